/*
 * Captures the nullable List<ImageInfo> type so Gson can parse image lists.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

internal class ImageWildcardListTypeToken : TypeToken<List<ImageInfo>?>()
