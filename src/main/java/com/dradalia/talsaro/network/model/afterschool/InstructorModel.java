package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

/**
 * Instructor; has_new_contract is a Boolean and may be null.
 */
public class InstructorModel extends CommonClass {

    @ApiField
    public Long id;

    @ApiField
    public String name;

    @ApiField
    public ImageInfo picture;

    @ApiField
    public Boolean has_new_contract;
}
