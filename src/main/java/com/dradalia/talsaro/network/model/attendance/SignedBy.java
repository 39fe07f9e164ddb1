/*
 * Holds the signer's id and name, both exposed to Gson and null when absent.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/** Who signed an attendance record. */
public class SignedBy extends CommonClass {
    @Expose
    public Long id;
    @Expose
    public String name;
}
