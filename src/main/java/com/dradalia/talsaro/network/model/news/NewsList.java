/*
 * News list reply; results holds the NewsModel entries and the other fields come from
 * CommonListClass.
 */
package com.dradalia.talsaro.network.model.news;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class NewsList extends CommonListClass {
    @Expose
    public ArrayList<NewsModel> results;
}
