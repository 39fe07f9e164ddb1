// Stand-in for the support-chat plugin's contact settings screen (the plugin and its chat service are not
// served): shows the user's contact fields; no chat service takes changes here.
package io.channel.plugin.android.feature.follow_up_contact_settings

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.dordavel.channel.plugin.android.store.UserStore

class FollowUpContactSettingsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = UserStore.get().user.get()
        setContentView(TextView(this).apply {
            text = listOfNotNull(user?.name, user?.mobileNumber, user?.email).joinToString("\n")
        })
    }
}
