/*
 * Comment list response; results starts as an empty list, so it stays non-null when the key is
 * absent.
 */
package com.dradalia.talsaro.network.model;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class CommentListResponse extends CommonListClass {
    @Expose
    public ArrayList<CommentModel> results = new ArrayList<>();
}
