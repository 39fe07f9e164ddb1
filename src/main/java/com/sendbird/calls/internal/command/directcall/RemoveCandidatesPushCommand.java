/*
 * Represents a signaling push listing candidates to remove from a call, filled in by Gson. The
 * constructor fixes the remove-candidate type through the superclass; the call id is the
 * identifier, and the sequence number stays -1 unless sent.
 */
package com.sendbird.calls.internal.command.directcall;

import com.sendbird.calls.internal.command.Constants;
import com.sendbird.calls.internal.command.Sequential;
import com.sendbird.calls.internal.model.Candidate;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class RemoveCandidatesPushCommand extends SignalingPushCommand implements Sequential {

  /**
   * Null when the key is absent.
   */
  @SerializedName("candidates")
  private List<Candidate> candidates;

  @SerializedName("sequence_number")
  private final int sequenceNumber;


  public RemoveCandidatesPushCommand() {
    super(Constants.Companion.getTYPE_REMOVE_CANDIDATE$talsaro());
    this.sequenceNumber = -1;
  }

  public final List<Candidate> getCandidates() {
    return this.candidates;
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
