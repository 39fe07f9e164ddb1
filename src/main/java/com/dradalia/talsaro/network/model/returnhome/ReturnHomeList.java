/*
 * Carries a page of ReturnHomeModel records in results, on top of the fields inherited from
 * CommonListClass.
 */
package com.dradalia.talsaro.network.model.returnhome;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class ReturnHomeList extends CommonListClass {
    @Expose
    public ArrayList<ReturnHomeModel> results;
}
