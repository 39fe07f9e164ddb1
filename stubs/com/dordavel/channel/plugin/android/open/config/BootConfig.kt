// Stand-in for the support-chat plugin's boot settings (com.dordavel.channel.plugin.android, not served).
package com.dordavel.channel.plugin.android.open.config

import com.dordavel.channel.plugin.android.open.model.Profile

class BootConfig private constructor(val pluginKey: String?) {
    var memberId: String? = null
    var memberHash: String? = null
    var isTrackDefaultEvent: Boolean = false
    var isHidePopup: Boolean = false
    var profile: Profile? = null

    companion object {
        @JvmStatic
        fun create(pluginKey: String?) = BootConfig(pluginKey)
    }
}
