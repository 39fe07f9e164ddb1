package com.dradalia.talsaro.network.model.survey;

import json.JsonField;

import java.util.ArrayList;

/**
 * A survey together with the names of children who have not yet answered.
 */
public class SurveyResult {
    @JsonField
    public SurveyModel result;
    @JsonField
    public ArrayList<String> uncompleted_child_names;

    /**
     * True only when at least one name is present.
     */
    public boolean isUncompletedChildNames() {
        return uncompleted_child_names != null && !uncompleted_child_names.isEmpty();
    }

}
