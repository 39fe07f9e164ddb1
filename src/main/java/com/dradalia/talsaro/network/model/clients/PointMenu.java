/*
 * Point menu settings from JSON. The package-private fields are read through getters that default
 * to false or empty text when a value is absent.
 */
package com.dradalia.talsaro.network.model.clients;

import com.google.gson.annotations.Expose;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.UrlImage;

public class PointMenu extends CommonClass {
    @Expose
    MessageMap inactive_msg;

    /**
     * Returns the message text from the MessageMap, or empty text when none was sent.
     */
    public String getTextForLocalize() {
        return inactive_msg != null ? inactive_msg.getMessage() : "";
    }

    @Expose
    Boolean is_active;
    public boolean isActive() { return is_active == null ? false : is_active; }

    @Expose
    Boolean is_show;
    public boolean isShow() { return is_show == null ? false : is_show; }

    @Expose
    public UrlImage icon;
}
