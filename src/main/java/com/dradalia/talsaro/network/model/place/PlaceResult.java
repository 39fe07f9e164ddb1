/*
 * Top-level Gson target that pairs the response status string with its list of PlaceModel
 * predictions.
 */
package com.dradalia.talsaro.network.model.place;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PlaceResult {

    @Expose
    public String status;

    @Expose
    public ArrayList<PlaceModel> predictions;

}
