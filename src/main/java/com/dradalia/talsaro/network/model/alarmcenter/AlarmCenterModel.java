/*
 * Holds one alarm-center notification: related ids, text fields, a link, media and a child. The id
 * getters turn null ids into -1 so callers can test for a missing id without null checks.
 */
package com.dradalia.talsaro.network.model.alarmcenter;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.BaseModel;
import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.common.VideoInfo;

public class
AlarmCenterModel extends BaseModel {

    @Expose
    public Long center_id;

    @Expose
    public Long object_id;

    @Expose
    public Long activity_id;

    @Expose
    public String slug;

    @Expose
    public String title;

    @Expose
    public String menu;

    @Expose
    public String summary;

    @Expose
    public String code;

    @Expose
    public String author_name;

    @Expose
    public String date;

    @Expose
    public String link;

    @Expose
    public ImageInfo image;

    @Expose
    public String next;

    @Expose
    public Integer count;

    @Expose
    public ChildModel child;

    @Expose
    public Long cls_id;

    @Expose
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
     * Each id getter maps null to -1; getPostId returns a boxed Long, the others a primitive long.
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

    public Long getPostId()
    {
        // Long.valueOf(-1) makes both branches Long, so object_id is returned as is rather than
        // unboxed and reboxed.
        return object_id == null ? Long.valueOf(-1) : object_id;
    }
}
