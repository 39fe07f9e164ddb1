/*
 * Holds one saved draft from the server, whose content string is JSON for a ReportModel, and turns
 * it into that model on demand. getDraftObject and getDraftObjectToJson parse content once and
 * cache the result in draftObject, stamping it with this draft's creation date, raw id, the
 * current user's nickname and the device time zone. setDraftObject replaces that cache directly.
 * isChecked and isShimmer are not annotated with @Expose, unlike the server fields.
 */
package com.dradalia.talsaro.network.model.draftbox;

import com.google.gson.annotations.Expose;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.report.ReportModel;

import java.util.Date;
import java.util.TimeZone;

public class DraftBoxModel extends CommonClass {
    public static final String TYPE_NOTICE = "notice";
    public static final String TYPE_REPORT = "report";

    @Expose
    public String type;

    @Expose
    public Boolean is_normal;

    @Expose
    public ImageInfo child_picture;

    @Expose
    private Integer id;

    @Expose
    public String child_name;

    @Expose
    public String content;

    @Expose
    public Date created;

    @Expose
    public String modified;

    private ReportModel draftObject;

    public boolean isChecked;

    public boolean isShimmer;

    public DraftBoxModel() {
    }

    public DraftBoxModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    /**
     * Returns false only when StringUtil.isNull(content) holds; content that fromJSon turns into
     * null still returns true but leaves draftObject unchanged.
     */
    private boolean makeDraftObject() {
        if (StringUtil.isNull(content))
            return false;
        ReportModel tempObj = ReportModel.fromJSon(ReportModel.class, content);
        if (tempObj != null) {
            tempObj.setCreated(this.created);
            // Uses the raw field, so a missing id stays null here rather than becoming -1 as in
            // getId.
            tempObj.setMemo_outbox_id(this.id);
            tempObj.author_name = InfoManager.getUserNickname2();
            tempObj.tz = TimeZone.getDefault().getID();
            draftObject = tempObj;
        }
        return true;
    }

    public ReportModel getDraftObject() {
        if (draftObject != null)
            return draftObject;
        // For empty content, a fresh ReportModel is returned but not cached, so each call builds a
        // new one; if parsing gives null, this method returns null.
        if (!makeDraftObject())
            return new ReportModel();
        return draftObject;
    }

    public String getDraftObjectToJson() {
        if (draftObject != null)
            return draftObject.toJson();
        // When content is unparsable, draftObject is still null here, so an empty string is
        // returned.
        if (!makeDraftObject() || draftObject == null)
            return "";
        return draftObject.toJson();
    }

    public String getChildName() {
        if (StringUtil.isNull(child_name))
            return "";
        return child_name;
    }

    public String getChildPictureUrl() {
        if (child_picture == null)
            return "";
        return child_picture.getThumbnailUrl();
    }

    public String getDateModefied() {
        if (modified != null)
            return modified;
        return "";
    }

    public void setDraftObject(ReportModel draftObject) {
        this.draftObject = draftObject;
    }

    /**
     * A missing id maps to -1, so callers get a plain number instead of null.
     */
    public Integer getId() {
        if (id == null)
            return -1;
        return id;
    }

    public void setNormalStatus(boolean status) {
        this.is_normal = status;
    }

    public Boolean getStatus() {
        return is_normal;
    }

    public boolean getSelectedItem() {
        return isChecked;
    }

    public void setSelectedItem(boolean flag) {
        isChecked = flag;
    }
}
