/*
 * Meal list reply; results holds the MealModel entries and the remaining fields come from
 * CommonListClass.
 */
package com.dradalia.talsaro.network.model.meal;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class MealList extends CommonListClass {

    @Expose
    public ArrayList<MealModel> results;
}
