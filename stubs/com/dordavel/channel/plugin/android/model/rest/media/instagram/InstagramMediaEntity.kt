// Stand-in for the support-chat plugin's Instagram media model (the plugin and its chat service are not served).
package com.dordavel.channel.plugin.android.model.rest.media.instagram

class InstagramMediaEntity(
    val mediaType: String,
    val mediaUrl: String?,
    val thumbnailUrl: String?,
)
