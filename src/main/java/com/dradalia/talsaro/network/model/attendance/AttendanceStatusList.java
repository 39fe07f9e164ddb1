package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Page of attendance statuses; paging fields come from the parent class.
 */
public class AttendanceStatusList extends CommonListClass {
    @a public ArrayList<AttendanceStatus> results;
}
