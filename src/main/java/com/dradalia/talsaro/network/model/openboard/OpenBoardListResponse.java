/*
 * Gson-mapped list response whose exposed results field carries the OpenBoardModel entries.
 */
package com.dradalia.talsaro.network.model.openboard;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class OpenBoardListResponse extends CommonListClassV2 {
    @Expose
    public ArrayList<OpenBoardModel> results;

}
