/*
 * Captures the nullable ArrayList<ImageInfo> type so Gson can parse image lists.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

internal class ImageListTypeToken : TypeToken<ArrayList<ImageInfo>?>()
