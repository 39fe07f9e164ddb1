/*
 * Gson page model whose exposed results field holds ChildModel entries, with list fields inherited
 * from CommonListClassV2.
 */
package com.dradalia.talsaro.network.model.datacall.call;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.child.ChildModel;
import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public final class CallUserList extends CommonListClassV2 {
    public static final int $stable = 8;
    @Expose
    private ArrayList<ChildModel> results;

    /**
     * Returns the stored list itself, so changes to it show in this object.
     */
    public final ArrayList<ChildModel> getResults() {
        return this.results;
    }

    public final void setResults(ArrayList<ChildModel> arrayList) {
        this.results = arrayList;
    }
}
