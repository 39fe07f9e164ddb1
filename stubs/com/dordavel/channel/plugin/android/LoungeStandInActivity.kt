// Stand-in for the support-chat plugin's messenger (lounge) screen: the plugin's own LoungeActivity can't be built
// (README) and the chat service can't be had here, so ChannelIO.showMessenger opens this plain page, which names the
// booted member and the page the app set. No chat runs.
package com.dordavel.channel.plugin.android

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

class LoungeStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = "Support chat (stand-in): ${intent.getStringExtra(EXTRA_MEMBER)} on ${ChannelIO.page}"
        })
    }

    companion object {
        const val EXTRA_MEMBER = "member"
    }
}
