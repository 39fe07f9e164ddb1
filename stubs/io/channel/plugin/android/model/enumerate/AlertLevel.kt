// Stand-in for the support-chat plugin's alert levels of a marketing message (the plugin is not served).
package io.channel.plugin.android.model.enumerate

enum class AlertLevel { Alert, Unread, None }
