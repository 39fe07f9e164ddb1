package com.dradalia.talsaro.network.model.album;

import json.ApiField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Page of albums, typed through the results field.
 */
public class AlbumListResponse extends CommonListClassV2 {
    @ApiField
    public ArrayList<AlbumModel> results;
}
