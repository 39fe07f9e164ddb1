// Stand-in for the support-chat plugin's chat content types (the plugin is not served).
package com.dordavel.channel.plugin.android.activity.common.chat

enum class ChatContentType { USER_CHAT, MARKETING }
