/*
 * Represents a tag with a code, an optional id and optional partner or child ids, read and written
 * through Gson.
 */
package com.dradalia.talsaro.network.model.attendance.electronic;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Tag extends CommonClass {
    @Expose
    public Long id;
    /**
     * 코드번호
     */
    @Expose
    public String code;
    /**
     * null or partner's id
     */
    @Expose
    public Long partner;
    /**
     * null or child's id
     */
    @Expose
    public Long child;

    public Tag(long id, String code) {
        this.id = id;
        this.code = code;
    }

    public long getId() {
        // A missing id reads as 0.
        return id != null ? id : 0;
    }

    public Tag(String code) {
        // Leaves id null, so getId returns 0 until an id is set.
        this.code = code;
    }
}
