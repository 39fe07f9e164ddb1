/*
 * Holds one calendar post, read from JSON through its Expose fields and also filled through its
 * setters for outgoing posts. The author and birth accessors return fallbacks such as an empty
 * ImageInfo, -1 or "" so callers can skip null checks, except getAuthorPicture. changeRole reads
 * the roles in InfoManager and switches the selected role to the one whose class matches this
 * post's class.
 */
package com.dradalia.talsaro.network.model.calendar;

import com.google.gson.annotations.Expose;

import helper.CenterIdHelper;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.child.IChangeRole;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.user.UserModel;
import com.dradalia.talsaro.role.Role;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

/**
 * 게시물 하나에 대한 아이템
 */
public class CalendarModel extends CommonClass implements IChangeRole {
    @Expose
    public String title;
    @Expose
    public String content;
    @Expose
    public Long id;
    @Expose
    public Long center;
    @Expose
    public Long cls;
    @Expose
    public String date_event;
    @Expose
    public String sticker;
    @Expose
    public ArrayList<Long> classes_to;
    @Expose
    public boolean is_center_event;
    @Expose
    public boolean show_on_homepage;
    @Expose
    public String author_name;
    @Expose
    public UserModel author;
    @Expose
    public String class_name;
    @Expose
    public CalendarBirth birth;
    @Expose
    public Double lat;
    @Expose
    public Double lng;
    @Expose
    public String address_summary;

    /**
     * Nulls the object-typed content fields so that only values set afterwards carry data.
     * classes_to, is_center_event, show_on_homepage and isBirthDay are not touched and keep any
     * earlier values.
     */
    public void requestInit() {
        birth = null;
        author_name = null;
        author = null;
        title = null;
        content = null;
        id = null;
        center = null;
        cls = null;
        class_name = null;
        address_summary = null;
        date_event = null;
        sticker = null;
        lat = null;
        lng = null;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate_event(String date_event) {
        this.date_event = date_event;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public void setClasses_to(ArrayList<Long> classes_to) {
        this.classes_to = classes_to;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public void setBirth(CalendarBirth birth) {
        this.birth = birth;
    }

    public void setAddress_summary(String address_summary) {
        this.address_summary = address_summary;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    /**
     * Never null: with no birth it returns a new empty ImageInfo, and otherwise it defers to
     * CalendarBirth.getPicture, which has the same fallback.
     */
    public ImageInfo getBirthPicture() {
        if (birth != null) {
            return birth.getPicture();
        }
        return new ImageInfo();
    }

    /**
     * Unlike getBirthPicture, this returns null when there is no author or no author picture, so
     * callers must check the result.
     */
    public ImageInfo getAuthorPicture() {
        if (author != null && author.picture != null) {
            return author.picture;
        }
        return null;
    }

    /**
     * Returns -1 as the "no author" marker when either the author or its id is missing.
     */
    public long getAuthorId() {
        if (author != null && author.id != null) {
            return author.getId();
        }
        return -1;
    }

    /**
     * Prefers the flat author_name field and falls back to the nested author's name. Returns ""
     * when neither passes StringUtil.isNotNull.
     */
    public String getAuthorName() {
        if (StringUtil.isNotNull(author_name)) {
            return author_name;
        }
        if (author != null && StringUtil.isNotNull(author.name)) {
            return author.name;
        }
        return "";
    }

    public String getAuthorType() {
        if (author != null && author.type != null) {
            return author.type;
        }
        return "";
    }

    public boolean isLatLng() {
        return lat != null && lng != null;
    }

    /**
     * True only for a class-level post, where is_center_event is false, whose class_name fails
     * StringUtil.isNull. A center-wide post never counts as class-deleted.
     */
    public boolean isClassDeleted() {
        return !is_center_event && StringUtil.isNull(class_name);
    }

    /**
     * Not marked Expose, so it is meant to be set locally rather than read from JSON.
     */
    public boolean isBirthDay;

    /**
     * When the post has a class different from the current role's class, the first role in
     * InfoManager's list with that class becomes the selected role, and its role number is
     * returned. Returns -1 when there is no class, the class is already current, or no role
     * matches.
     */
    @Override
    public long changeRole() {
        if (cls != null && cls != InfoManager.myRole.getClassNo()) {
            ArrayList<Role> roleList = InfoManager.getRoleList();
            for (Role m : roleList) {
                if (m.getClassNo() == cls) {
                    InfoManager.setSelectedRoll(m);
                    return m.getRoleNo();
                }
            }
        }
        return -1;
    }

    @Override
    public void setCenterId(long center) {
        CenterIdHelper.setCenterId(this, center);
    }

    /**
     * A post with no id is treated as new.
     */
    public boolean isNewPost() {
        return id == null;
    }
}
