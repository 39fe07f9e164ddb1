/*
 * Gson-mapped object carrying one user id; the constructor boxes the given long into the exposed
 * user field.
 */
package com.dradalia.talsaro.network.model.notice;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class NoticeSendPush extends CommonClass {
    @Expose
    public Long user;

    public NoticeSendPush(long userId) {
        this.user = userId;
    }
}
