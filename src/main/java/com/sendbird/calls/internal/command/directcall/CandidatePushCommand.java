/*
 * Represents a signaling push that delivers one candidate for a call, decoded by Gson. The
 * constructor fixes the candidate type through the superclass, the identifier is the call id, and
 * the sequence number stays -1 when the payload omits it.
 */
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.Constants;
import com.sendbird.calls.internal.command.Sequential;
import com.sendbird.calls.internal.model.Candidate;
import com.google.gson.annotations.SerializedName;

public final class CandidatePushCommand extends SignalingPushCommand implements Sequential {

  @SerializedName("candidate")
  private Candidate candidate;

  @SerializedName("sequence_number")
  private final int sequenceNumber;


  public CandidatePushCommand() {
    super(Constants.Companion.getTYPE_CANDIDATE$talsaro());
    this.sequenceNumber = -1;
  }

  public final Candidate getCandidate() {
    return this.candidate;
  }


  @Override
  public int getSequenceNumber() {
    return this.sequenceNumber;
  }

  @Override
  public String getIdentifier() {
    return this.getCallId$talsaro();
  }
}
