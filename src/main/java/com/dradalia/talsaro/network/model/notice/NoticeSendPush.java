package com.dradalia.talsaro.network.model.notice;

import json.JsonField;

import com.dradalia.talsaro.network.model.common.CommonClass;

/**
 * Request body naming the user to push to.
 */
public class NoticeSendPush extends CommonClass {
    @JsonField
    public Long user;

    public NoticeSendPush(long userId) {
        this.user = userId;
    }
}
