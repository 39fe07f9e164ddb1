package com.dradalia.talsaro.network.model.returnhome;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * One page of return-home records.
 */
public class ReturnHomeList extends CommonListClass {
    @JsonField
    public ArrayList<ReturnHomeModel> results;
}
