package com.dradalia.talsaro.network.model.partner;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page of partner entries; paging fields come from CommonListClass.
 */
public class PartnersList extends CommonListClass {

    @JsonField public ArrayList<PartnersItemModel> results;

}
