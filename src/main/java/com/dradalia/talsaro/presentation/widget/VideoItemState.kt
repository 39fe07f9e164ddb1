package com.dradalia.talsaro.presentation.widget

import android.content.res.Resources
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.VideoInfo
import kotlinx.coroutines.flow.MutableStateFlow

class VideoItemState(val videoInfo: VideoInfo) {
    val downloadVisible = MutableStateFlow(false)
    val backgroundVisible = MutableStateFlow(false)
    val playVisible = MutableStateFlow(false)
    val playRes = MutableStateFlow(DrawableRes.toast_popup_error)
    val thumbnailUrl = MutableStateFlow<String?>(null)
    val thumbnailVisible = MutableStateFlow(true)

    var accessKey: String? = null

    init {
        // A video without a usable access key cannot be shown
        if (videoInfo.access_key != null && videoInfo.access_key.trim { it <= ' ' }.isNotEmpty()) {
            accessKey = videoInfo.access_key
        } else {
            // The constructor throws here, so callers must catch it or filter videos without a
            // key. No flow has been changed yet at that point.
            throw Resources.NotFoundException("")
        }

        playRes.value = DrawableRes.btn_preview_play
        thumbnailUrl.value = videoInfo.thumbnailUrl
        thumbnailVisible.value = true

        // The download button shows only for "kage" sources, and only when InfoManager allows
        // photo and video downloads.
        if (videoInfo.source_type == "kage" && InfoManager.isDownloadPhotoVideo()) {
            downloadVisible.value = true
        }

        backgroundVisible.value = true
        playVisible.value = true
    }
}
