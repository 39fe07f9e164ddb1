/*
 * Builds a one-line plain-text preview of a message, or returns null when the message has no chat
 * id.
 */
@file:JvmName("MessageKt")

package io.channel.plugin.android.model.api

import com.dordavel.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.util.MessageParserUtils

fun Message.getPlainText2(): String? {
    val channelId = chatId ?: return null

    // Empty lists count as absent. Tries parsed block text, then the web page URL, then button
    // labels as "[a], [b]", and gives null if none are present.
    return blocks?.takeIf { it.isNotEmpty() }
        ?.let { MessageParserUtils.parseBlocks(it, marketing, channelId)?.plainText }
        ?: webPage?.url
        ?: supportBotButtons?.takeIf { it.isNotEmpty() }?.joinToString(", ") {
            "[${MessageParserUtils.parseText(it.text, channelId)}]"
        }
}
