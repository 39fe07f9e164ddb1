/*
 * Function object that turns an ICE candidate into its log text through toLogFormat.
 */
package com.sendbird.calls.internal.pc

import com.sendbird.calls.internal.util.toLogFormat
import org.webrtc.IceCandidate

private object IceCandidateLogFormatter : (IceCandidate) -> CharSequence {
    override fun invoke(it: IceCandidate): CharSequence {
        return it.toLogFormat()
    }
}
