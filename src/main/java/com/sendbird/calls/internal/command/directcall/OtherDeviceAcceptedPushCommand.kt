/*
 * Push command of the other-device-accepted type. The no-argument form leaves callId as the base
 * sets it, and the second form assigns callId directly.
 */
package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.Constants
import com.sendbird.calls.internal.command.DirectCallPushCommand

class OtherDeviceAcceptedPushCommand : DirectCallPushCommand {
    constructor() : super(Constants.CALL, Constants.TYPE_OTHER_DEVICE_ACCEPTED)
    constructor(callId: String) : super(Constants.CALL, Constants.TYPE_OTHER_DEVICE_ACCEPTED) {
        super.callId = callId
    }
}
