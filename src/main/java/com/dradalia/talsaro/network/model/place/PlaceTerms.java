package com.dradalia.talsaro.network.model.place;

import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

public class PlaceTerms extends CommonClass {

    /**
     * Boxed Integer so an absent offset stays null rather than reading as zero.
     */
    @a
    public Integer offset;

    @a
    public String value;

}
