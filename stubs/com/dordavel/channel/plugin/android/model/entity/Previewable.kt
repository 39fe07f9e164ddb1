// Stand-in for the support-chat plugin's previewable media (the plugin is not served): an image, video or linked
// page that a message shows, by its address and size.
package com.dordavel.channel.plugin.android.model.entity

interface Previewable {
    val url: String?
    val width: Int?
    val height: Int?
}
