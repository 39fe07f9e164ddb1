package com.dradalia.talsaro.network.model.survey;

import com.google.gson.annotations.Expose;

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
    @Expose
    public Long child_id;
    @Expose
    public ArrayList<Selection> selections;

    @Expose
    public ImageInfo signature;

    public Vote() {

    }
}
