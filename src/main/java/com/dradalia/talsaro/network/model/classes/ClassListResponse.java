package com.dradalia.talsaro.network.model.classes;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * One page of classes; paging fields come from CommonListClass.
 */
public class ClassListResponse extends CommonListClass {
    @JsonField
    public ArrayList<ClassModel> results;
}
