// Stand-in for the support-chat plugin's marketing statistics (the plugin and its chat service are not served): the
// views and clicks of campaign popups are counted here, as no chat service takes them.
package com.dordavel.channel.plugin.android.action

import com.dordavel.channel.plugin.android.model.rest.Marketing

object MarketingAction {
    var views = 0
        private set
    var clicks = 0
        private set

    @JvmStatic
    fun sendViewEvent(marketing: Marketing?, chatId: String?) {
        if (marketing != null) views++
    }

    @JvmStatic
    fun sendClickEvent(marketing: Marketing?, link: String?, chatId: String?) {
        if (marketing != null) clicks++
    }
}
