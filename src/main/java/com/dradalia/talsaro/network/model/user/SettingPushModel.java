package com.dradalia.talsaro.network.model.user;

import com.dradalia.talsaro.network.model.common.CommonClass;
import com.google.gson.annotations.Expose;

/**
 * Which posts send the user a push message. A field left null is not sent, so an update changes
 * only the fields that are set.
 */
public class SettingPushModel extends CommonClass {
    @Expose
    public Boolean push_report;
    @Expose
    public Boolean push_notice;
    @Expose
    public Boolean push_album;
}
