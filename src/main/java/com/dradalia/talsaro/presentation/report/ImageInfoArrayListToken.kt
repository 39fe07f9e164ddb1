package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken as GenericTypeToken

/**
 * Keeps the nullable ArrayList<ImageInfo?> type available at runtime.
 */
class ImageInfoArrayListToken : GenericTypeToken<ArrayList<ImageInfo?>?>()
