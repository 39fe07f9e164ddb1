package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class DialcodeModel extends CommonClass {

    @JsonField
    public String name;

    @JsonField
    public String code;

    @JsonField
    public String dial_code;

    /**
     * Adds a plus sign, e.g. "82" gives "+82"; a null code gives "+null".
     */
    public String getDialCode() {
        return "+" + dial_code;
    }
}
