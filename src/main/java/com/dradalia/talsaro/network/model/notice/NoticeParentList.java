package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Paged list response of parents for a notice.
 */
public class NoticeParentList extends CommonListClass {

    @JsonField
    public ArrayList<NoticeParentModel> results;

}
