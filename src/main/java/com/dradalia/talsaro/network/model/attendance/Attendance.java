/*
 * Holds one child's attendance entry for a day as exchanged with the server through Gson: status,
 * in and out times, their time-source codes and a signature image. After parsing,
 * fromJsonPostProcess turns a 0 time-source code into null, so zero and absent look the same to
 * the TimeSource getters and to the diff. buildMapForAttendanceCheckTeacher compares this entry
 * with a previous one and writes only the changed fields, plus status, into a map the caller
 * supplies.
 */
package com.dradalia.talsaro.network.model.attendance;

import androidx.annotation.StringRes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.network.model.attendance.firebase.AttendItemMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class Attendance extends CommonClass {

    @Expose
    public String status;                       // 등원, 하원, 결석 등의 상태 정보
    @Expose
    public String description;                  // 결석인 경우의 사유
    @Expose
    public boolean allow_sign;
    @Expose
    @SerializedName("childcare")
    public List<Childcare> childcares;
    @Expose
    public Integer date_attended;
    @Expose
    public String in_time;                      // 등원 시간
    @Expose
    public String out_time;                     // 하원 시간
    /**
     * Raw code for TimeSource. A 0 becomes null after parsing, and only the codes 2 to 6 map to a
     * constant.
     */
    @Expose
    public Integer in_time_source;              // 등원 전자출결 인식시간 (enum)
    @Expose
    public Integer out_time_source;             // 하원 전자출결 인식시간 (enum)
    @Expose
    public SignedBy signed_by;                  // 서명자
    @Expose
    public ImageInfo signature;


    public Attendance(String status, String description) {
        this.status = status;
        this.description = description;
    }

    public Attendance(String status, String description, String in_time, String out_time) {
        this.status = status;
        this.description = description;
        this.in_time = in_time;
        this.out_time = out_time;
    }

    /**
     * Gson uses a no-arg constructor when one exists, so a parsed entry keeps "" for description
     * when the JSON has no description key.
     */
    public Attendance() {
        description = "";
    }

    @Override
    public Object clone() {
        Attendance object = (Attendance) super.clone();

        // The signature is replaced with the result of ImageInfo.clone, and a null signature stays
        // null in the copy.
        if (signature != null) object.signature = (ImageInfo) signature.clone();

        return object;
    }

    @Override
    protected void fromJsonPostProcess() {
        super.fromJsonPostProcess();
        // The null check must come first because == unboxes the Integer. Turning 0 into null keeps
        // buildMapForAttendanceCheckTeacher from treating 0 against null as a change.
        if (in_time_source != null && in_time_source == 0)
            in_time_source = null;
        if (out_time_source != null && out_time_source == 0)
            out_time_source = null;
    }

    public static final String ROLLBOOK_SIGN_REQ = "request_sign";
    public static final String ROLLBOOK_TIME_REQ = "request_time";

    public void setSignatureAndSignedBy(ImageInfo signature) {
        this.signature = signature;
    }

    public TimeSource getInTimeSource() {
        // Looks up the constant by its code. An unknown code, such as 1 or 7, also yields null.
        return in_time_source != null ? TimeSource.getTimeSource(in_time_source) : null;
    }

    public TimeSource getOutTimeSource() {
        return out_time_source != null ? TimeSource.getTimeSource(out_time_source) : null;
    }

    public boolean hasSignature() {
        // True only when a signature object exists and its access_key passes StringUtil.isNotNull,
        // so an ImageInfo without an access key counts as unsigned.
        return signature != null && StringUtil.isNotNull(signature.access_key);
    }

    public boolean isPresentStatus(AttendItemMap attendItemMap) {
        final boolean isParentConfirmMarkCondition = AttendanceMenu.isParentConfirmMarkCondition(this.status);    // 부모님 확인
        // Works as a short-circuit OR: a parent-confirm status is enough on its own, and otherwise
        // AttendanceMenu.isPresentForFakeAttend decides using the item map.
        return isParentConfirmMarkCondition ? isParentConfirmMarkCondition : AttendanceMenu.isPresentForFakeAttend(attendItemMap, this.status);
    }

    /**
     * Ways an in or out time was recorded. Each constant carries its server code, ids for a long
     * and a short label string, and a reason text. Codes start at 2, so 0 and 1 have no constant.
     */
    public enum TimeSource {
        AUTO_TAGGING(2, StringResourceIds.rollbook_enum_time_source_2, StringResourceIds.rollbook_enum_time_source_2_short, "auto"),                            // 자동 태깅
        USE_MISSING(3, StringResourceIds.rollbook_enum_time_source_3, StringResourceIds.rollbook_enum_time_source_3_short, "missing"), // 미이용
        FIELD_TRIP(4, StringResourceIds.rollbook_enum_time_source_4, StringResourceIds.rollbook_enum_time_source_4_short, "field"), // 현장체험학습
        NO_IDENTIFIER(5, StringResourceIds.rollbook_enum_time_source_5, StringResourceIds.rollbook_enum_time_source_5_short, "notDetected"), // 미인식
        RECOGNIZER_ERROR(6, StringResourceIds.rollbook_enum_time_source_6, StringResourceIds.rollbook_enum_time_source_6_short, "error"); // 오류

        private final int index;
        private final int resIndex;
        private final int resShortIndex;
        private final String reason;

        TimeSource(int newValue, @StringRes int resIndex, @StringRes int resShortIndex, String reason) {
            this.index = newValue;
            this.resIndex = resIndex;
            this.resShortIndex = resShortIndex;
            this.reason = reason;
        }

        /**
         * Searches values() in a linear scan and returns null when no constant has the code, so
         * callers must handle null.
         */
        public static TimeSource getTimeSource(int index) {
            for (TimeSource timeSource : TimeSource.values())
                if (timeSource.getIndex() == index) return timeSource;
            return null;
        }

        public int getIndex() {
            return index;
        }

        public String getReason() {
            return reason;
        }

        public int getResIndex() {
            return resIndex;
        }

        public int getResShortIndex() {
            return resShortIndex;
        }
    }

    /**
     * Diffs this entry against oldData field by field with Objects.equals and puts only the
     * changed values under their JSON names, including null when a field was cleared. With oldData
     * null, every non-null field is written. For example, old in_time 08:50 and new 09:00 with all
     * else equal puts in_time and then status.
     */
    public void buildMapForAttendanceCheckTeacher(HashMap<String, Object> keyValueMap, Attendance oldData) {
        if (!Objects.equals(description, oldData != null ? oldData.description : null))
            keyValueMap.put("description", description);

        if (!Objects.equals(in_time, oldData != null ? oldData.in_time : null))
            keyValueMap.put("in_time", in_time);

        if (!Objects.equals(out_time, oldData != null ? oldData.out_time : null))
            keyValueMap.put("out_time", out_time);

        if (!Objects.equals(in_time_source, oldData != null ? oldData.in_time_source : null))
            keyValueMap.put("in_time_source", in_time_source);

        if (!Objects.equals(out_time_source, oldData != null ? oldData.out_time_source : null))
            keyValueMap.put("out_time_source", out_time_source);

        // Signatures are compared through their getMap form, so two ImageInfo objects with equal
        // maps count as unchanged.
        HashMap<String, Object> newSignature = signature != null ? signature.getMap() : null;
        HashMap<String, Object> oldSignature = oldData != null && oldData.signature != null ? oldData.signature.getMap() : null;

        if (!Objects.equals(newSignature, oldSignature))
            keyValueMap.put("signature", newSignature);

        // isEmpty checks the whole map, so entries the caller put in before the call also force
        // status in. Pass an empty map to get status only when something changed.
        if (!keyValueMap.isEmpty() || !Objects.equals(status, oldData != null ? oldData.status : null)) {
            // 바뀐 값이 하나라도 있거나 status 가 바뀌었으면 status 도 함께 넣는다
            keyValueMap.put("status", status);
        }
    }
}
