/*
 * Gson data holder for a banner record: banner id, role and user ids, a user name and a timestamp
 * kept as text.
 */
package com.dradalia.talsaro.network.model.ad;

import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class AdsBanner extends CommonClass {
    @Expose
    public long banner_id;
    @Expose
    public long role_id;
    @Expose
    public long user_id;
    @Expose
    public String username;
    @Expose
    public String timestamp;
}
