// Stand-in for the support-chat plugin's in-app popup message (the plugin and its chat service are not served): the
// message as a popup item, and whether it rings.
package io.channel.plugin.android.model.etc

import io.channel.plugin.android.presentation.common.message.model.MessageContentItem

internal class PopupMessage(val item: MessageContentItem, val shouldRingAlarm: Boolean)
