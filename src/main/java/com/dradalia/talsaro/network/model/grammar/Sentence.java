/*
 * One sentence of a grammar-check result with its list of Grammar entries; lastIndex and
 * correctedSentence lack Expose and hold client-side state.
 */
package com.dradalia.talsaro.network.model.grammar;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

import java.util.ArrayList;

public class Sentence extends CommonClass {
    @Expose
    public String sentence;

    @Expose
    public ArrayList<Grammar> result;

    public int lastIndex;

    /**
     * Returns false for both a null and an empty result list.
     */
    public boolean hasResult() {
        if (this.result == null || this.result.isEmpty()) return false;
        return true;
    }

    public String correctedSentence;
}
