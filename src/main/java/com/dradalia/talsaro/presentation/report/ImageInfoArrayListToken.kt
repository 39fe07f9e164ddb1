/*
 * Gson type token capturing ArrayList<ImageInfo?>? for generic deserialization.
 */
package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class ImageInfoArrayListToken : TypeToken<ArrayList<ImageInfo?>?>()
