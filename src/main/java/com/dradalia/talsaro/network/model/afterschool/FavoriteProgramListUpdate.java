package com.dradalia.talsaro.network.model.afterschool;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Request body listing the program ids to store as favorites.
 */
public class FavoriteProgramListUpdate extends CommonClass {
    @ApiField
    public ArrayList<Long> programs;
}
