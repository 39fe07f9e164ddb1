// Stand-in for the calls SDK's PushTokenType (com.sendbird.calls, not served): the push provider segment of
// the push token URLs.
package com.sendbird.calls.internal

enum class PushTokenType(val value: String) {
    FCM_VOIP("fcm_voip")
}
