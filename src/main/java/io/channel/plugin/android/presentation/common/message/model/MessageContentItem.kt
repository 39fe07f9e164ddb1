/*
 * Builds a message item from one possibly null message plus marketing data and an alert level. It
 * never carries a badge and is never dimmed.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Marketing
import com.dordavel.channel.plugin.android.model.rest.Message

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.api.getPlainText2
import io.channel.plugin.android.model.enumerate.AlertLevel

internal class MessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    val marketing: Marketing?,
    val alertLevel: AlertLevel?,
    message: Message?,
) : BaseMessageContentItem(
    chatId = message?.chatId ?: "",
    messageId = message?.id,
    plainText = message?.getPlainText2(),
    blocks = message?.blocks,
    files = message?.files,
    webPage = message?.webPage,
    buttons = message?.buttons,
    form = message?.form,
    timestamp = message?.createdAt.orElse(0L),
    badgeItem = null,
    isMessageDeleted = message?.isDeleted ?: false,
    shouldDim = false
)
