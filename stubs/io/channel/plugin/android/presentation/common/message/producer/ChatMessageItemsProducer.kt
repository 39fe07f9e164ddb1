// Stand-in for the support-chat plugin's chat list producer (the plugin is not served): keeps the user's chats with
// their sessions, last messages, managers and bots, and tells the chat rows, newest first, each time they change.
package io.channel.plugin.android.presentation.common.message.producer

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.Session
import com.dordavel.channel.plugin.android.model.rest.UserChat
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Channel
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal class ChatMessageItemsProducer(private val onItems: (List<ChatMessageContentItem>) -> Unit) {
    private val userChats = LinkedHashMap<String, UserChat>()
    private val sessions = HashMap<String, Session>()
    private val messages = HashMap<String, Message>()
    private val managers = HashMap<String, Manager>()
    private val bots = HashMap<String, Bot>()
    private var defaultBotId: String? = null
    private var channel: Channel? = null

    fun reset() {
        userChats.clear()
        sessions.clear()
        messages.clear()
        managers.clear()
        bots.clear()
    }

    fun handleResponse(userChats: List<UserChat>, sessions: List<Session>, messages: List<Message>, managers: List<Manager>, bots: List<Bot>) {
        userChats.forEach { this.userChats[it.id] = it }
        sessions.forEach { this.sessions[it.chatId] = it }
        messages.forEach { putMessage(it) }
        managers.forEach { this.managers[it.id] = it }
        bots.forEach { this.bots[it.id] = it }
        produce()
    }

    fun handleUserChatSocketData(userChat: UserChat, message: Message?, manager: Manager?, bot: Bot?) {
        userChats[userChat.id] = userChat
        message?.let { putMessage(it) }
        manager?.let { managers[it.id] = it }
        bot?.let { bots[it.id] = it }
        produce()
    }

    fun handleSession(chatId: String, session: Session?) {
        if (session == null) sessions.remove(chatId) else sessions[chatId] = session
        produce()
    }

    fun handleMessage(message: Message) {
        putMessage(message)
        produce()
    }

    fun handleManager(manager: Manager) {
        managers[manager.id] = manager
        produce()
    }

    fun handleBot(bot: Bot) {
        bots[bot.id] = bot
        produce()
    }

    fun handleChannel(channel: Channel) {
        this.channel = channel
        produce()
    }

    fun handleDefaultBotId(botId: String?) {
        defaultBotId = botId
        produce()
    }

    fun handleUserChatDelete(chatId: String) {
        userChats.remove(chatId)
        sessions.remove(chatId)
        messages.remove(chatId)
        produce()
    }

    /** Keeps a chat's newest message. */
    private fun putMessage(message: Message) {
        val chatId = message.chatId ?: return
        val kept = messages[chatId]
        if (kept == null || (message.createdAt ?: 0L) >= (kept.createdAt ?: 0L)) messages[chatId] = message
    }

    /** Who a chat shows: its last message's sender, else its assignee, else the default bot, else the channel. */
    private fun profileOf(userChat: UserChat, message: Message?): ProfileEntity? = when (message?.personType) {
        "manager" -> managers[message.personId]
        "bot" -> bots[message.personId]
        else -> null
    } ?: userChat.assigneeId?.let { managers[it] } ?: defaultBotId?.let { bots[it] } ?: channel

    private fun produce() {
        onItems(userChats.values.map { userChat ->
            val message = messages[userChat.id]
            val session = sessions[userChat.id]
            val badge = when {
                session == null -> null
                session.alert > 0 -> BadgeItem.Alert(session.alert)
                session.unread > 0 -> BadgeItem.Unread(session.unread)
                else -> null
            }
            val profile = profileOf(userChat, message)
            ChatMessageContentItem(profile?.avatarUrl, profile?.name, message?.createdAt ?: 0L, badge, userChat, message)
        }.sortedByDescending { it.updatedAt })
    }
}
