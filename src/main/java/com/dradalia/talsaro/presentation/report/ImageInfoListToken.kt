package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.GenericTypeToken

/**
 * Keeps the List<ImageInfo> element type available at runtime.
 */
class ImageInfoListToken : GenericTypeToken<List<ImageInfo>>()
