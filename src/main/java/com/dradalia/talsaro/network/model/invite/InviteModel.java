/*
 * Invitation record with the invitee's contact details, the inviting user, and a center with
 * either a class (cls) or an activity. The value "instructor" selects activity and activity_name,
 * and any other value selects cls and class_name, both in getClassName and in setClass.
 * convertInviteToCenter copies the center, class, activity and token fields into a new
 * CenterModel.
 */
package com.dradalia.talsaro.network.model.invite;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.util.StringUtil;

public class InviteModel extends CommonClass {

    @Expose
    public Long id;

    @Expose
    public String email;

    @Expose
    public String name;

    @Expose
    public String phone;

    @Expose
    public UserModel invited_by;

    @Expose
    public Long center;

    @Expose
    public String center_name;

    @Expose
    public Long cls;

    @Expose
    public String class_name;

    @Expose
    public Long activity;

    @Expose
    public String activity_name;

    @Expose
    public String token;

    @Expose
    public String invitation_type;

    /**
     * Mapped by SerializedName to the JSON key invite_child rather than by the field name.
     */
    @SerializedName("invite_child")
    public InviteChildModel inviteChildModel;

    /**
     * Builds a new CenterModel on each call. center_name goes to name and center goes to id, while
     * the other fields copy across by the same name.
     */
    public CenterModel convertInviteToCenter() {
        CenterModel centerModel = new CenterModel();
        centerModel.name = this.center_name;
        centerModel.id = this.center;
        centerModel.cls = this.cls;
        centerModel.class_name = this.class_name;
        centerModel.activity = this.activity;
        centerModel.activity_name = this.activity_name;
        centerModel.token = this.token;

        return centerModel;
    }

    /**
     * Returns an empty string whenever StringUtil.isNotNull rejects center_name.
     */
    public String getCenterName() {
        if (StringUtil.isNotNull(center_name)) {
            return center_name;
        } else {
            return "";
        }
    }

    /**
     * A null invitation_type falls through to the else branch and yields class_name.
     */
    public String getClassName() {
        if ("instructor".equals(invitation_type)) {
            return this.activity_name;
        } else {
            return this.class_name;
        }
    }

    /**
     * A name that StringUtil.isNotNull rejects is stored as null. class_type only selects the
     * branch and is not written to invitation_type. For example, setClass("instructor", 4, n) sets
     * activity to 4 and leaves cls and class_name untouched.
     */
    public void setClass(String class_type, long class_id, String class_name) {
        if (!StringUtil.isNotNull(class_name)) class_name = null;

        if ("instructor".equals(class_type)) {
            this.activity = class_id;
            this.activity_name = class_name;
        } else {
            this.cls = class_id;
            this.class_name = class_name;
        }
    }

    /**
     * Clears only token; every other field keeps its value.
     */
    public void requestCreate() {
        token = null;
    }
}
