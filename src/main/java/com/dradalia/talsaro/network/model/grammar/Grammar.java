/*
 * One checked fragment of a grammar result: etype classifies it, input holds the checked text and
 * output the returned text. getIgnore and getOutput pad their text with two spaces on each side.
 * newStart, newEnd and isIgnore hold state set on the client.
 */
package com.dradalia.talsaro.network.model.grammar;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class Grammar extends CommonClass {

    /**
     * Values compared against etype; isError treats any value other than TYPE_NO_ERROR as an
     * error.
     */
    public static final String TYPE_NO_ERROR = "no_error";
    public static final String TYPE_SPACE_SPELL = "space_spell";
    public static final String TYPE_SPACE = "space";
    public static final String TYPE_SPELL = "spell";
    public static final String TYPE_DOUBT = "doubt";

    @Expose
    public String etype;

    @Expose
    public String input;

    @Expose
    public String output;

    /**
     * Pads input, not output, with two spaces each side, so "teh" becomes "  teh  " and a null
     * input yields "  null  ".
     */
    public String getIgnore() {
        return "  " + input + "  ";
    }

    public String getOutput() {
        return "  " + output + "  ";
    }

    /**
     * newStart, newEnd and isIgnore carry no Expose, so they hold client-side state only.
     */
    public int newStart;
    public int newEnd;

    /**
     * A null etype also counts as an error, because equals is called on the constant rather than
     * on etype.
     */
    public boolean isError() {
        return !TYPE_NO_ERROR.equals(etype);
    }

    public String getEtype() {
        return etype;
    }

    public String getInput() {
        return this.input;
    }

    public boolean isIgnore;

    public boolean isIgnore() {
        return this.isIgnore;
    }

}
