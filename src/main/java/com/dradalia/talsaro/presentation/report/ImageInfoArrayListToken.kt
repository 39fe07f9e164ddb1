package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.GenericTypeToken

/**
 * Keeps the nullable ArrayList<ImageInfo?> type available at runtime.
 */
class ImageInfoArrayListToken : GenericTypeToken<ArrayList<ImageInfo?>?>()
