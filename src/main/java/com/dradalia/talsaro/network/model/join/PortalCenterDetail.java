package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.center.CenterAddress;
import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Center detail from a search; id is a primitive, so a missing value reads as 0.
 */
public class PortalCenterDetail extends CommonClass {
    @JsonField
    public long id;

    @JsonField
    public String name;

    @JsonField
    public String director_name;

    //전화번호
    @JsonField
    public String phone;

    @JsonField
    public String url;

    /**
     * Class names as plain strings.
     */
    @JsonField
    public ArrayList<String> classes;

    @JsonField
    public CenterAddress address;
}
