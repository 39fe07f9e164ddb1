package com.dradalia.talsaro.network.model.report;

import com.google.gson.annotations.Expose;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;

/**
 * Serializes with Gson directly, not through the Expose annotations. This means result is
 * included even though it carries no annotation.
 */
public class TestGson {
    @Expose
    public int inttest;
    @Expose
    public String test;
    @Expose
    public int test1;
    public ArrayList<ReportFood> result;

    public TestGson() {

    }

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    public TestGson fromJson(String json) {
        return new GsonBuilder().
                serializeNulls().
                create().fromJson(json, TestGson.class);
    }

    public String toJson() {
        return new GsonBuilder().
                setPrettyPrinting().
                create()
                .toJson(this);
    }

    /**
     * Unlike toJson(), this writes null fields out explicitly and is not pretty-printed.
     */
    public String toJsonNull() {
        return new GsonBuilder().
                serializeNulls().
                create()
                .toJson(this);
    }

}
