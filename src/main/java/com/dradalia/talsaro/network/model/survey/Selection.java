/*
 * Pairs one poll id with the ids of the items chosen in it.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Keeps track of a single poll's selection(s).
 */
public class Selection {
    @Expose
    public Long poll_id;
    @Expose
    public ArrayList<Long> poll_items;

    public Selection(Long pollId, ArrayList<Long> pollItemIds)  {
        poll_id = pollId;
        poll_items = pollItemIds;
    }
}
