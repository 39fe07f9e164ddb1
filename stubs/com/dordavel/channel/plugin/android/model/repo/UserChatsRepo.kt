// Stand-in for the support-chat plugin's user-chats page (the plugin and its chat service are not served).
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager

class UserChatsRepo(
    val next: String? = null,
    val userChats: List<UserChat>? = null,
    val sessions: List<Session>? = null,
    val messages: List<Message>? = null,
    val managers: List<Manager>? = null,
    val bots: List<Bot>? = null,
)
