package com.dradalia.talsaro.network.model.center;

import annotation.JsonField;

/**
 * Center head counts by approval status.
 */
public class CenterHeadCount {
    /**
     * 재원생
     */
    @JsonField public Integer approved_children;
    /**
     * 재원선생
     */
    @JsonField public Integer approved_teachers;
    /**
     * 대기 아이
     */
    @JsonField public Integer waiting_children;
    /**
     * 대기 선생
     */
    @JsonField public Integer waiting_teachers;
}
