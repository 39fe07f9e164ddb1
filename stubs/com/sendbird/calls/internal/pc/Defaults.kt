// Stand-in for a calls SDK constant (com.sendbird.calls, not served): the capture size a peer connection starts with.
package com.sendbird.calls.internal.pc

internal val DEFAULT_RESOLUTION: Resolution = Resolution.RESOLUTION_720P
