/*
 * Represents a reader with a code, a description, an owning partner id and an optional
 * verification time. The getters replace null with 0 or an empty string.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.Date;

public class Reader extends CommonClass {
    /**
     * null or id
     */
    @Expose
    public Long partner;
    /**
     * null or verified time
     */
    @Expose
    public Date verified;

    @Expose
    public Long id;
    @Expose
    public String code;
    @Expose
    public String description;

    public Reader(String code, String description, long partner) {
        this.code = code;
        this.description = description;
        // The primitive argument is autoboxed, so a reader built through this constructor always
        // has a non-null partner.
        this.partner = partner;
    }

    public Long getId() {
        return id == null ? 0 : id;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public boolean isCertified() {
        // Any non-null verification time counts as certified; the time itself is not checked.
        return verified != null;
    }
}
