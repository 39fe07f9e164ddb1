/*
 * Gson type token that keeps the ArrayList<ImageInfo> element type at runtime, for deserializing
 * typed lists.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class EditablePreviewImageListTypeToken internal constructor() : TypeToken<ArrayList<ImageInfo>>()
