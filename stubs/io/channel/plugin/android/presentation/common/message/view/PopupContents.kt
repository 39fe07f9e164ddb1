// Stand-in for the support-chat plugin's popup content check (the plugin is not served).
package io.channel.plugin.android.presentation.common.message.view

import io.channel.plugin.android.presentation.common.message.model.MessageContentItem

/** Whether the message has nothing for a popup's bubble: no text, files, page or buttons. */
internal val MessageContentItem.hasNoPopUpContents: Boolean
    get() = plainText.isNullOrEmpty() && blocks.isNullOrEmpty() && files.isNullOrEmpty() && webPage == null && buttons.isNullOrEmpty()
