package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page-numbered list of dial codes.
 */
public class DialcodeList extends CommonListClass {

    @JsonField
    public ArrayList<DialcodeModel> results;

}
