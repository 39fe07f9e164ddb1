package com.dradalia.talsaro.network.model.meal;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Paged meal list; paging fields come from CommonListClass and the page items are in results.
 */
public class MealList extends CommonListClass {

    @JsonField
    public ArrayList<MealModel> results;
}
