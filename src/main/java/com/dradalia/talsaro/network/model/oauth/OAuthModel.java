/*
 * Gson-mapped OAuth token response with access and refresh tokens, token type, scope, and
 * expires_in as a nullable integer.
 */
package com.dradalia.talsaro.network.model.oauth;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class OAuthModel extends CommonClass {
    @Expose
    public String access_token;

    @Expose
    public String token_type;

    @Expose
    public Integer expires_in;

    @Expose
    public String refresh_token;

    @Expose
    public String scope;

}
