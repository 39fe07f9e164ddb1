package com.dradalia.talsaro.network.model.translate;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * Body of a translate request: the text to translate (the target language goes in the query).
 */
public class TranslateRequest extends CommonClass {

    @Expose
    public String text;

    public TranslateRequest(String text) {
        this.text = text;
    }
}
