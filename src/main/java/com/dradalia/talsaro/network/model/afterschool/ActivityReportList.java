/*
 * Maps a JSON list response whose results array holds ActivityReportModel entries, extending
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ActivityReportList extends CommonListClassV2 {
    @Expose
    public ArrayList<ActivityReportModel> results;
}
