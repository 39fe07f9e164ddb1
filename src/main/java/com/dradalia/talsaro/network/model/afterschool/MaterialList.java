package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of materials, typed through the results field.
 */
public class MaterialList extends CommonListClassV2 {
    @ApiField
    public ArrayList<MaterialModel> results;
}
