/*
 * Carries a list of program ids in the exposed programs field, on top of CommonClass.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class FavoriteProgramListUpdate extends CommonClass {
    @Expose
    public ArrayList<Long> programs;
}
