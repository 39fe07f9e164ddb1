// Stand-in for the support-chat plugin's lounge and user-chat responses (the plugin and its chat service are not
// served).
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

/** The lounge: the media feeds it shows. */
class LoungeRepo(val loungeMediaTypes: List<String> = emptyList())

/** One chat with its session, last message, managers and bot. */
class UserChatRepo(
    val userChat: UserChat?,
    val session: Session? = null,
    val message: Message? = null,
    val managers: List<Manager>? = null,
    val bot: Bot? = null,
)
