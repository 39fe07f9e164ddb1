/*
 * Holds a center's approved and waiting counts of children and teachers. All four are boxed and
 * may be null when absent from the response.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

public class CenterHeadCount {
    /**
     * 재원생
     */
    @Expose public Integer approved_children;
    /**
     * 재원선생
     */
    @Expose public Integer approved_teachers;
    /**
     * 대기 아이
     */
    @Expose public Integer waiting_children;
    /**
     * 대기 선생
     */
    @Expose public Integer waiting_teachers;
}
