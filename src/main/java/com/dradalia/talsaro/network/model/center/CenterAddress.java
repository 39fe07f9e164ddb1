/*
 * Holds a center's postal address and coordinates. The getters build display text whose shape
 * depends on country_code: Korean addresses are built from state, city and line_1, and all others
 * use line_1 alone.
 */
package com.dradalia.talsaro.network.model.center;

import com.google.gson.annotations.Expose;

import com.google.android.gms.maps.model.LatLng;

public class CenterAddress {
    @Expose public Long id;
    @Expose public String line_1;
    @Expose public String line_2;
    @Expose public String city;
    @Expose public String state;
    @Expose public String country_code;
    @Expose public Double lat;
    @Expose public Double lng;
    @Expose public String address_summary;

    /**
     * For "kr" in any letter case, the result is state and city joined by a space, so state "S"
     * and city "C" give "S C". Any other code, including null, gives line_1, or "" when line_1 is
     * null.
     */
    public String getAddr() {
        if ("kr".equalsIgnoreCase(country_code)) {
            return state + " " + city;
        } else {
            return getLine1();
        }
    }

    /**
     * Same country split as getAddr, with line_1 appended for Korea. Outside Korea it gives the
     * same result as getAddr.
     */
    public String getFullAddress() {
        if ("kr".equalsIgnoreCase(country_code)) {
            return state + " " + city + " " + line_1;
        } else {
            return getLine1();
        }
    }

    private String getLine1() {
        if (line_1 == null) {
            return "";
        }
        return line_1;
    }

    public void setLine_1(String line_1) {
        this.line_1 = line_1;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Returns null unless both lat and lng are present, so callers must handle a missing location.
     */
    public LatLng getCenterLatLng() {
        if (lat != null && lng != null) {
            return new LatLng(lat, lng);
        }
        return null;
    }

    public void setCountry(String country_code) {
        this.country_code = country_code;
    }
}
