/*
 * Builds display state for a grid of images that share a created date. The column count comes from
 * the list size. Grids with more than one column get a square cell size. Each image is wrapped in
 * a PhotoItem sized to the screen width.
 */
package com.dradalia.talsaro.presentation.widget

import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.math.roundToInt

class PhotoGridState(
    val imageInfoList: ArrayList<ImageInfo>,
    val createdDate: String,
    screenWidth: Int = DeviceUtil.mScreenWidth
) {
    /**
     * For example, 31 images give 3 columns, 11 give 2, and 10 or fewer give 1.
     */
    val spanCount: Int = when {
        imageInfoList.size > 30 -> 3
        imageInfoList.size > 10 -> 2
        else -> 1
    }

    val photos = ArrayList<PhotoItem>()
    val photosVisible = MutableStateFlow(false)

    var squareSize: Int? = null
        private set

    init {
        if (spanCount > 1) {
            // This stays null for a single column.
            squareSize = (screenWidth / spanCount) - (4 * DeviceUtil.density).roundToInt()
        }

        photos.addAll(imageInfoList.map { PhotoItem(it, screenWidth) })
        photosVisible.value = photos.size > 0
    }

    class PhotoItem(
        info: ImageInfo,
        screenWidth: Int
    ) {
        val photoUrl = MutableStateFlow<String?>(null)
        val width: Int
        val height: Int

        init {
            // This changes the caller's ImageInfo in place.
            info.mFileType = 1
            photoUrl.value = info.imageUrl
            width = screenWidth - (4 * DeviceUtil.density).roundToInt()
            // Height keeps the aspect ratio: a width of 1000 with a 500×250 image gives 500. A
            // zero image width yields 0 to avoid dividing by zero.
            height = if (info.width > 0) {
                (width.toFloat() / info.width * info.height).toInt()
            } else {
                0
            }
        }
    }
}
