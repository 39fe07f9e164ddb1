/*
 * Gson type token capturing List<ImageInfo>, so deserialization keeps its element type.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class ImageInfoListToken : TypeToken<List<ImageInfo>>()
