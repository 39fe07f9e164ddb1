package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

/**
 * Type token carrying the generic type `ArrayList<ImageInfo>`.
 */
class ArrayImageInfoToken internal constructor() : TypeToken<ArrayList<ImageInfo>>()
