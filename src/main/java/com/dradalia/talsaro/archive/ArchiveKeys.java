/*
 * Holds the string keys for archive data, the source board class name and the comment-detail flag;
 * each getter returns its matching constant.
 */
package com.dradalia.talsaro.archive;

public abstract class ArchiveKeys {
    public static final String ARCHIVE_DATA = "archive_data";
    public static final String ORIGINAL_BOARD_CLASS_NAME = "original_class_name";
    public static final String IS_FROM_COMMENT_DETAIL = "is_from_comment_detail";

    public static final String getARCHIVE_DATA() {
        return ARCHIVE_DATA;
    }

    public static final String getIS_FROM_COMMENT_DETAIL() {
        return IS_FROM_COMMENT_DETAIL;
    }

    public static final String getORIGINAL_BOARD_CLASS_NAME() {
        return ORIGINAL_BOARD_CLASS_NAME;
    }
}
