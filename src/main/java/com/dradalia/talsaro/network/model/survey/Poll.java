/*
 * A survey question whose type is text, rating or date, with a title, optional and multi-select
 * flags, and its items. my_selections maps a child id, written as a string, to the ids of the
 * items chosen for that child. isVoted() and getVotedIds look up the child currently selected in
 * InfoManager.
 */
package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class Poll extends CommonClass {
    public final static String TYPE_TEXT = "text";
    public final static String TYPE_RATE = "rating";
    public final static String TYPE_DATE = "date";

    @Expose
    public String type;
    @Expose
    public String title = "";
    @Expose
    public boolean is_optional;
    @Expose
    public boolean allow_multiple_selection;
    @Expose
    public ArrayList<PollItem> items;
    @Expose
    public Long id;
    @Expose
    public HashMap<String, ArrayList<Long>> my_selections;

    public Poll(String type, boolean is_optional) {
        this.type = type;
        this.is_optional = is_optional;
    }

    public Poll() {}

    public boolean isVoted() {
        return isVoted(InfoManager.getSelectedChildNo());
    }

    /**
     * Keys are string forms of ids, so child 42 is looked up as "42". A null or empty map means no
     * vote.
     */
    public boolean isVoted(long childId) {
        if (my_selections != null && !my_selections.isEmpty()) {
            return my_selections.containsKey(String.valueOf(childId));
        }
        return false;
    }

    public String getType() {
        return StringUtil.isNotNull(type) ? type : "";
    }

    public ArrayList<Long> getVotedIds() {
        // Falls back to a new empty list when the selected child has no entry.
        return isVoted() ? my_selections.get(String.valueOf(InfoManager.getSelectedChildNo())) : new ArrayList<Long>();
    }
}
