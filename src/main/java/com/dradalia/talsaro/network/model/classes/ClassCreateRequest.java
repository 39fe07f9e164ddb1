package com.dradalia.talsaro.network.model.classes;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Request body for creating a class; only the name is sent.
 */
public class ClassCreateRequest extends CommonClass {
    @JsonField
    public String name;
}
