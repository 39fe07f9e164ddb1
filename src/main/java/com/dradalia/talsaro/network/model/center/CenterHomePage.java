/*
 * Holds a center homepage entry with a start date, an end date and a url as strings, read through
 * its Expose fields.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class CenterHomePage extends CommonClass {
    @Expose public String start_date;
    @Expose public String end_date;
    @Expose public String url;
}
