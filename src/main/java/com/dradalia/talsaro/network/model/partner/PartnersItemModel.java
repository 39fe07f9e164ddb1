package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * One partner entry as returned for a center, pairing the center id with the partner and a role
 * name.
 */
public class PartnersItemModel extends CommonClass {

    @JsonField public Long center_id;
    @JsonField public PartnersModel partner;
    @JsonField public String role_name;

}
