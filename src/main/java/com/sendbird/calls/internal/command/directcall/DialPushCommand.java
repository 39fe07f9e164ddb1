/*
 * Represents a dial push command decoded by Gson, carrying both parties, a video flag,
 * capabilities, constraints, a short-lived token, a TURN credential and custom key-value items.
 * The constructor tags it with the call category and dial type through the superclass. The call id
 * serves as its identifier, and the sequence number is exposed through Sequential.
 */
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.DirectCallUser;
import com.sendbird.calls.internal.command.Constants;
import com.sendbird.calls.internal.command.DirectCallPushCommand;
import com.sendbird.calls.internal.command.Sequential;
import com.sendbird.calls.internal.model.Capability;
import com.sendbird.calls.internal.model.Constraints;
import com.sendbird.calls.internal.model.TurnCredential;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class DialPushCommand extends DirectCallPushCommand implements Sequential {

  @SerializedName("callee")
  private DirectCallUser callee;

  @SerializedName("caller")
  private DirectCallUser caller;

  /**
   * Starts as an empty list, so the getter gives an empty list rather than null when the key is
   * missing.
   */
  @SerializedName(value = "capabilities")
  private final List<Capability> capabilities = CollectionsKt.emptyList();

  @SerializedName("constraints")
  private Constraints constraints;

  /**
   * False unless the payload sets is_video_call to true.
   */
  @SerializedName("is_video_call")
  private boolean isVideoCall;

  @SerializedName("sequence_number")
  private final int sequenceNumber;

  @SerializedName("sbcall_short_lived_token")
  private String shortLivedToken;

  @SerializedName("turn_credential")
  private TurnCredential turnCredential;

  /**
   * Has no default, so it is null when the payload omits custom_items.
   */
  @SerializedName("custom_items")
  private Map<String, String> customItems;


  public DialPushCommand() {
    super(Constants.Companion.getCALL$talsaro(), Constants.Companion.getTYPE_DIAL$talsaro());
    // Kept as -1 unless the JSON carries sequence_number.
    this.sequenceNumber = -1;
  }

  public final DirectCallUser getCallee() {
    return this.callee;
  }

  public final DirectCallUser getCaller() {
    return this.caller;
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

  public final String getShortLivedToken() {
    return this.shortLivedToken;
  }

  public final TurnCredential getTurnCredential() {
    return this.turnCredential;
  }

  public final boolean isVideoCall() {
    return this.isVideoCall;
  }

  @Override
  public int getSequenceNumber() {
    return this.sequenceNumber;
  }


  public final Map<String, String> getCustomItems() {
    return this.customItems;
  }
}
