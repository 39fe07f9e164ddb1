package com.dradalia.talsaro.network.model.invite;

import json.JsonField;
import json.JsonName;

import com.dradalia.talsaro.network.model.center.CenterModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.util.StringUtil;

/**
 * An invitation to a center, to either a class or an activity.
 */
public class InviteModel extends CommonClass {

    @JsonField
    public Long id;

    @JsonField
    public String email;

    @JsonField
    public String name;

    @JsonField
    public String phone;

    @JsonField
    public UserModel invited_by;

    @JsonField
    public Long center;

    @JsonField
    public String center_name;

    @JsonField
    public Long cls;

    @JsonField
    public String class_name;

    @JsonField
    public Long activity;

    @JsonField
    public String activity_name;

    @JsonField
    public String token;

    @JsonField
    public String invitation_type;

    @JsonName("invite_child")
    public InviteChildModel inviteChildModel;

    /**
     * Copies only center and class fields; a field not set here keeps CenterModel's default.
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
     * Returns "" when StringUtil.isNotNull rejects the name.
     */
    public String getCenterName() {
        if (StringUtil.isNotNull(center_name)) {
            return center_name;
        } else {
            return "";
        }
    }

    /**
     * "instructor" invites are tied to an activity, so its name stands in for the class name.
     */
    public String getClassName() {
        if ("instructor".equals(invitation_type)) {
            return this.activity_name;
        } else {
            return this.class_name;
        }
    }

    /**
     * A name rejected by StringUtil.isNotNull is stored as null. Only the fields for the given
     * type are written; the other pair keeps its old values.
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
     * Drops the token before a create request.
     */
    public void requestCreate() {
        token = null;
    }
}
