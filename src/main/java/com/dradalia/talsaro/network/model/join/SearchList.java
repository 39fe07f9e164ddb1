/*
 * Gson list response whose results hold SearchModel entries, with other list fields inherited from
 * CommonListClass.
 */
package com.dradalia.talsaro.network.model.join;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class SearchList extends CommonListClass {

    @Expose
    public ArrayList<SearchModel> results;

}
