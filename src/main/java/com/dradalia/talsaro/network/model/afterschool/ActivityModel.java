package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

public class ActivityModel extends CommonClass {
    @ApiField
    public Long id;

    @ApiField
    public String name;

    @ApiField
    public ImageInfo image;

    public ActivityModel()
    {
        super();
        requestInit();
    }

    /**
     * Returns -1 when id is null, so a model not yet loaded never throws on unboxing.
     */
    public long getActivityId()
    {
        return id == null ? -1 : id;
    }

    /**
     * Clears every API field; the constructor calls it so a new instance starts empty.
     */
    public void requestInit()
    {
        id = null;
        name = null;
        image = null;
    }
}
