/*
 * Gson model for a response whose results field carries a list of ChildModel entries, plus
 * whatever CommonListClass adds.
 */
package com.dradalia.talsaro.network.model.child;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class ChildListResponse extends CommonListClass {
    public @Expose ArrayList<ChildModel> results;
}
