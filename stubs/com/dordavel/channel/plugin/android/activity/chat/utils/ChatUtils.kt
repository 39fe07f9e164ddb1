// Stand-in for the support-chat plugin's chat opener (the plugin and its chat service are not served): the chat
// screen is not rebuilt, so a chat opens the plain stand-in chat page.
package com.dordavel.channel.plugin.android.activity.chat.utils

import android.content.Context
import com.dordavel.channel.plugin.android.ChatStandInActivity
import com.dordavel.channel.plugin.android.util.IntentUtils

object ChatUtils {
    @JvmStatic
    fun createChatActivityIntent(context: Context, page: String?): IntentUtils =
        IntentUtils.setNextActivity(context, ChatStandInActivity::class.java).putExtra("page", page)
}
