/*
 * Lists four media directions, each with a lowercase string form, and maps each one to a WebRTC
 * transceiver direction. isSendable and isReceivable test whether a direction allows sending or
 * receiving.
 */
package com.sendbird.calls.internal.pc;

import kotlin.NoWhenBranchMatchedException;

import org.webrtc.RtpTransceiver;

public enum Direction {
    SEND_RECV("sendrecv"),
    SEND_ONLY("sendonly"),
    RECV_ONLY("recvonly"),
    NONE("none");

    private final String asString;

    Direction(String asString) {
        this.asString = asString;
    }

    public final RtpTransceiver.RtpTransceiverDirection toRtpTransceiverDirection() {
        RtpTransceiver.RtpTransceiverDirection rtpTransceiverDirection;
        switch (this) {
            case SEND_RECV:
                rtpTransceiverDirection = RtpTransceiver.RtpTransceiverDirection.SEND_RECV;
                break;
            case SEND_ONLY:
                rtpTransceiverDirection = RtpTransceiver.RtpTransceiverDirection.SEND_ONLY;
                break;
            case RECV_ONLY:
                rtpTransceiverDirection = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
                break;
            // NONE has no same-named WebRTC constant, so it maps to INACTIVE, while its string
            // form stays "none".
            case NONE:
                rtpTransceiverDirection = RtpTransceiver.RtpTransceiverDirection.INACTIVE;
                break;
            // The switch covers all four constants, so this branch is reached only if a constant
            // is added without a case here.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return rtpTransceiverDirection;
    }

    public final String getAsString() {
        return this.asString;
    }

    /**
     * SEND_ONLY and NONE both return false here, while isSendable is true for SEND_ONLY, so only
     * SEND_RECV passes both checks.
     */
    public final boolean isReceivable() {
        return this == SEND_RECV || this == RECV_ONLY;
    }

    public final boolean isSendable() {
        return this == SEND_RECV || this == SEND_ONLY;
    }
}
