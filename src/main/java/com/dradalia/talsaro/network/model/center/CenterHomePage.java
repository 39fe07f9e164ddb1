package com.dradalia.talsaro.network.model.center;

import annotation.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Center homepage link and its display period.
 */
public class CenterHomePage extends CommonClass {
    @JsonField public String start_date;
    @JsonField public String end_date;
    @JsonField public String url;
}
