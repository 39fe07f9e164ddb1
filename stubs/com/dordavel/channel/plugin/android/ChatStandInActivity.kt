// Stand-in for the support-chat plugin's chat screen: the plugin's chat screen is not rebuilt and the chat service
// can't be had here, so a chat that the lounge opens shows this plain page, which names the chat (or a new chat)
// and the page the app set. No chat runs.
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class ChatStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Support chat (stand-in): ${intent.getStringExtra("chatId") ?: "new chat"} on ${intent.getStringExtra("page")}"
        })
    }
}
