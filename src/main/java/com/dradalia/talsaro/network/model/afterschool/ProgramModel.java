package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Program; image is kept as Object, so the constructor leaves it and description null.
 */
public class ProgramModel extends CommonClass {
    @ApiField
    public Long id;

    @ApiField
    public String name;

    @ApiField
    public String description;

    @ApiField
    public String vendor_name;

    @ApiField
    public Object image;

    @ApiField
    public String schedule_type;

    public ProgramModel(long id, String scheduleType, String vendorName, String name)
    {
        super();
        this.id = id;
        this.vendor_name = vendorName;
        this.name = name;
        this.schedule_type = scheduleType;
    }
}
