/*
 * Gson-mapped list response whose exposed results field carries NoticeParentModel entries.
 */
package com.dradalia.talsaro.network.model.notice;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class NoticeParentList extends CommonListClass {

    @Expose
    public ArrayList<NoticeParentModel> results;

}
