package com.dradalia.talsaro.network.model.translate;

import com.google.gson.annotations.Expose;

/**
 * One translation: the translated text and the language that the source was detected as.
 */
public class TranslateText {

    @Expose
    public String translatedText;

    @Expose
    public String detectedSourceLanguage;
}
