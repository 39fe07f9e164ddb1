/*
 * Maps a JSON list response whose results array holds ActivityModel entries, on top of
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ActivityList extends CommonListClassV2 {
    @Expose
    public ArrayList<ActivityModel> results;
}
