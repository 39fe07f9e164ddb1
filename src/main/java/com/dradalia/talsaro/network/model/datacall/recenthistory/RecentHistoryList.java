/*
 * Gson page model whose exposed results field holds RecentHistory entries, with list fields
 * inherited from CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.datacall.recenthistory;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public final class RecentHistoryList extends CommonListClassV2 {
    public static final int $stable = 8;
    @Expose
    private ArrayList<RecentHistory> results;

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final ArrayList<RecentHistory> getResults() {
        return this.results;
    }

    public final void setResults(ArrayList<RecentHistory> arrayList) {
        this.results = arrayList;
    }
}
