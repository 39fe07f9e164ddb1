package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of activity reports, typed through the results field.
 */
public class ActivityReportList extends CommonListClassV2 {
    @ApiField
    public ArrayList<ActivityReportModel> results;
}
