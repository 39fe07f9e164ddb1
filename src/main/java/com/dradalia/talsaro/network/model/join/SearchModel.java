package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * One center search hit; is_joined may be null.
 */
public class SearchModel extends CommonClass {

    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String phone;

    @JsonField
    public CenterAddress address;

    @JsonField
    public String director_name;

    @JsonField
    public Boolean is_joined;

    /**
     * Throws NullPointerException when address is null. Null parts print as "null".
     */
    public String getFullAddress() {
        return address.state + " " + address.city + " " + address.line_1;
    }
}
