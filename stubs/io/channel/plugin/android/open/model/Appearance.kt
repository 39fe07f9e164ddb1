// Stand-in for the support-chat plugin's appearance option (the plugin is not served).
package io.channel.plugin.android.open.model

enum class Appearance { LIGHT, DARK, SYSTEM }
