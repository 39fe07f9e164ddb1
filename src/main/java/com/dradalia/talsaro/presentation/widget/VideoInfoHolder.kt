/*
 * Wraps a VideoInfo so that a video item can carry it.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.network.model.common.VideoInfo

class VideoInfoHolder(val videoInfo: VideoInfo)
