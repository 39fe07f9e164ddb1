package com.dradalia.talsaro.network.model.place;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Fields are public and filled by reflection, so a field's name must match its JSON key exactly;
 * renaming one silently leaves it null.
 */
public class PlaceModel extends CommonClass {

    @a
    public String id;

    @a
    public String description;

    @a
    public String place_id;

    @a
    public String reference;

    @a
    public ArrayList<PlaceTerms> terms;

    @a
    public ArrayList<String> types;

}
