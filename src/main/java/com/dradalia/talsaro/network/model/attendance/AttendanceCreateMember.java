/*
 * Request body for creating attendance members: a class id, a list of child ids, and the month as
 * a year-month string built from a Calendar.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class AttendanceCreateMember extends CommonClass {
    // 출결 요청 시 보내는 데이터
    @Expose
    public long attend_class; // 반정보
    @Expose
    public ArrayList<Long> children = new ArrayList<>();
    @Expose
    public String date_month;


    public void setDateMonth(Calendar calendar) {
        date_month = DateFormatUtil.format(calendar, "yyyy-MM");
    }
}
