// Stand-in for the support-chat plugin's file model (the plugin and its chat service are not served): a file
// attached to a message, by its type ("image", "video" or another), name, address and size; images and videos are
// previewed.
package com.dordavel.channel.plugin.android.model.rest

import android.graphics.Point
import com.dordavel.channel.plugin.android.model.entity.Previewable

class File(
    val type: String?,
    val name: String? = null,
    override val url: String? = null,
    override val width: Int? = null,
    override val height: Int? = null,
) : Previewable {
    val isImage: Boolean
        get() = type == "image"

    val isVideo: Boolean
        get() = type == "video"

    val isPreviewable: Boolean
        get() = isImage || isVideo

    /** The address of the file's picture at [size] (the stand-in has one picture per file: its address). */
    fun getThumbnailURL(size: Point): String? = url
}
