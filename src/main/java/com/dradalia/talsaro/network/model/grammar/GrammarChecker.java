package com.dradalia.talsaro.network.model.grammar;

import com.google.gson.annotations.SerializedName;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

/**
 * Grammar-check response; field names are bound by SerializedName instead of Expose.
 */
public final class GrammarChecker extends CommonClass {
    public static final int $stable = 8;

    @SerializedName("provider")
    public String provider;

    @SerializedName("version")
    public String version;

    @SerializedName("sentences")
    public ArrayList<Sentence> sentences;
}
