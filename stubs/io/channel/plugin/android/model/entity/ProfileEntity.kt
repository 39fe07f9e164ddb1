// Stand-in for the support-chat plugin's profile interface (the plugin is not served): who a message or header shows.
package io.channel.plugin.android.model.entity

interface ProfileEntity {
    val avatarUrl: String?
    val name: String?
}
