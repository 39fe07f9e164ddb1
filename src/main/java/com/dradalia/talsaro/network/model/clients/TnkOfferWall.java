package com.dradalia.talsaro.network.model.clients;

import com.dradalia.talsaro.network.model.MessageMap;
import com.dradalia.talsaro.network.model.common.CommonClass;

import f.b.d.x.a;

public class TnkOfferWall extends CommonClass {
    @a Boolean is_active;
    @a MessageMap inactive_msg;

    /**
     * Returns an empty string, never null, when no message was sent.
     */
    public String getTextForLocalize() {
        return inactive_msg != null ? inactive_msg.getMessage() : "";
    }

    public boolean isActive() {
        // A missing flag counts as inactive, so the offer wall stays hidden unless the server says
        // true.
        if (is_active == null) return false;
        return is_active;
    }

}
