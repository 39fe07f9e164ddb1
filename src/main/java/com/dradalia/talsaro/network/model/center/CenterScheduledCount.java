/*
 * Gson model that groups per-role counts for six features. Each feature's count is a
 * TypeCountModel split into admin, teacher and parent numbers.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CenterScheduledCount extends CommonClass {
    public @Expose TypeCountModel album;
    public @Expose TypeCountModel album_comment;
    public @Expose TypeCountModel report;
    public @Expose TypeCountModel report_comment;
    public @Expose TypeCountModel bbs;
    public @Expose TypeCountModel medication;
}
