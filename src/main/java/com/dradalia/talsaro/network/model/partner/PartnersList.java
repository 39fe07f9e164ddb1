/*
 * List response that adds a results array of PartnersItemModel to the CommonListClass fields.
 */
package com.dradalia.talsaro.network.model.partner;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class PartnersList extends CommonListClass {

    @Expose public ArrayList<PartnersItemModel> results;

}
