package com.dradalia.talsaro.network.model.iptv

import cc.JsonField

/**
 * said defaults to an empty string and start_screen to true.
 */
data class IptvDeviceData(
    @JsonField
    var said: String = "",
    @JsonField
    var start_screen: Boolean = true,
)
