/*
 * Suspends while it creates a schedule from the comment text and the optional video, image and
 * file attachments, then calls loadingCompleted(true).
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import java.util.ArrayList

suspend fun ReadViewPagerBaseViewModel.createCommentSchedule(
    analyticsReport: ((Boolean) -> Unit)?,
    commentText: String,
    videoInfo: VideoInfo?,
    imageInfos: ArrayList<ImageInfo>?,
    fileInfo: FileInfo?,
) {
    // The report runs before the request, and a null callback skips it.
    analyticsReport?.invoke(true)
    apiScheduleCreate(commentText, videoInfo, imageInfos, fileInfo)
    loadingCompleted(true)
}
