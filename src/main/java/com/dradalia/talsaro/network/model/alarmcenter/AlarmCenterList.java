/*
 * Maps a JSON list response whose results array holds AlarmCenterModel entries, on top of
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.alarmcenter;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class AlarmCenterList extends CommonListClassV2 {
    @Expose
    public ArrayList<AlarmCenterModel> results;
}
