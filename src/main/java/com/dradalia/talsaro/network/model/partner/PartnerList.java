/*
 * Gson model for a list response whose results hold PartnerModel posts, on top of the shared list
 * base class.
 */
package com.dradalia.talsaro.network.model.partner;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class PartnerList extends CommonListClass {
    @Expose public ArrayList<PartnerModel> results;
}
