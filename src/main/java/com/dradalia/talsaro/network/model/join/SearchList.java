package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page-numbered list of center search results.
 */
public class SearchList extends CommonListClass {

    @JsonField
    public ArrayList<SearchModel> results;

}
