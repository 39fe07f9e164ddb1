/*
 * Month view of one class's attendance: one AttendanceMemberDetail per child, found by child id,
 * with the month in year-month form. Children are replaced by id, a day's entries can be removed
 * across all children, and the list can be sorted by name.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.DateFormatUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

public class AttendanceMember extends CommonClass {

    @Expose
    public ArrayList<AttendanceMemberDetail> children = new ArrayList<>();
    @Expose
    public String date_month;
    @Expose
    public long attend_class;


    public AttendanceMember(Calendar calendar, long attend_class) {
        // date_month starts as an empty string through the other constructor and is then
        // overwritten from the calendar.
        this("", attend_class);
        setDateMonth(calendar);
    }

    public AttendanceMember(String date_month, long attend_class) {
        this.date_month = date_month;
        this.attend_class = attend_class;
    }

    /**
     * Returns true at the first attendance that has no signature object, in any child. Null
     * children or null attendance lists are skipped, and an empty list gives false.
     */
    public boolean hasNonParentSign() {
        for (AttendanceMemberDetail child : children) {
            if (child == null || child.attendances == null) continue;
            for (Attendance attendance : child.attendances)
                if (attendance.signature == null) {
                    return true;
                }
        }
        return false;
    }

    public void addChildAttendanceMemberDetail(AttendanceMemberDetail newObject) {
        // Replacing by id moves the child to the end of the list, because the new object is
        // appended after the old one is removed.
        AttendanceMemberDetail oldObject = getAttendanceMemberDetail(newObject.getChildId());
        if (oldObject != null) children.remove(oldObject);
        children.add(newObject);
    }

    public void removeAttendanceDayStatus(int dateAttended) {
        for (AttendanceMemberDetail child : children)
            child.removeAttendanceDayStatus(dateAttended);
    }

    public AttendanceMemberDetail getAttendanceMemberDetail(long childId) {
        for (AttendanceMemberDetail child : children)
            if (child != null && child.id == childId)
                return child;
        return null;
    }

    public boolean isEmptyChildren() {
        return children.isEmpty();
    }

    public int getChildrenCount() {
        return children.size();
    }

    public void sortByChildName() {
        if (children == null || children.isEmpty()) return;
        // Compares names with the default-locale Collator, which is fetched again for each
        // comparison.
        Collections.sort(children, (o1, o2) -> Collator.getInstance().compare(o1.name, o2.name));
    }

    public void setDateMonth(Calendar calendar) {
        date_month = DateFormatUtil.format(calendar, "yyyy-MM");
    }
}
