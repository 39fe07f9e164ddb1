// Stand-in for the support-chat plugin's boot results (com.dordavel.channel.plugin.android, not served).
package com.dordavel.channel.plugin.android.open.enumerate

enum class BootStatus {
    SUCCESS, NOT_INITIALIZED, NETWORK_TIMEOUT, NOT_AVAILABLE_VERSION, SERVICE_UNDER_CONSTRUCTION, REQUIRE_PAYMENT,
    ACCESS_DENIED, UNKNOWN_ERROR
}
