package com.dradalia.talsaro.network.model.datacall.recenthistory;

import cc.a_2;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

/**
 * Paged list of recent call history entries.
 */
public final class RecentHistoryList extends CommonListClassV2 {
    public static final int $stable = 8;
    @a_2
    private ArrayList<RecentHistory> results;

    /**
     * This may be null if the response has no results.
     */
    public final ArrayList<RecentHistory> getResults() {
        return this.results;
    }

    public final void setResults(ArrayList<RecentHistory> arrayList) {
        this.results = arrayList;
    }
}
