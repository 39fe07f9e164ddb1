package com.dradalia.talsaro.network.model.translate;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

import java.util.ArrayList;

/**
 * Reply of the translate API: translate_text holds a translation; translate_support_language
 * fills data with the languages that can be picked.
 */
public class TranslateModel extends CommonClass {

    @Expose
    public TranslateText translateText;

    @Expose
    public Data data;

    public TranslateText getTranslateText() {
        return translateText;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        public ArrayList<TranslateLangauge> languages;
    }
}
