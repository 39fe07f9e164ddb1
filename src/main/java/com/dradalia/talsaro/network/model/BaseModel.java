/*
 * Base for server models keyed by a numeric id with created and modified dates. Its getters return
 * defaults in place of missing values. equalsItem compares models by id, while equalsContent
 * compares the text of their modified dates.
 */
package com.dradalia.talsaro.network.model;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

import java.util.Date;

/**
 * Common server model with id and timestamps; uuid and isShimmer carry no Expose mark.
 */
public class BaseModel extends CommonClass {

    @Expose
    protected Long id;

    protected String uuid;

    protected Boolean isShimmer;

    @Expose
    protected Date created;

    @Expose
    protected Date modified;

    public boolean equalsItem(BaseModel item) {
        // A missing id on either side counts as different, so two models without ids never match.
        if (id == null || item == null || item.id == null) {
            return false;
        } else {
            return id.equals(item.id);
        }
    }

    public boolean equalsContent(BaseModel item) {
        if (item == null) {
            return false;
        } else {
            // A null modified date becomes the current time's text, so two such items compare
            // equal only when both calls fall in the same second of Date.toString output.
            return getModifiedString().equals(item.getModifiedString());
        }
    }

    public Date getCreated() {
        // An unset created date gives a fresh Date on each call, so two reads can differ.
        return created != null ? created : new Date();
    }

    public Date getModified() {
        return modified;
    }

    public Long getId() {
        return id != null ? id : -1;
    }

    public String getModifiedString() {

        return modified != null ? modified.toString() : new Date().toString();
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public boolean isShimmer() {
        return isShimmer != null ? isShimmer : false;
    }

    public String getUuid() {
        return StringUtil.isNull(uuid) ? "" : uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setShimmer(boolean shimmer) {
        this.isShimmer = shimmer;
    }
}
