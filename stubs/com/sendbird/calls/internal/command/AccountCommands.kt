// Stand-in for the calls SDK's account and push commands that the copy lacks (com.sendbird.calls, not
// served): the login reply and the pushes and acks of the push-token and log requests.
package com.sendbird.calls.internal.command

import com.google.gson.annotations.SerializedName
import com.sendbird.calls.User

internal class AuthenticateResponse : ApiResponse {
    @SerializedName("session_key") val sessionToken: String? = null
    @SerializedName("user") val currentUser: User? = null
    @SerializedName("stats_interval") val statsInterval: Long? = null
}

/** The server's welcome on the web socket after a login. */
internal class LoginPushCommand : InternalCommand {
    @SerializedName("session_key") val sessionToken: String? = null
}

/** The server asks for this device's logs at a level. */
internal class UploadLogsPushCommand : CommonPushCommand(Constants.UTIL, Constants.TYPE_LOG) {
    @SerializedName("log_level") val logLevel: String? = null
}

internal class PushAckResponse : ApiResponse
internal class RegisterPushTokenResponse : ApiResponse
internal class UpdatePushTokenResponse : ApiResponse
internal class UnregisterPushTokenResponse : ApiResponse
internal class UnregisterAllPushTokensResponse : ApiResponse
internal class StatsLogResponse : ApiResponse
internal class UploadLogsResponse : ApiResponse
