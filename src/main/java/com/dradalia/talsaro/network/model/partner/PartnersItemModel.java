/*
 * Holds one partner entry: a center id, its PartnersModel and a role name, all as @Expose fields.
 */
package com.dradalia.talsaro.network.model.partner;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class PartnersItemModel extends CommonClass {

    @Expose public Long center_id;
    @Expose public PartnersModel partner;
    @Expose public String role_name;

}
