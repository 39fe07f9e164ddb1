/*
 * Represents a child as received from the server, with identity, birth, gender, picture, parent
 * and enrollment data mapped by Gson. Getters turn absent values into empty strings or -1, and
 * getId and isEmpty share -1 as the no-id marker. One constructor builds a minimal child from a
 * single enrollment record. requestInit nulls the server fields while keeping the local flags.
 */
package com.dradalia.talsaro.network.model.child;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.body.temperature.TemperatureModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChildModel extends CommonClass {
    public @Expose
    Long id;
    public boolean checked;
    public @Expose String name;
    public @Expose String date_birth;
    public @Expose String gender;
    public @Expose ImageInfo picture;
    public @Expose UserModel parent;
    public @Expose ArrayList<EnrollmentModel> enrollment;
    public @Expose Date created;
    public @Expose String class_name;
    public @Expose String parent_name;
    /**
     * Filled from the singular JSON key "temperature" into a list.
     */
    public @Expose @SerializedName("temperature") List<TemperatureModel> temperatures;
    public @Expose String type;
    public @Expose Boolean has_new_enrollment;

    public ChildModel(){}

    public ChildModel(long id){
        this.id = id;
    }

    /**
     * Copies the child's id, name, birth and picture from the enrollment and sets gender to an
     * empty string. It starts the enrollment list with only this record, so getClassNameFirst
     * returns that record's class_name.
     */
    public ChildModel(EnrollmentModel enrollment){
        this.id = enrollment.getChild();
        this.name = enrollment.child_name;
        this.date_birth = enrollment.child_birth;
        this.gender = "";
        this.picture = enrollment.child_picture;
        this.enrollment = new ArrayList<>();
        this.enrollment.add(enrollment);
    }

    /**
     * Returns the trimmed name, or "" when StringUtil.isNotNull rejects it.
     */
    public String getChildName() {
        if (StringUtil.isNotNull(this.name)) {
            return this.name.trim();
        }
        return "";
    }

    /**
     * Returns the picture's thumbnail URL, or "" when there is no picture.
     */
    public String getPictureUrl() {
        String url = "";
        if (this.picture != null) {
            url = picture.getThumbnailUrl();
        }
        return url;
    }

    /**
     * Sets every server field to null except has_new_enrollment. The local checked flag is also
     * kept.
     */
    public void requestInit() {
        this.id = null;
        this.name = null;
        this.date_birth = null;
        this.gender = null;
        this.picture = null;
        this.parent = null;
        this.enrollment = null;
        this.created = null;
        this.class_name = null;
        this.parent_name = null;
        this.temperatures = null;
        this.type = null;
    }

    /**
     * Maps "admin" to 0, "teacher" to 1, "parent" to 2 and any other text to -1. It calls equals
     * on type, so type must be set before this is called.
     */
    public int getType() {
        if (type.equals("admin")) {
            return 0;
        } else if (type.equals("teacher")) {
            return 1;
        } else if (type.equals("parent")) {
            return 2;
        }
        return -1;
    }

    public boolean enrollisNull() {
        if (enrollment == null) return true;
        return enrollment.isEmpty();
    }

    /**
     * Returns the class_name of the first enrollment, which may itself be null, or "" when the
     * list is null or empty. This object's own class_name field is not read.
     */
    public String getClassNameFirst() {
        if (enrollment != null) {
            if (!enrollment.isEmpty()) {
                return enrollment.get(0).class_name;
            }
        }
        return "";
    }

    public String getParentName() {
        if (parent != null) {
            if (StringUtil.isNotNull(parent.name)) {
                return parent.name;
            }
        }
        return "";
    }

    /**
     * Joins name, date_birth, gender and the picture's access_key, skipping the text parts that
     * StringUtil.isNotNull rejects, and returns the String hashCode of the result. For example,
     * name "Ann" with gender "F" and no birth or picture hashes "AnnF". Children with equal values
     * give the same number, so this compares content, not identity.
     */
    public int getHashValue() {
        String str = "";
        if (StringUtil.isNotNull(name)) {
            str += name;
        }
        if (StringUtil.isNotNull(date_birth)) {
            str += date_birth;
        }
        if (StringUtil.isNotNull(gender)) {
            str += gender;
        }
        if (picture != null) {
            str += picture.access_key;
        }
        return str.hashCode();
    }

    /**
     * Returns -1 when id is null, the same marker that isEmpty treats as no child.
     */
    public long getId() {
        if (id != null) {
            return id.longValue();
        }
        return -1;
    }

    /**
     * Returns true for a null id or an id of -1, so a child built with ChildModel(-1) also counts
     * as empty.
     */
    public boolean isEmpty(){
        if(this.id == null || this.id == -1L){
            return true;
        }
        return false;
    }
}
