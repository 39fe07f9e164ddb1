/*
 * Maps a JSON list response whose results array holds AlbumModel entries, on top of
 * CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.album;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class AlbumListResponse extends CommonListClassV2 {
    @Expose
    public ArrayList<AlbumModel> results;
}
