/*
 * Holds one activity's id, name and image; the constructor clears them through requestInit, and
 * getActivityId turns a missing id into a plain number.
 */
package com.dradalia.talsaro.network.model.afterschool;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class ActivityModel extends CommonClass {
    @Expose
    public Long id;

    @Expose
    public String name;

    @Expose
    public ImageInfo image;

    public ActivityModel()
    {
        super();
        requestInit();
    }

    /**
     * Returns -1 when id is null, so callers get a primitive long without unboxing a null.
     */
    public long getActivityId()
    {
        return id == null ? -1 : id;
    }

    public void requestInit()
    {
        id = null;
        name = null;
        image = null;
    }
}
