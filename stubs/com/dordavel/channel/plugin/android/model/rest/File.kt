// Stand-in for the support-chat plugin's file model (the plugin and its chat service are not served): a file
// attached to a message, by its type ("image", "video" or another).
package com.dordavel.channel.plugin.android.model.rest

class File(val type: String?) {
    val isImage: Boolean
        get() = type == "image"

    val isVideo: Boolean
        get() = type == "video"
}
