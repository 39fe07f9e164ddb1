/*
 * Holds whether the offer wall is enabled and the localized message for when it is not, with
 * accessors that tolerate either field being absent.
 */
package com.dradalia.talsaro.network.model.clients;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;

import com.google.gson.annotations.Expose;

public class TnkOfferWall extends CommonClass {
    @Expose Boolean is_active;
    @Expose MessageMap inactive_msg;

    public String getTextForLocalize() {
        return inactive_msg != null ? inactive_msg.getMessage() : "";
    }

    public boolean isActive() {
        // A flag missing from the JSON counts as inactive, so the unboxing below never sees null.
        if (is_active == null) return false;
        return is_active;
    }

}
