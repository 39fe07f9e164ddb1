/*
 * Gson model of one enrollment linking a child to a class, with child, class, center and parent
 * details. Nullable wrapper fields are read through getters that turn null into -1 or false.
 * belong_to_class is a primitive that uses -1 for unset. The constructor and requestUpdate both
 * call requestInit, which clears most fields so a new or reused instance starts empty.
 */
package com.dradalia.talsaro.network.model.enrollment;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.Date;

public class EnrollmentModel extends CommonClass {
    @Expose
    private Long child;

    @Expose
    public long belong_to_class;

    @Expose
    private Long id;

    @Expose
    public String child_name;

    @Expose
    public ImageInfo child_picture;

    @Expose
    private Long center_id;

    @Expose
    public Date created;

    @Expose
    public String class_name;

    @Expose
    public Boolean is_approved;

    @Expose
    public Date modified;

    @Expose
    public String center_name;

    @Expose
    public String invitation_token;

    @Expose
    public String parent_name;

    @Expose
    public String child_birth;

    public EnrollmentModel() {
        requestInit();
    }

    /**
     * Returns -1 when center_id is null, which avoids the NullPointerException that unboxing a
     * null Long would throw; getChild and getId follow the same rule.
     */
    public long getCenter_id() {
        if (this.center_id == null) return -1;
        return center_id;
    }

    public long getChild() {
        if (this.child == null) return -1;
        return child;
    }

    public String getChildNameWithParent() {
        return child_name + "(" + parent_name + ")";
    }

    public long getId() {
        if (this.id == null) return -1;
        return id;
    }

    /**
     * A missing is_approved value counts as not approved.
     */
    public boolean isApproved() {
        if (this.is_approved == null) return false;
        return is_approved;
    }

    /**
     * Client-side selection flag with no Expose, so it is not part of the JSON.
     */
    public boolean checked;

    /**
     * requestInit runs first, so only belong_to_class and the fields requestInit leaves alone,
     * such as center_id, stay set. For example, requestUpdate(12) yields belong_to_class 12 with
     * child and id null.
     */
    public void requestUpdate(long class_id) {
        requestInit();
        this.belong_to_class = class_id;
    }

    /**
     * Folds zero and every negative value into -1, so a stored 0 or -5 reads as -1 while 12 reads
     * as 12.
     */
    public long getBelong_to_class() {
        return this.belong_to_class <= 0 ? -1 : this.belong_to_class;
    }

    /**
     * Resets child, id, child name, birth, picture, class name, approval and token to null and
     * belong_to_class to -1. center_id, created, modified, center_name, parent_name and checked
     * keep their values.
     */
    public void requestInit() {
        this.child = null;
        this.belong_to_class = -1;
        this.id = null;
        this.child_name = null;
        this.child_birth = null;
        this.child_picture = null;
        this.class_name = null;
        this.is_approved = null;
        this.invitation_token = null;
    }

    /**
     * Takes an int, which widens to the long field.
     */
    public void setBelong_to_class(int belong_to_class) {
        this.belong_to_class = belong_to_class;
    }

    public void setCenter_id(Long center_id) {
        this.center_id = center_id;
    }

    public void setChild(Long child) {
        this.child = child;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
