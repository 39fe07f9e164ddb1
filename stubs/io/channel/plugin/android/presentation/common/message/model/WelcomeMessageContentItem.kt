// Stand-in for the support-chat plugin's welcome message item (the plugin and its chat service are not served):
// the channel's greeting, as a message row.
package io.channel.plugin.android.presentation.common.message.model

internal class WelcomeMessageContentItem(
    override val avatarUrl: String?,
    override val name: String?,
    plainText: String?,
) : BaseMessageContentItem("", null, plainText, null, null, null, null, null, 0L, null, false, false)
