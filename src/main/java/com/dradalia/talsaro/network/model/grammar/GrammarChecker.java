package com.dradalia.talsaro.network.model.grammar;

import json.JsonName;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Grammar-check response; field names are bound by JsonName instead of JsonField.
 */
public final class GrammarChecker extends CommonClass {
    public static final int $stable = 8;

    @JsonName("provider")
    public String provider;

    @JsonName("version")
    public String version;

    @JsonName("sentences")
    public ArrayList<Sentence> sentences;
}
