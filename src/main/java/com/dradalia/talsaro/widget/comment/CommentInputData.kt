/*
 * Carries a comment's text with its optional video, photo list and document, matching the three
 * slots CommentAttachedAdapter fills.
 */
package com.dradalia.talsaro.widget.comment

import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo

data class CommentInputData(
    val contents: String = "",
    val videoInfo: VideoInfo? = null,
    val imageInfos: ArrayList<ImageInfo>? = null,
    val documentInfo: FileInfo? = null
)
