// Stand-in for the support-chat plugin's message button model (the plugin and its chat service are not served): a
// link button that a message carries, by its title, address and color.
package com.dordavel.channel.plugin.android.model.rest

class Button(val title: String? = null, val url: String? = null, val colorVariant: String? = null)
