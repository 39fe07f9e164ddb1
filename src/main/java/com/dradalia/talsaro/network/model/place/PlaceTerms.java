/*
 * One term of a PlaceModel; offset is a boxed Integer, so it reads null, not zero, when absent.
 */
package com.dradalia.talsaro.network.model.place;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class PlaceTerms extends CommonClass {

    @Expose
    public Integer offset;

    @Expose
    public String value;

}
