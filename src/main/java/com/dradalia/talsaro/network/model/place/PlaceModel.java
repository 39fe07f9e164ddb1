/*
 * Holds one place prediction that Gson fills from JSON; each public field stays null when its key
 * is missing from the response.
 */
package com.dradalia.talsaro.network.model.place;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PlaceModel extends CommonClass {

    @Expose
    public String id;

    @Expose
    public String description;

    @Expose
    public String place_id;

    @Expose
    public String reference;

    @Expose
    public ArrayList<PlaceTerms> terms;

    @Expose
    public ArrayList<String> types;

}
