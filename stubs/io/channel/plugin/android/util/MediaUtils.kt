// Stand-in for the support-chat plugin's media helpers (the plugin is not served): the order of a message's files
// (images and videos first) and a YouTube link's video id.
package io.channel.plugin.android.util

import com.dordavel.channel.plugin.android.model.rest.File

internal val fileComparator: Comparator<File> = compareBy { if (it.isPreviewable) 0 else 1 }

object UrlUtils {
    private val youTube = Regex("""(?:youtube\.com/(?:watch\?v=|embed/|shorts/)|youtu\.be/)([\w-]{11})""")

    @JvmStatic
    fun getYouTubeVideoId(url: String?): String? = url?.let { youTube.find(it)?.groupValues?.get(1) }
}
