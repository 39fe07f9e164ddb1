package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Course holding an id and a name only.
 */
public class CourseModel extends CommonClass {

    @ApiField
    public Long id;

    @ApiField
    public String name;

    public CourseModel(long id, String name)
    {
        super();
        this.id = id;
        this.name = name;
    }
}
