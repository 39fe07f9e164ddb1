/*
 * Represents an accept push command whose fields Gson fills from JSON keys, carrying capabilities,
 * constraints and a TURN credential. The constructor passes the call category and accept type to
 * the superclass and seeds defaults that stay when a key is absent. Its identifier is the call id,
 * and Sequential reads its sequence number.
 */
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.Constants;
import com.sendbird.calls.internal.command.DirectCallPushCommand;
import com.sendbird.calls.internal.command.Sequential;
import com.sendbird.calls.internal.model.Capability;
import com.sendbird.calls.internal.model.Constraints;
import com.sendbird.calls.internal.model.TurnCredential;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AcceptPushCommand extends DirectCallPushCommand implements Sequential {

    /**
     * Empty rather than null if the key is missing.
     */
    @SerializedName(value = "capabilities")
    private final List<Capability> capabilities = CollectionsKt.emptyList();

    @SerializedName("constraints")
    private Constraints constraints;

    @SerializedName("sequence_number")
    private final int sequenceNumber;

    @SerializedName("turn_credential")
    private TurnCredential turnCredential;


    public AcceptPushCommand() {
        super(Constants.Companion.getCALL$talsaro(), Constants.Companion.getTYPE_ACCEPT$talsaro());
        // -1 stays as the value when the payload has no sequence_number key.
        this.sequenceNumber = -1;
    }

    public final List<Capability> getCapabilities() {
        return this.capabilities;
    }

    public final Constraints getConstraints() {
        return this.constraints;
    }

    @Override
    public String getIdentifier() {
        return this.getCallId$talsaro();
    }


    public final TurnCredential getTurnCredential() {
        return this.turnCredential;
    }

    @Override
    public int getSequenceNumber() {
        return this.sequenceNumber;
    }
}
