/*
 * Gson page model whose exposed results field holds ArchiveModel entries, with list fields
 * inherited from CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.draftbox;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class ArchiveList extends CommonListClassV2 {
    public static final int $stable = 8;
    @Expose
    private ArrayList<ArchiveModel> results;

    /**
     * Returns the stored list itself rather than a copy.
     */
    public final ArrayList<ArchiveModel> getResults() {
        return this.results;
    }

    public final void setResults(ArrayList<ArchiveModel> arrayList) {
        this.results = arrayList;
    }
}
