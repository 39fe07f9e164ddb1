/*
 * Builds a short plain-text alt text for a list of files by choosing a localized string key from
 * the file count and file kinds.
 */
package io.channel.plugin.android.util

import android.content.Context
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.util.ResUtils

internal object FileTextFormatUtils {

    fun formatPlainTextMessage(context: Context, files: List<File>): String {
        val isOnlyVideo = files.all { it.isVideo }
        val isOnlyImage = files.all { it.isImage }
        val isSingle = files.size == 1
        // Video is tested before image, so a file flagged as both takes a video key; an empty list
        // passes both all() checks and gets the plural video key.
        val format = when {
            isSingle && isOnlyVideo -> "ch.popup.alt_text.video"
            isSingle && isOnlyImage -> "ch.popup.alt_text.image"
            isSingle -> "ch.popup.alt_text.file"
            isOnlyVideo -> "ch.popup.alt_text.videos"
            isOnlyImage -> "ch.popup.alt_text.images"
            else -> "ch.popup.alt_text.files"
        }
        val message = ResUtils.getString(context, format)
        return if (isSingle) {
            message
        } else {
            // Plural strings are format patterns filled with the count, e.g. three images give the
            // images string with 3.
            String.format(message, files.size)
        }
    }

}
