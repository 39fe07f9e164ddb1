/*
 * Gson model of a center's details: a primitive id, name, director name, phone, url, class names
 * as plain strings, and a CenterAddress.
 */
package com.dradalia.talsaro.network.model.join;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class PortalCenterDetail extends CommonClass {
    @Expose
    public long id;

    @Expose
    public String name;

    @Expose
    public String director_name;

    //전화번호
    @Expose
    public String phone;

    @Expose
    public String url;

    /**
     * Holds class names as strings, not IDs or class objects.
     */
    @Expose
    public ArrayList<String> classes;

    @Expose
    public CenterAddress address;
}
