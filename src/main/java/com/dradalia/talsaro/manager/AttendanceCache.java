/*
 * Keeps attendance data in memory, keyed by a year-month string that
 * DateFormatUtil.getDateYearMonth derives from a Calendar. Two static maps hold it: one maps each
 * month to its monthly check map, and the other maps each month to a map from class id to
 * AttendanceMember. Lookups create and store an empty entry when a month or class is missing, so
 * callers get an object back for any non-empty month key. The clear methods empty the inner maps
 * in place but keep the month keys, so the same inner objects are reused afterwards.
 */
package com.dradalia.talsaro.manager;

import com.dradalia.talsaro.network.model.attendance.Attendance;
import com.dradalia.talsaro.network.model.attendance.AttendanceCheckMonthlyMap;
import com.dradalia.talsaro.network.model.attendance.AttendanceMember;
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail;
import com.dradalia.talsaro.network.model.attendance.AttendanceStatus;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.util.DateFormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class AttendanceCache {
    /**
     * Plain static HashMaps shared by every caller of the class; nothing here guards concurrent
     * access.
     */
    public static HashMap<String, AttendanceCheckMonthlyMap> mCheckAttendanceMap = new HashMap<>();
    public static HashMap<String, HashMap<Long, AttendanceMember>> mAttendanceMemberMap = new HashMap<>();

    /**
     * Returns the month's inner map, creating and registering an empty one on first use, so the
     * lookup and remove methods never see null. The map is raw-typed; class ids go in autoboxed as
     * Long.
     */
    private static HashMap getMemberMapForMonth(String dateMonth) {
        HashMap memberMapForMonth = (HashMap) mAttendanceMemberMap.get(dateMonth);
        if (memberMapForMonth == null) {
            memberMapForMonth = new HashMap();
            mAttendanceMemberMap.put(dateMonth, memberMapForMonth);
        }
        return memberMapForMonth;
    }

    /**
     * Only the contents of each month's map are removed, so a later getMemberMapForMonth for that
     * month returns the same, now empty, map object.
     */
    public static void clearAttendanceMemberMap() {
        if (mAttendanceMemberMap == null) {
            return;
        }

        for (String key : mAttendanceMemberMap.keySet()) {
            HashMap hm = mAttendanceMemberMap.get(key);
            if (hm != null) {
                hm.clear();
            }
        }
    }

    public static void clearCheckAttendanceMap() {
        // Keys are only stored for non-empty month strings, so each lookup returns the cached map,
        // which is emptied in place.
        for (String key : mCheckAttendanceMap.keySet()) {
            getCheckAttendanceMap(key).clear();
        }
    }

    /**
     * A missing member is created with the month and class id and cached, so repeat calls for the
     * same month and class return the same instance.
     */
    public static AttendanceMember getAttendanceMember(Calendar calendar, long classId) {
        String month = DateFormatUtil.getDateYearMonth(calendar);

        HashMap hashMap = getMemberMapForMonth(month);

        AttendanceMember attendanceMember = (AttendanceMember) hashMap.get(classId);

        if (attendanceMember == null) {
            attendanceMember = new AttendanceMember(month, classId);
            hashMap.put(classId, attendanceMember);
        }

        return attendanceMember;
    }

    public static AttendanceCheckMonthlyMap getCheckAttendanceMap(Calendar calendar) {
        String dateYearMonth = DateFormatUtil.getDateYearMonth(calendar);
        return getCheckAttendanceMap(dateYearMonth);
    }

    /**
     * Even when nothing is removed, an empty map is registered for the month as a side effect of
     * the lookup.
     */
    public static void removeAttendanceMember(Calendar calendar, long classId) {
        String month = DateFormatUtil.getDateYearMonth(calendar);

        HashMap hashMap = getMemberMapForMonth(month);

        hashMap.remove(classId);
    }

    /**
     * The new contents are copied into the cached instance instead of replacing it, so code
     * holding the cached map sees the new data. The identity check matters: if the caller passes
     * the cached object itself, clearing it first would empty the source before putAll copied from
     * it. A null calendar is ignored.
     */
    public static void setCheckAttendanceMap(Calendar calendar, AttendanceCheckMonthlyMap checkAttendanceMap) {
        if (calendar != null) {
            AttendanceCheckMonthlyMap curCheckAttendanceMap = getCheckAttendanceMap(calendar);
            if (curCheckAttendanceMap != checkAttendanceMap) {
                curCheckAttendanceMap.clear();
                curCheckAttendanceMap.putAll(checkAttendanceMap);
            }
        }
    }

    /**
     * For each child of the cached member whose id matches a status id, an Attendance dated with
     * the calendar's day is built and handed to that child. With duplicate ids in the list, each
     * match is passed on in list order.
     */
    public static void updateAttendanceDayStatus(Calendar calendar, long classId, ArrayList<AttendanceStatus> attendStatusLst) {
        AttendanceMember attendanceMember = getAttendanceMember(calendar, classId);
        if (attendanceMember.children.isEmpty()) {
            return;
        }

        for (int i = 0; i < attendanceMember.children.size(); i++) {
            AttendanceMemberDetail attendanceMemberDetail = attendanceMember.children.get(i);
            for (AttendanceStatus attendanceStatus : attendStatusLst) {
                // longValue() unboxes the status id, so a null id throws NullPointerException.
                if (attendanceMemberDetail.id == attendanceStatus.id.longValue()) {
                    Attendance attendance = new Attendance();
                    attendance.date_attended = DateFormatUtil.getDay(calendar);
                    attendance.status = attendanceStatus.getStatus();
                    attendanceMemberDetail.updateAttendanceDayStatus(attendance);
                }
            }
        }
    }

    /**
     * The member is stored under its own month and class, replacing any cached one, so the
     * read-back returns the object just passed in.
     */
    public static AttendanceMember updateAttendanceMember(AttendanceMember member) {
        HashMap hashMap = getMemberMapForMonth(member.date_month);
        hashMap.put(member.attend_class, member);

        AttendanceMember attendanceMember = (AttendanceMember) hashMap.get(member.attend_class);
        return attendanceMember;
    }

    /**
     * When the key fails StringUtil.isNotNull, a new map is returned but not cached, so anything
     * written to it is not kept.
     */
    public static AttendanceCheckMonthlyMap getCheckAttendanceMap(String dateYearMonth) {
        AttendanceCheckMonthlyMap checkMonthMap = null;
        if (StringUtil.isNotNull(dateYearMonth)) {
            if (mCheckAttendanceMap.containsKey(dateYearMonth)) {
                checkMonthMap = mCheckAttendanceMap.get(dateYearMonth);
            } else {
                checkMonthMap = new AttendanceCheckMonthlyMap();
                mCheckAttendanceMap.put(dateYearMonth, checkMonthMap);
            }
        }

        if (checkMonthMap == null) {
            checkMonthMap = new AttendanceCheckMonthlyMap();
        }

        return checkMonthMap;
    }
}
