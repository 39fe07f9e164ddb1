package com.dradalia.talsaro.network.model.join;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page-numbered list of addresses.
 */
public class AddressList extends CommonListClass {

    @JsonField
    public ArrayList<AddressModel> results;

}
