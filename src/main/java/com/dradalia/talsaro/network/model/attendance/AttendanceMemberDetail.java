/*
 * Per-child record used in class attendance listings and statistics: identity and link fields,
 * tags, per-day Attendance entries with counts, and adjustment forms. Day entries are matched by
 * date_attended. An update changes only the status of an existing day or appends a new day, and
 * removal drops every entry for that day.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.dradalia.talsaro.network.model.attendance.electronic.Tag;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 각 원생의 출결 날짜별 상태 정보
 */
public class AttendanceMemberDetail extends CommonClass {
    @Expose
    public String linked_name;
    @Expose
    public String parent_name;
    @Expose
    public boolean linked;
    @Expose
    public List<Tag> tags;

    // Implement
    @Expose
    public long id;
    @Expose
    public String name;
    @Expose
    public ImageInfo picture;

    // Create member
    @Expose
    public String date_birth;
    @Expose
    public String phone_last_digits;

    // Become status detail model
    @Expose
    public ArrayList<Attendance> attendances;
    @Expose
    public Integer present_count;
    @Expose
    public Integer absence_count;
    public Integer tardy_count;
    @Expose
    public Integer attendance_count;
    @SerializedName("adjustments")
    public ArrayList<AttendanceAdjustFormModel> adjustments;

    public AttendanceMemberDetail(long id, String name, ImageInfo picture, String parent_name) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.parent_name = parent_name;
    }

    public void updateAttendanceDayStatus(Attendance attendance) {
        // Entries without date_attended are ignored, because the date is the match key.
        if (attendance == null || attendance.date_attended == null) return;
        if (attendances == null) attendances = new ArrayList<>();
        for (Attendance existAttendance : this.attendances)
            if (attendance.date_attended.equals(existAttendance.date_attended)) {
                // Only status is copied into an existing day; the incoming times, signature and
                // the object itself are dropped. For example, with days 3 and 5 stored, an update
                // for day 5 changes its status, while one for day 7 is appended as given.
                existAttendance.status = attendance.status;
                return;
            }
        attendances.add(attendance);
    }

    public void removeAttendanceDayStatus(int dateAttended) {
        if (attendances == null) return;
        // An explicit Iterator allows removal during the loop without a
        // ConcurrentModificationException. Every entry for that day is removed, and the null check
        // guards the Integer unboxing.
        Iterator<Attendance> attendanceList = attendances.iterator();
        while (attendanceList.hasNext()) {
            Attendance value = attendanceList.next();
            if (value.date_attended != null && value.date_attended == dateAttended) attendanceList.remove();
        }
    }

    public long getChildId() {
        return id;
    }
}
