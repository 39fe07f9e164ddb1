package com.dradalia.talsaro.network.model.center;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Results page of centers.
 */
public class CenterList extends CommonListClass {
    @JsonField
    public ArrayList<CenterModel> results;
}
