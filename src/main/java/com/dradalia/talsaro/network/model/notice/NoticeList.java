package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Paged list response whose results hold the notice entries.
 */
public class NoticeList extends CommonListClassV2 {

    @JsonField
    public ArrayList<NoticeModel> results;

}
