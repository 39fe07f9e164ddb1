package com.dradalia.talsaro.network.model.survey;

import json.JsonField;

import java.util.ArrayList;

/**
 * Keeps track of a single poll's selection(s).
 */
public class Selection {
    @JsonField
    public Long poll_id;
    @JsonField
    public ArrayList<Long> poll_items;

    /**
     * Holds the chosen item ids for one poll. The list is stored as given.
     */
    public Selection(Long pollId, ArrayList<Long> pollItemIds)  {
        poll_id = pollId;
        poll_items = pollItemIds;
    }
}
