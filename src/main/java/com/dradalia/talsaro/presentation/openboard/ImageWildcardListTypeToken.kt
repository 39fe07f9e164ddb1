package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.a_2

/**
 * Same as the ArrayList token but for a read-only List, also nullable.
 */
internal class ImageWildcardListTypeToken : a_2<List<ImageInfo>?>()
