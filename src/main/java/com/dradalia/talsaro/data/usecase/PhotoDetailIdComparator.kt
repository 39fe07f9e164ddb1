/*
 * Orders photo-detail config sets by ascending id, giving weighted selection a fixed order.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.ad.config.PhotoDetailAdConfigSet

class PhotoDetailIdComparator : Comparator<PhotoDetailAdConfigSet> {
    override fun compare(o1: PhotoDetailAdConfigSet, o2: PhotoDetailAdConfigSet): Int {
        return compareValues(o1.id, o2.id)
    }
}
