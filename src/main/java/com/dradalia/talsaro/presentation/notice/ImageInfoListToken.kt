/*
 * Gson type token capturing List<ImageInfo> for generic deserialization.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class ImageInfoListToken internal constructor() : TypeToken<List<ImageInfo>>()
