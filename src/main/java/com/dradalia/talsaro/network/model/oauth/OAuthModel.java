package com.dradalia.talsaro.network.model.oauth;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * OAuth token response; expires_in may be null when absent.
 */
public class OAuthModel extends CommonClass {
    @JsonField
    public String access_token;

    @JsonField
    public String token_type;

    @JsonField
    public Integer expires_in;

    @JsonField
    public String refresh_token;

    @JsonField
    public String scope;

}
