package com.dradalia.talsaro.network.model.records;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Per-month counts and byte sizes for albums and reports, plus the export size and download flag.
 */
public class PostsInfo   extends CommonClass {

    @JsonField
    public int year_month	;

    @JsonField
    public int report_count	;     // 	일기 갯수

    @JsonField
    public     int album_count	;

    @JsonField
    public     int album_image_count;    // 앨범에 업로드된 사진 수

    @JsonField
    public     int album_video_count;   // 앨범에 업로드된 동영상 수

    @JsonField
    public     int report_image_count;

    @JsonField
    public     int report_video_count;

    @JsonField
    public     long album_image_size;

    @JsonField
    public     long album_video_size;

    @JsonField
    public     long report_image_size;

    @JsonField
    public     long report_video_size;

    @JsonField
    public     long zip_file_size;

    @JsonField
    public boolean downloadable; // (bool)	다운로드 가능 여부

}
