/*
 * Country code paired with a message text, carried as a JSON model through CommonClass.
 */
package com.dradalia.talsaro.network.model.clients;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class SettingMessageModel extends CommonClass{
    @Expose
    public String countryCode;

    @Expose
    public String message;
}
