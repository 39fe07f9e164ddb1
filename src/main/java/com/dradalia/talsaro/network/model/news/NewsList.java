package com.dradalia.talsaro.network.model.news;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Paged news list with its items in results.
 */
public class NewsList extends CommonListClass {
    @JsonField
    public ArrayList<NewsModel> results;
}
