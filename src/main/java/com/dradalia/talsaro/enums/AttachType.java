/*
 * Upper limits per context for attached videos, images and files, read through three getters.
 */
package com.dradalia.talsaro.enums;

public enum AttachType {
    // video, image, file max counts
    NONE(1, 1, 1),
    /**
     * For REPORT, getVideoMaxCount gives 1, getImageMaxCount gives 50 and getFileMaxCount gives 5.
     */
    REPORT(1, 50, 5),               // 일일리포트
    NOTICE(1, 50, 0),               // 공지사항
    ALBUM(1, 100, 0),               // 앨범
    OPEN_BOARD(1, 50, 0),
    EDUCATION(1, 30, 0),
    COMMENT(1, 5, 1),               // 댓글
    ;

    private final int videoMaxCount;
    private final int imageMaxCount;
    private final int fileMaxCount;

    /**
     * The arguments keep the order video, image, file, so swapping two of them would silently
     * change every constant's limits.
     */
    AttachType(int videoMaxCount, int imageMaxCount, int fileMaxCount) {
        this.videoMaxCount = videoMaxCount;
        this.imageMaxCount = imageMaxCount;
        this.fileMaxCount = fileMaxCount;
    }

    public final int getVideoMaxCount() {
        return videoMaxCount;
    }
    public final int getImageMaxCount() {
        return imageMaxCount;
    }
    public final int getFileMaxCount() {
        return fileMaxCount;
    }
}
