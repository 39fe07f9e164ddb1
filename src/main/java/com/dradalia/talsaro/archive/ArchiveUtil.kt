package com.dradalia.talsaro.archive

/**
 * The archive keys as top-level constants, for the callers that import them by name; the values
 * stand in [ArchiveKeys].
 */
const val ARCHIVE_DATA = ArchiveKeys.ARCHIVE_DATA
const val ORIGINAL_BOARD_CLASS_NAME = ArchiveKeys.ORIGINAL_BOARD_CLASS_NAME
const val IS_FROM_COMMENT_DETAIL = ArchiveKeys.IS_FROM_COMMENT_DETAIL
