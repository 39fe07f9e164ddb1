/*
 * Statistics for one month of posts, as listed in FileExport.months: the year_month key, report
 * and album counts with their image and video counts and sizes, the zip_file_size and a
 * downloadable flag. Every field is a primitive, so values missing from JSON stay 0 or false.
 */
package com.dradalia.talsaro.network.model.records;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PostsInfo   extends CommonClass {

    @Expose
    public int year_month	;

    @Expose
    public int report_count	;     // 	일기 갯수

    @Expose
    public     int album_count	;

    @Expose
    public     int album_image_count;    // 앨범에 업로드된 사진 수

    @Expose
    public     int album_video_count;   // 앨범에 업로드된 동영상 수

    @Expose
    public     int report_image_count;

    @Expose
    public     int report_video_count;

    @Expose
    public     long album_image_size;

    @Expose
    public     long album_video_size;

    @Expose
    public     long report_image_size;

    @Expose
    public     long report_video_size;

    @Expose
    public     long zip_file_size;

    @Expose
    public boolean downloadable; // (bool)	다운로드 가능 여부

}
