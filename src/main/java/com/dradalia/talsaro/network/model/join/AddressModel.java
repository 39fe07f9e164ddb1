package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * A state with its city names.
 */
public class AddressModel extends CommonClass {
    /**
     * Inner, not static, class: an instance needs an enclosing AddressModel.
     */
    public class AddressObject {
        @JsonField
        public String name;

        @JsonField
        public ArrayList<String> cities;
    }

    @JsonField
    public AddressObject state;


}
