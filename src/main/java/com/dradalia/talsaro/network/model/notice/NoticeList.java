/*
 * Gson-mapped list response whose exposed results field carries the NoticeModel entries, alongside
 * the fields of the shared base class.
 */
package com.dradalia.talsaro.network.model.notice;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class NoticeList extends CommonListClassV2 {

    @Expose
    public ArrayList<NoticeModel> results;

}
