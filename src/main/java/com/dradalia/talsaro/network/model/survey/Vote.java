package com.dradalia.talsaro.network.model.survey;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;

import java.util.ArrayList;

/**
 * Keeps track of poll selection data for the entire survey.
 */
public class Vote extends CommonClass {
    /**
     * A child's full set of answers, with an optional signature.
     */
    @JsonField
    public Long child_id;
    @JsonField
    public ArrayList<Selection> selections;

    @JsonField
    public ImageInfo signature;

    public Vote() {

    }
}
