/*
 * Gives Gson the generic ArrayList<ImageInfo> type for parsing image lists.
 */
package com.dradalia.talsaro.presentation.education

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.google.gson.reflect.TypeToken

class ImageInfoListType : TypeToken<ArrayList<ImageInfo>>()
