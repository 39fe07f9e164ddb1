/*
 * An item built from values the caller has already taken apart, with no Message or UserChat
 * involved. Every field is passed through unchanged, and the badge arrives as item.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.Button
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.WebPage

import io.channel.plugin.android.model.entity.Form

internal class PreviewMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    item: BadgeItem?,
    chatId: String,
    messageId: String?,
    plainText: String?,
    blocks: List<Block>?,
    files: List<File>?,
    webPage: WebPage?,
    buttons: List<Button>?,
    form: Form?,
    timestamp: Long,
    isMessageDeleted: Boolean,
    shouldDim: Boolean,
) : BaseMessageContentItem(
    chatId,
    messageId,
    plainText,
    blocks,
    files,
    webPage,
    buttons,
    form,
    timestamp,
    item,
    isMessageDeleted,
    shouldDim,
)
