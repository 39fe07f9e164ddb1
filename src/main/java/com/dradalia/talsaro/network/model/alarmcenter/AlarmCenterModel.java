package com.dradalia.talsaro.network.model.alarmcenter;

import json.ApiField;

import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

/**
 * Alarm-center entry; the id fields are nullable and read through getters that fall back to -1.
 */
public class
AlarmCenterModel extends BaseModel {

    @ApiField
    public Long center_id;

    @ApiField
    public Long object_id;

    @ApiField
    public Long activity_id;

    @ApiField
    public String slug;

    @ApiField
    public String title;

    @ApiField
    public String menu;

    @ApiField
    public String summary;

    @ApiField
    public String code;

    @ApiField
    public String author_name;

    @ApiField
    public String date;

    @ApiField
    public String link;

    @ApiField
    public ImageInfo image;

    @ApiField
    public String next;

    @ApiField
    public Integer count;

    @ApiField
    public ChildModel child;

    @ApiField
    public Long cls_id;

    @ApiField
    public VideoInfo video;


    public AlarmCenterModel()
    {
        super();
    }


    /**
     * List Shimmer 사용을 위함
     *
     * @param isShimmer
     */
    public AlarmCenterModel(boolean isShimmer) {
        this.isShimmer = isShimmer;
    }

    /**
     * The getters below return -1 for a null id, so callers must treat -1 as missing.
     */
    public long getActivityId()
    {
        return activity_id == null ? -1 : activity_id;
    }

    public long getCenterId()
    {
        return center_id == null ? -1 : center_id;
    }

    public long getClsId()
    {
        return cls_id == null ? -1 : cls_id;
    }

    /**
     * Returns a boxed Long, unlike the other getters, and still never null.
     */
    public Long getPostId()
    {
        return object_id == null ? Long.valueOf(-1) : object_id;
    }
}
