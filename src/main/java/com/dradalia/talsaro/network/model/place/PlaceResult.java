package com.dradalia.talsaro.network.model.place;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Plain holder for a place lookup response; predictions may be null or empty when status reports
 * no match.
 */
public class PlaceResult {

    @a
    public String status;

    @a
    public ArrayList<PlaceModel> predictions;

}
