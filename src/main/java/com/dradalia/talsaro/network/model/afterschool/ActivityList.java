package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of activities; the element type comes from this field, paging from the base class.
 */
public class ActivityList extends CommonListClassV2 {
    @ApiField
    public ArrayList<ActivityModel> results;
}
