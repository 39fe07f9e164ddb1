package com.dradalia.talsaro.poll

import com.dradalia.talsaro.network.model.common.ImageInfo
import fc.a_2

/**
 * Carries the full generic type ArrayList<ImageInfo> for runtime use.
 */
class EditablePreviewImageListTypeToken internal constructor() : a_2<ArrayList<ImageInfo>>()
