/*
 * Represents a push carrying a replacement TURN credential for a call, decoded by Gson. The
 * constructor tags it with the call category and turn-changed type through the superclass and
 * seeds defaults for fields the payload may omit. The call id is its identifier and the sequence
 * number is exposed through Sequential.
 */
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.Constants;
import com.sendbird.calls.internal.command.DirectCallPushCommand;
import com.sendbird.calls.internal.command.Sequential;
import com.sendbird.calls.internal.model.TurnCredential;
import com.google.gson.annotations.SerializedName;

public final class TurnChangedPushCommand extends DirectCallPushCommand implements Sequential {

    @SerializedName("event_id")
    private final String eventId;

    @SerializedName("sequence_number")
    private final int sequenceNumber;

    @SerializedName("turn_credential")
    private TurnCredential turnCredential;


    public TurnChangedPushCommand() {
        super(Constants.Companion.getCALL$talsaro(), Constants.Companion.getTYPE_TURN_CHANGED$talsaro());
        // An empty string and -1 remain when event_id or sequence_number are absent.
        this.eventId = "";
        this.sequenceNumber = -1;
    }

    public final String getEventId() {
        return this.eventId;
    }

    @Override
    public int getSequenceNumber() {
        return this.sequenceNumber;
    }

    @Override
    public String getIdentifier() {
        return this.getCallId$talsaro();
    }


    public final TurnCredential getTurnCredential() {
        return this.turnCredential;
    }
}
