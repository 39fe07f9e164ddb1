/*
 * Gson model of one employment, linking a teacher to a center and class. Its getters turn missing
 * ids into -1, and its request methods clear the response-only fields before the object is sent.
 */
package com.dradalia.talsaro.network.model.employments;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class EmployMentModel extends CommonClass {

    @Expose
    public String invitation_token;

    @Expose
    public String center_name;

    @Expose
    public String class_name;

    @Expose
    public Boolean is_approved;

    @Expose
    public ImageInfo teacher_picture;

    @Expose
    public String teacher_name;

    @Expose
    private Long id;

    @Expose
    private Long teacher;

    @Expose
    private Long center_id;

    /**
     * A primitive, so it defaults to 0 and never holds null, unlike the boxed ids above.
     */
    @Expose
    private long class_in_charge;

    public void setCenter_id(Long center_id) {
        this.center_id = center_id;
    }

    public void setTeacher(Long teacher) {
        this.teacher = teacher;
    }

    public void setId(Long id) {
        this.id = id;
    }


    public void setClass_in_charge(long class_in_charge) {
        this.class_in_charge = class_in_charge;
    }

    /**
     * Values of 0 or below, including the default 0, come back as -1, so callers see one "no
     * class" value.
     */
    public long getClass_in_charge() {
        return this.class_in_charge <= 0 ? -1 : this.class_in_charge;
    }

    /**
     * A missing is_approved counts as not approved.
     */
    public boolean isApproved() {
        return this.is_approved != null && this.is_approved;
    }

    /**
     * A missing id comes back as -1, and getTeacher and getCenter_id below do the same.
     */
    public Long getId() {
        return this.id == null ? (long) -1 : this.id;
    }

    public Long getTeacher() {
        return this.teacher == null ? (long) -1 : this.teacher;
    }

    public Long getCenter_id() {
        return this.center_id == null ? (long) -1 : this.center_id;
    }

    /**
     * Clears teacher, id, name, picture, class name and approval, leaving invitation_token,
     * center_name, center_id and class_in_charge. Gson omits null fields unless serializeNulls is
     * set.
     */
    public void requestInit() {
        this.teacher = null;
        this.id = null;
        this.teacher_name = null;
        this.teacher_picture = null;
        this.class_name = null;
        this.is_approved = null;
    }

    /**
     * Clears first and then sets the class, so the outgoing object carries the new class with the
     * cleared fields left out.
     */
    public void requestUpdate(long classInCharge) {
        this.requestInit();
        this.class_in_charge = classInCharge;
    }


}
