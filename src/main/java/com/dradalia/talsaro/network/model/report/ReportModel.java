/*
 * Holds one report as exchanged with the server and edited in the app: the child, class and center
 * it belongs to, status strings, timed meal, nursing, sleep and bowel entries, temperature, and
 * attachment and material lists. requestInit resets many fields and gives the four entry lists new
 * empty instances, and the setters can fill them. sortAscCompare orders the entry lists by time.
 * changeRole selects the matching app-wide role through InfoManager, and the has methods report
 * which parts have content.
 */
package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.BoardModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;
import com.dradalia.talsaro.presentation.report.ReportWriteActivity;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.util.StringUtil;

import helper.CenterIdHelper;
import logging.AppLog;

import java.util.ArrayList;
import java.util.Collections;

public class ReportModel extends BoardModel implements IChangeRole {

    /**
     * Child id. changeRole compares it with parent roles, and initForEditFromUploadFailed and
     * requestInit set it to null.
     */
    @Expose public Long child;

    @Expose public String date_written;

    @Expose public Boolean read_by_me;
    @Expose public ReportReceiver read_by_parent;

    /**
     * The four entry lists start empty, but setters can store null in them, so the readers here
     * check each list for null.
     */
    @Expose public ArrayList<ReportFood> food = new ArrayList<>();
    @Expose public ArrayList<ReportNursing> nursing = new ArrayList<>();
    @Expose public ArrayList<ReportSleep> sleep = new ArrayList<>();
    @Expose public ArrayList<ReportBowel> bowel = new ArrayList<>();

    @Expose public String mood_status;

    @Expose public String health_status;

    @Expose public String temperature_status;
    @Expose public ReportTemperature temperature;

    @Expose public String bath_status;
    @Expose public String meal_status;
    /**
     * Kept as a String here, while ReportCreateReqeust sends sleep_hour as an Integer.
     */
    @Expose public String sleep_hour;
    @Expose public String bowel_status;
    @Expose public String nail_status;
    @Expose public Boolean outdoor_activity_status;
    @Expose public String weather;

    @Expose public Boolean is_sent_from_center;
    @Expose public Boolean is_notice_talk;

    @Expose public ArrayList<Long> enrollments;

    @Expose public Long attached_material;

    @Expose public String title;
    @Expose public Long center;

    /**
     * Class id; together with center it decides which role changeRole selects.
     */
    @Expose public Long cls;

    @Expose public Long enrollment;

    public String savedUserId;

    @Expose public Long     belong_to_class    = null;
    @Expose public Integer  pool               = null;

    @Expose public String   mode               = null;

    @Expose public Integer  num_comments       = null;

    @Expose public ArrayList<ImageInfo> material_images = null;
    @Expose public ArrayList<FileInfo> material_files = null;
    @Expose public VideoInfo material_video = null;

    public String asString() {
        return CommonClass.toJson(this);
    }


    /**
     * Walks InfoManager.getRoleList() in order, skips null entries and takes the first match. A
     * non-parent role matches on center and class; a parent role must also have a role number
     * equal to child. The match becomes the selected role through InfoManager.setSelectedRoll, a
     * shared-state change, and its role number is returned; -1 means center or cls is null or no
     * role matched.
     */
    @Override
    public long changeRole() {
        if (this.center == null || this.cls == null) {
            return -1;
        }
        AppLog.v("ReportModel", "changeRole(), ReportModel (child:" + this.child + ", center:" + this.center + ", cls:" + this.cls + ")");
        for (Role role : InfoManager.getRoleList()) {
            if (role == null ) {
                continue;
            }

            if (!role.amIParent()) {
                if (role.getCenterNo() == this.center && role.getClassNo() == this.cls) {
                    InfoManager.setSelectedRoll(role);
                    return role.getRoleNo();
                }
            } else {
                //parent
                if (role.getCenterNo() == this.center && role.getClassNo() == this.cls && role.getRoleNo() == this.child) {
                    InfoManager.setSelectedRoll(role);
                    return role.getRoleNo();
                }
            }

        }
        return -1;

    }


    public int getComments() {
        return num_comments == null ? 0 : num_comments;
    }

    public boolean isSentFromCenter() {
        return is_sent_from_center != null ? is_sent_from_center : false;
    }

    /**
     * A null enrollments list counts as 0.
     */
    @Override
    public int getSendingItemCount() {
        if( enrollments != null) {
            return enrollments.size();
        }
        return 0;
    }

    /**
     * Always clears child. A parent then gets enrollment from InfoManager.myRole's assign number,
     * so myRole must be set whenever amIParent() is true. Any other role has both enrollment and
     * enrollments cleared.
     */
    @Override
    public void initForEditFromUploadFailed(boolean isChild, boolean isTeacher) {
        this.child = null;

        if (InfoManager.amIParent()) {
            this.enrollment = InfoManager.myRole.getAssignNo();
        } else {
            this.enrollment = null;
            this.enrollments = null;
        }

    }

    /**
     * Returns true at the first sign of detail, in this order: any of the eight status strings
     * passing StringUtil.isNotNull, then any entry in the four lists, then a temperature with
     * body_temp_am or body_temp_pm set.
     */
    public boolean hasReportDetailType() {
        if( StringUtil.isNotNull(this.mood_status)  ) {
           return true;
        }
        if( StringUtil.isNotNull(this.health_status)) {
            return true;
        }
        if( StringUtil.isNotNull(this.temperature_status)) {
            return true;
        }
        if( StringUtil.isNotNull(this.bath_status )) {
            return true;
        }
        if( StringUtil.isNotNull(this.meal_status ) ) {
            return true;
        }
        if( StringUtil.isNotNull(this.sleep_hour )) {
            return true;
        }
        if( StringUtil.isNotNull(this.bowel_status)) {
            return true;
        }
        if( StringUtil.isNotNull(this.nail_status)) {
            return true;
        }

        // Any of the four lists may be null, as after requestInit sets food to null
        // before reassigning it; null lists are skipped.
        ArrayList<Object> data = new ArrayList<>();
        if (food != null) data.addAll(food);
        if (nursing != null) data.addAll(nursing);
        if (sleep != null) data.addAll(sleep);
        if (bowel != null) data.addAll(bowel);
        if (!data.isEmpty()) {
            return true;
        }

        // A temperature object with both values null does not count.
        if( temperature != null ) {
            if ((temperature.body_temp_am != null ) || (temperature.body_temp_pm != null )) {
                return true;
            }
        }

        return false;
    }

    /**
     * Empty lists count as no material; a non-null material_video alone makes this true.
     */
    public boolean hasMaterialFile() {
        if( 	(material_files != null && !material_files.isEmpty()) ||
                (material_images != null && !material_images.isEmpty()) ||
                (material_video != null ))
        {
            return true;
        }
        return false;
    }

    /**
     * Adds the list sizes plus one for a video: 2 files, 3 images and a video give 6. When
     * hasMaterialFile is false the count stays 0.
     */
    public int getMaterialFileCount() {
        int nCount = 0;

        if( 	hasMaterialFile()) {

            if( material_files != null) {
                nCount += material_files.size();
            }
            if( material_images != null) {
                nCount += material_images.size();
            }
            if( material_video != null) {
                nCount++;
            }
        }

        return nCount;
    }

    /**
     * Beyond the field defaults, sets only the inherited isShimmer flag.
     */
    public ReportModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public ReportModel() {
    }

    @Override
    public void setCenterId(long centerId) {
        CenterIdHelper.setCenterId(this, centerId);
    }


    @Override
    public Class<?> getBoardWriteClass() {
        return ReportWriteActivity.class;
    }


    /**
     * Returns a Boolean object that is never null; a missing flag gives Boolean.FALSE.
     */
    public Boolean isNoticeTalk() {
        return this.is_notice_talk != null ? this.is_notice_talk : Boolean.FALSE;
    }

    /**
     * Sorts each non-null list in place by its time string, with a null time read as "" so it
     * comes first. This is plain string order, which matches time order only when all values share
     * one zero-padded format: "09:00" sorts before "12:00", but "9:00" would sort after it. Lists
     * passed in through the setters are reordered too.
     */
    public void sortAscCompare() {
        if (food != null) {
            if (food.size() > 0) {
                Collections.sort(food, (first, second) ->
                        (first.time_meal != null ? first.time_meal : "").compareTo(second.time_meal != null ? second.time_meal : ""));
            }
        }

        if (sleep != null) {
            if (sleep.size() > 0) {
                Collections.sort(sleep, (first, second) ->
                        (first.time_start != null ? first.time_start : "").compareTo(second.time_start != null ? second.time_start : ""));
            }
        }

        if (bowel != null) {
            if (bowel.size() > 0) {
                Collections.sort(bowel, (first, second) ->
                        (first.time_bowel != null ? first.time_bowel : "").compareTo(second.time_bowel != null ? second.time_bowel : ""));
            }
        }
        if (nursing != null) {
            if (nursing.size() > 0) {
                Collections.sort(nursing, (first, second) ->
                        (first.time_nursing != null ? first.time_nursing : "").compareTo(second.time_nursing != null ? second.time_nursing : ""));
            }
        }
    }

    // 요청 전 필드 초기화
    public void requestInit() {
        // Fields not named here keep their values, among them title, enrollments, enrollment, cls,
        // pool, mode, outdoor_activity_status, weather, the material fields and memo_outbox_id.
        author = null;
        center = null;
        attached_images = null;
        attached_video = null;
        attached_files = null;

        belong_to_class = null;

        bowel = null;

        // Status strings become empty strings, not null; whether hasReportDetailType then counts
        // them depends on StringUtil.isNotNull.
        mood_status = "";
        health_status = "";
        temperature_status = "";
        bath_status = "";
        meal_status = "";
        sleep_hour = "";
        bowel_status = "";
        nail_status = "";

        food = null;

        child = null;
        child_name = null;
        class_name = null;

        content = null;
        created = null;
        is_sent_from_center = null;
        attached_material = null;

        // New empty lists replace whatever was stored, including the null just set on food and
        // bowel. After this call all four lists are empty and non-null, and lists a caller passed
        // in earlier are left unchanged.
        food = new ArrayList<>();
        nursing = new ArrayList<>();
        sleep = new ArrayList<>();
        bowel = new ArrayList<>();
        temperature = null;
    }

    /**
     * Starts at -1 and changes only through setMemo_outbox_id.
     */
    private int memo_outbox_id = -1;

    public int getMemo_outbox_id() {
        return memo_outbox_id;
    }

    /**
     * The setters below store the given value or list itself, with no copy and no null check.
     */
    public void setBath_status(String bath_status) {
        this.bath_status = bath_status;
    }

    public void setBowel(ArrayList<ReportBowel> bowel) {
        this.bowel = bowel;
    }

    public void setBowel_status(String bowel_status) {
        this.bowel_status = bowel_status;
    }

    public void setEnrollments(ArrayList<Long> enrollments) {
        this.enrollments = enrollments;
    }

    public void setFood(ArrayList<ReportFood> food) {
        this.food = food;
    }

    public void setHealth_status(String health_status) {
        this.health_status = health_status;
    }

    public void setMeal_status(String meal_status) {
        this.meal_status = meal_status;
    }

    public void setMemo_outbox_id(int memo_outbox_id) {
        this.memo_outbox_id = memo_outbox_id;
    }

    public void setMood_status(String mood_status) {
        this.mood_status = mood_status;
    }

    public void setNail_status(String nail_status) {
        this.nail_status = nail_status;
    }

    public void setNursing(ArrayList<ReportNursing> nursing) {
        this.nursing = nursing;
    }

    public void setOutdoor_activity_status(Boolean outdoor_activity_status) {
        this.outdoor_activity_status = outdoor_activity_status;
    }

    public void setPool(Integer pool) {
        this.pool = pool;
    }

    public void setSleep(ArrayList<ReportSleep> sleep) {
        this.sleep = sleep;
    }

    public void setSleep_hour(String sleep_hour) {
        this.sleep_hour = sleep_hour;
    }

    public void setTemperature(ReportTemperature temperature) {
        this.temperature = temperature;
    }

    public void setTemperature_status(String temperature_status) {
        this.temperature_status = temperature_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Checks only the inherited attached_files list; images and video are not counted.
     */
    public boolean hasAttachedFile() {
        if( attached_files != null && !attached_files.isEmpty()) {
            return true;
        }

        return false;
    }
}
