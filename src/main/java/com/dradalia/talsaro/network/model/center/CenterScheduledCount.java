package com.dradalia.talsaro.network.model.center;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Per-feature counts, each split by admin, teacher and parent.
 */
public class CenterScheduledCount extends CommonClass {
    public @a_2 TypeCountModel album;
    public @a_2 TypeCountModel album_comment;
    public @a_2 TypeCountModel report;
    public @a_2 TypeCountModel report_comment;
    public @a_2 TypeCountModel bbs;
    public @a_2 TypeCountModel medication;
}
