/*
 * A Gson-mapped return-home request for a child, holding the requested time, method, guardian and
 * emergency contacts, signature, author and confirmation state. Its getters turn missing values
 * into defaults: -1 for id and child id, -2 for class, false, empty strings and a fresh
 * ChildModel. changeRole searches InfoManager's roles for one matching this record's center and
 * class, and also its child for parents, then makes it the selected role. requestInit clears the
 * id and other server-filled fields, after which isNewPost reports true.
 */
package com.dradalia.talsaro.network.model.returnhome;

import helper.CenterIdHelper;
import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Date;

public class ReturnHomeModel extends CommonClass implements IChangeRole {
    /**
     * Private so that reads go through getId, which maps null to -1. isNewPost reads the null
     * directly.
     */
    @Expose
    private Long id;
    @Expose
    public Date datetime_requested;
    @Expose
    public Long center;
    @Expose
    public String method;
    @Expose
    public Long enrollment;
    @Expose
    public String child_name;
    @Expose
    public Date created;
    @Expose
    public ImageInfo signature;
    @Expose
    public String guardian_name;
    @Expose
    public String guardian_phone;
    @Expose
    public String emergency_name;
    @Expose
    public String emergency_phone;
    @Expose
    public String author_name;
    @Expose
    public UserModel author;

    @Expose
    public ChildModel child;

    @Expose
    public Long belong_to_class;
    @Expose
    public String class_name;

    @Expose
    public Boolean is_confirmed;
    @Expose
    public String date_confirmed;

    @Expose
    public Date modified;
    public boolean isShimmer;

    public ReturnHomeModel() {

    }

    @Override
    public long changeRole() {
        // A non-parent role, including any role other than a parent's, matches on center and class
        // alone. When myRole is null or is a parent, the role number must also equal the child id.
        // getClassNo yields -2 for a missing class, so such a record matches only a role whose
        // class number is -2.
        Role role = null;
        for (Role r : InfoManager.getRoleList()) {
            // This is checked for each role inside the loop, so a null myRole falls through to the
            // stricter matching by child.
            if (InfoManager.myRole != null && !InfoManager.myRole.amIParent()) {
                if (r.getCenterNo() == center) {
                    if (r.getClassNo() == getClassNo()) {
                        role = r;
                        break;
                    }
                }
            } else {
                if (r.getCenterNo() == center) {
                    if (r.getClassNo() == getClassNo()) {
                        if (r.getRoleNo() == getChildId()) {
                            role = r;
                            break;
                        }
                    }
                }
            }
        }
        // On a match the role becomes the selected one and its number is returned. Otherwise
        // nothing changes and -1 signals no match.
        if (role != null) {
            InfoManager.setSelectedRoll(role);
            return role.getRoleNo();
        }
        return -1L;
    }

    @Override
    public void setCenterId(long centerId) {
        CenterIdHelper.setCenterId(this, centerId);
    }

    public String getAuthorRealName() {
        return author != null && StringUtil.isNotNull(author.name) ? author.name : "";
    }

    public ReturnHomeModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setDatetime_requested(Date datetime_requested) {
        this.datetime_requested = datetime_requested;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setEnrollment(Long enrollment) {
        this.enrollment = enrollment;
    }

    public void setAuthor_name(String name) {
        this.author_name = name;
    }

    public void setSignature(ImageInfo signature) {
        this.signature = signature;
    }

    public Long getId() {
        return id == null ? -1L : id;
    }

    /**
     * Keeps center, requested time, method, contacts, signature, class, author_name and modified.
     * Nulling id makes isNewPost true and getId return -1.
     */
    public void requestInit() {
        id = null;
        created = null;
        author = null;
        class_name = null;
        is_confirmed = null;
        date_confirmed = null;
        child = null;
        enrollment = null;
    }

    public void setGuardian_name(String guardian_name) {
        this.guardian_name = guardian_name;
    }

    public void setGuardian_phone(String guardian_phone) {
        this.guardian_phone = guardian_phone;
    }

    public void setEmergency_name(String emergency_name) {
        this.emergency_name = emergency_name;
    }

    public void setEmergency_phone(String emergency_phone) {
        this.emergency_phone = emergency_phone;

    }

    /**
     * When child is null a new empty ChildModel is made on each call and is never stored, so
     * changes to it are lost.
     */
    public ChildModel getChild() {
        if (child != null) {
            return child;
        }
        return new ChildModel();
    }

    public long getChildId() {
        if (getChild().id != null) {
            return getChild().id;
        }
        return -1;
    }

    /**
     * With no modified date this falls back to the current time, formatted by Date.toString.
     */
    public String getModified() {
        return modified == null ? new Date().toString() : modified.toString();
    }

    /**
     * The top-level child_name wins, then the nested child's name, then "".
     */
    public String getChildName() {
        if (StringUtil.isNotNull(child_name)) {
            return child_name;
        }
        return getChild().name != null ? getChild().name : "";
    }

    public String getChildPictureUrl() {
        return getChild().getPictureUrl() != null ? getChild().getPictureUrl() : "";
    }

    public boolean isConfirm() {
        return is_confirmed == null ? false : is_confirmed;
    }

    public Boolean isNewPost() {
        return id == null;
    }

    /**
     * -2 stays distinct from the -1 used for a missing id or child.
     */
    public long getClassNo() {
        return belong_to_class == null ? -2L : belong_to_class;
    }
}
