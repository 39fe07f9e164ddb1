/*
 * One center search result with id, name, phone, director name, address and a nullable is_joined
 * flag.
 */
package com.dradalia.talsaro.network.model.join;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.common.CommonClass;

public class SearchModel extends CommonClass {

    @Expose
    public long id;

    @Expose
    public String name;

    @Expose
    public String phone;

    @Expose
    public CenterAddress address;

    @Expose
    public String director_name;

    @Expose
    public Boolean is_joined;

    /**
     * Joins state, city and line_1 with single spaces. A null address throws NullPointerException,
     * and any null part appears as "null".
     */
    public String getFullAddress() {
        return address.state + " " + address.city + " " + address.line_1;
    }
}
