package com.dradalia.talsaro.network.model.iptv

import com.google.gson.annotations.Expose as JsonField

/**
 * said defaults to an empty string and start_screen to true.
 */
data class IptvDeviceData(
    @JsonField
    var said: String = "",
    @JsonField
    var start_screen: Boolean = true,
)
