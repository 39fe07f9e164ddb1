package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.a_2

/**
 * Type token carrying the generic type `ArrayList<ImageInfo>`.
 */
class ArrayImageInfoToken internal constructor() : a_2<ArrayList<ImageInfo>>()
