/*
 * Applies the call's callOptions, read when invoked, to the optional peer connection client;
 * returns null when that safe call yields null.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.pc.PeerConnectionClient
import kotlin.jvm.internal.Lambda

internal class DirectCallImplSetCallOptionsOnClient(private val peerConnectionClient: PeerConnectionClient?, private val directCall: DirectCallImpl) : Lambda<Unit?>(0), () -> Unit? {
    override fun invoke(): Unit? {
        peerConnectionClient?.setCallOptions(directCall.callOptions) ?: return null
        return Unit
    }
}
