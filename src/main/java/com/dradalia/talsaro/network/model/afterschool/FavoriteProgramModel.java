package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Favorite program, with its course and vendor names included.
 */
public class FavoriteProgramModel extends CommonClass {

    @ApiField
    public Long id;

    @ApiField
    public String name;

    @ApiField
    public String course_name;

    @ApiField
    public String vendor_name;

    @ApiField
    public Long course_id;
}
