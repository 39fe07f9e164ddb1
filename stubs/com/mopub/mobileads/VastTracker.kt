// Stand-in for MoPub's VAST tracker (MoPub SDK, not in the build's libraries): a tracking URL, its kind and whether it
// fires more than once.
package com.mopub.mobileads

import java.io.Serializable

enum class MessageType { TRACKING_URL }

open class VastTracker(val content: String, val messageType: MessageType, val isRepeatable: Boolean) : Serializable
