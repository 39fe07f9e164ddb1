/*
 * Internal command pairing a call id with a DirectCallSnapshot, which may be null.
 */
package com.sendbird.calls.internal.command

import com.sendbird.calls.internal.model.DirectCallSnapshot

internal class DirectCallSnapshotCommand(
    internal val callId: String,
    internal val snapshot: DirectCallSnapshot?
) : InternalCommand
