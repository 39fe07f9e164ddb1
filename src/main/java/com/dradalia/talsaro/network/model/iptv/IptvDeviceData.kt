/*
 * Holds a said string, empty by default, and start_screen, true by default.
 */
package com.dradalia.talsaro.network.model.iptv

import com.google.gson.annotations.Expose

data class IptvDeviceData(
    @Expose
    var said: String = "",
    @Expose
    var start_screen: Boolean = true,
)
