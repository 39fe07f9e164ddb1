package com.dradalia.talsaro.network.model.clients;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * A message paired with the country code it applies to.
 */
public class SettingMessageModel extends CommonClass{
    @JsonField
    public String countryCode;

    @JsonField
    public String message;
}
