/*
 * Gson type token that keeps List<ImageInfo> generics past erasure.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.network.model.common.ImageInfo

import com.google.gson.reflect.TypeToken

internal class ImageInfoListToken : TypeToken<List<ImageInfo>>()
