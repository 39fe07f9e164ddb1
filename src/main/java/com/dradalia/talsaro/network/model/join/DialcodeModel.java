/*
 * Dial code entry with a name, a code and a raw dial_code that getDialCode returns with a leading
 * "+".
 */
package com.dradalia.talsaro.network.model.join;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class DialcodeModel extends CommonClass {

    @Expose
    public String name;

    @Expose
    public String code;

    @Expose
    public String dial_code;

    /**
     * For example, dial_code "82" gives "+82", and a null dial_code gives "+null".
     */
    public String getDialCode() {
        return "+" + dial_code;
    }
}
