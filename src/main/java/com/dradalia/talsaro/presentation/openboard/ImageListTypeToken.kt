package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.a_2

/**
 * Type token subclass keeps the nullable ArrayList element type available at runtime.
 */
internal class ImageListTypeToken : a_2<ArrayList<ImageInfo>?>()
