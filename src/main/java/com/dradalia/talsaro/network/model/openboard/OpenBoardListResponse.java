package com.dradalia.talsaro.network.model.openboard;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Paged list response whose results hold open board posts.
 */
public class OpenBoardListResponse extends CommonListClassV2 {
    @JsonField
    public ArrayList<OpenBoardModel> results;

}
