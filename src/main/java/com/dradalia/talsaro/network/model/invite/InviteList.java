package com.dradalia.talsaro.network.model.invite;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonListClass;

import java.util.ArrayList;

/**
 * Page-numbered list of invites.
 */
public class InviteList extends CommonListClass {
    @JsonField
    public ArrayList<InviteModel> results;
}
