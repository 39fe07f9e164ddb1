/*
 * Holds one list of draft box items in results, alongside the fields that CommonListClassV2
 * declares.
 */
package com.dradalia.talsaro.network.model.draftbox;

import com.google.gson.annotations.Expose;
import com.dradalia.talsaro.network.model.common.CommonListClassV2;

import java.util.ArrayList;

public class DraftBoxList extends CommonListClassV2 {
    @Expose
    public ArrayList<DraftBoxModel> results;
}
