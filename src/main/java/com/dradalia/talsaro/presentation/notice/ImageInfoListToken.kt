package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.a_2

/**
 * Type token carrying the generic type `List<ImageInfo>`, the read-only counterpart of the
 * ArrayList token.
 */
class ImageInfoListToken internal constructor() : a_2<List<ImageInfo>>()
