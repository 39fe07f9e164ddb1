/*
 * Gson list response whose results hold InviteModel entries, with the other list fields inherited
 * from CommonListClass.
 */
package com.dradalia.talsaro.network.model.invite;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

public class InviteList extends CommonListClass {
    @Expose
    public ArrayList<InviteModel> results;
}
