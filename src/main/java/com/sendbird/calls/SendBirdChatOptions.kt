/*
 * Holds an optional channel URL, which stays null until the chainable setter sets it.
 */
package com.sendbird.calls

class SendBirdChatOptions {
    internal var channelUrl: String? = null

    fun setChannelUrl(channelUrl: String) = apply {
        this.channelUrl = channelUrl
    }
}
