package com.dradalia.talsaro.network.model.verification;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * A verification by SMS or mail: the phone number or the mail address that the code goes to,
 * and, when it is checked, the code that the user entered.
 */
public class Verification extends CommonClass {
    @Expose
    public String phone;

    @Expose
    public String email;

    @Expose
    public String code;
}
