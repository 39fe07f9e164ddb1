/*
 * Builds a chat item from a user chat and its possibly null message, adding avatar, name, update
 * time and badge.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.UserChat

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.getPlainText2

internal class ChatMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    val updatedAt: Long,
    item: BadgeItem?,
    userChat: UserChat,
    message: Message?,
) : BaseMessageContentItem(
    messageId = message?.id,
    chatId = userChat.id,
    plainText = message?.getPlainText2(),
    blocks = message?.blocks,
    files = message?.files,
    webPage = message?.webPage,
    buttons = message?.buttons,
    form = message?.form,
    timestamp = message?.createdAt.orElse(0L),
    badgeItem = item,
    isMessageDeleted = message?.isDeleted ?: false,
    shouldDim = message?.isDeleted == true || userChat.state == "closed"
)
