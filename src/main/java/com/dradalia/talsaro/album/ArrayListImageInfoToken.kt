/*
 * Gson type token capturing ArrayList<ImageInfo> for generic deserialization.
 */
package com.dradalia.talsaro.album

import com.dradalia.talsaro.network.model.common.ImageInfo

import com.google.gson.reflect.TypeToken

internal class ArrayListImageInfoToken : TypeToken<ArrayList<ImageInfo>>()
