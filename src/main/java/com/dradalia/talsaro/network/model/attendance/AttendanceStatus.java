/*
 * One child's row on a daily attendance screen: child identity, link and tag data, the day's
 * Attendance, an optional adjustment, and class totals. The getters read through the nested
 * Attendance and return an empty string, or null for objects, when anything on the path is
 * missing. The id constructors first clear identity and total fields through requestInit, then set
 * the id and attendance.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel;
import com.dradalia.talsaro.network.model.attendance.electronic.Tag;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.util.DateFormatUtil;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStatus extends CommonClass {

    // 원아 정보
    @Expose
    public Long id;
    @Expose
    public String name;
    @Expose
    public ImageInfo picture;
    @Expose
    public ArrayList<Integer> children;
    @Expose
    public String parent_name;
    @Expose
    public String date_birth;
    @Expose
    public boolean linked;
    @Expose
    public String linked_name;
    @Expose
    public List<Tag> tags;
    @Expose
    public Boolean has_updated;

    // 출결 정보
    @Expose
    public Boolean bDirty;
    @Expose
    public Attendance attendance;
    @Expose
    public boolean editing_allowed;
    public AttendanceAdjustFormModel adjustment;
    // 총 출석 인원수
    @Expose
    public Integer presentCount;
    // 총 미출석 인원수
    @Expose
    public Integer absentCount;

    public String getAmPmTime(String inOutTime) {
        // Passes the stored time to DateFormatUtil.format with HH:mm as the input pattern and the
        // app's time_short string as the output pattern.
        return DateFormatUtil.format(inOutTime, "HH:mm", MyApp.get().getString(StringResourceIds.time_short));
    }

    public boolean isNotApplyAdjustment() {
        // True when an adjustment exists but has no applied date. No adjustment gives false.
        return adjustment != null && adjustment.getAppliedDate() == null;
    }

    public boolean isStatusNull() {
        return attendance == null || attendance.status == null;
    }

    public AttendanceStatus() {
    }

    public AttendanceStatus(long id, String status, String desc) {
        // requestInit must run before the id is set, because it resets id to null.
        requestInit();
        this.bDirty = null;
        this.id = id;
        attendance = new Attendance(status, desc);
    }

    public AttendanceStatus(long id, Attendance attendance) {
        requestInit();
        this.bDirty = null;
        this.id = id;
        this.attendance = attendance;
    }

    public boolean isUpdateFail() {
        // Only an explicit false counts as a failure. A missing has_updated is not treated as one.
        return has_updated != null && !has_updated;
    }

    /**
     * Resets identity and total fields but leaves attendance, tags, linked, linked_name,
     * date_birth and the adjustment as they are.
     */
    public void requestInit(){
        id = null;
        name = null;
        children = null;
        presentCount = null;
        absentCount = null;
        bDirty = null;
        parent_name = null;
        picture = null;
    }

    public boolean isEqualId(AttendanceStatus attendanceStatus) {
        // False when either side or either id is null, so two rows without ids never match.
        return !(attendanceStatus == null || attendanceStatus.id == null || this.id == null)
                && this.id.equals(attendanceStatus.id);
    }

    public String getInTime() {
        return attendance != null && StringUtil.isNotNull(attendance.in_time) ? attendance.in_time : "";
    }

    public String getOutTime() {
        return attendance != null && StringUtil.isNotNull(attendance.out_time) ? attendance.out_time : "";
    }

    public String getDescription() {
        return attendance != null && StringUtil.isNotNull(attendance.description) ? attendance.description : "";
    }

    public String getStatus() {
        return attendance != null && StringUtil.isNotNull(attendance.status) ? attendance.status : "";
    }

    public ImageInfo getSignature() {
        return attendance != null && attendance.signature != null ? attendance.signature : null;
    }

    public String getSignatureUrl() {
        return attendance != null && attendance.signature != null && StringUtil.isNotNull(attendance.signature.getThumbnailUrl()) ? attendance.signature.getThumbnailUrl() : "";
    }

    public String getTagCode() {
        // Returns the first tag whose code passes StringUtil.isNotNull, or null when there are no
        // tags or none has a code.
        if (tags == null || tags.isEmpty()) return null;

        for (Tag tag : tags)
            if (StringUtil.isNotNull(tag.code))
                return tag.code;

        return null;
    }

}
