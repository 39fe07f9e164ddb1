package com.dradalia.talsaro.network.model.partner;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import f.b.d.x.a;

import java.util.ArrayList;

/**
 * Page of partner posts; paging fields come from the parent class.
 */
public class PartnerList extends CommonListClass {
    @a public ArrayList<PartnerModel> results;
}
