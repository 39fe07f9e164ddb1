/*
 * Gathers attached files, images and one optional video into a single list of display items. Files
 * come first, then images, then the video. A null or empty list adds nothing, so every argument
 * may be absent. Each MediaItem sets its icon and name once from the record's original file name.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import kotlinx.coroutines.flow.MutableStateFlow

class MediaItemList(
    fileList: ArrayList<FileInfo>?,
    imageList: ArrayList<ImageInfo>?,
    videoInfo: VideoInfo?
) {
    val items = ArrayList<MediaItem>()

    /**
     * Takes any FileBase, which lets file, image and video records share one row type.
     */
    class MediaItem(val file: FileBase) {
        val icon = MutableStateFlow(0)
        val name = MutableStateFlow("")

        init {
            // A null original file name is treated as empty for both the name and the icon lookup.
            val fileName = file.original_file_name ?: ""
            icon.value = FileUtil.getFileIcon(StringUtil.getExtFromFileName(fileName))
            name.value = fileName
        }
    }

    init {
        if (fileList?.isNotEmpty() == true) {
            items.addAll(fileList.map { MediaItem(it) })
        }
        if (imageList?.isNotEmpty() == true) {
            items.addAll(imageList.map { MediaItem(it) })
        }
        if (videoInfo != null) {
            items.add(MediaItem(videoInfo))
        }
    }
}
