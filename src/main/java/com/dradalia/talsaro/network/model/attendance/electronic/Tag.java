package com.dradalia.talsaro.network.model.attendance.electronic;

import cc.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Tag extends CommonClass {
    @JsonField
    public Long id;
    /**
     * 코드번호
     */
    @JsonField
    public String code;
    /**
     * null or partner's id
     */
    @JsonField
    public Long partner;
    /**
     * null or child's id
     */
    @JsonField
    public Long child;

    public Tag(long id, String code) {
        this.id = id;
        this.code = code;
    }

    /**
     * Returns 0 while id is null, as after the code-only constructor.
     */
    public long getId() {
        return id != null ? id : 0;
    }

    public Tag(String code) {
        this.code = code;
    }
}
