/*
 * Copies the given images into its own list, separate from the caller's list.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.network.model.common.ImageInfo

class PhotoListHolder(imageInfoList: ArrayList<ImageInfo>) {
    val photos = ArrayList<ImageInfo>()

    init {
        photos.addAll(imageInfoList)
    }
}
