package com.dradalia.talsaro.network.model.user;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/** A password change: the current password and the new one twice, from the given device. */
public class PasswordModel extends CommonClass {
    @Expose
    public String old_password;
    @Expose
    public String new_password1;
    @Expose
    public String new_password2;
    @Expose
    public String device_id;
}
