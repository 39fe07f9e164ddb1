/*
 * Runs one of five bitmap filters on a background dispatcher and shows the result in the given
 * ImageView. When bForMenu is false, a progress indicator covers the work and the filtered bitmap
 * is then handed to onFilterProcessed; when true, only the view is updated, as for a menu preview.
 */
package com.dradalia.talsaro

import android.graphics.Bitmap
import android.widget.ImageView
import com.dradalia.talsaro.core.ImageProcessing.java.KNFilters
import com.dradalia.talsaro.core.ImageProcessing.java.KNFilters.FilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhotoEditorActivity.filterEffect(bForMenu: Boolean, filterType: FilterType, sourceBitmap: Bitmap, imageView: ImageView) {
    if (!bForMenu) {
        showProgress(StringResourceIds.progress_progressing, false)
    }

    val changedBitmap: Bitmap? = withContext(Dispatchers.IO) {
        when(filterType) {
            FilterType.FILTER_BLACK_WHITE -> {
                KNFilters.applyBlackWhiteFilter(sourceBitmap)
            }
            FilterType.FILTER_OLD_PHOTO -> {
                KNFilters.applyOldPhotoFilter(sourceBitmap)
            }
            FilterType.FILTER_SEPIA -> {
                KNFilters.applySepiaFilter(sourceBitmap)
            }
            FilterType.FILTER_VIVID -> {
                KNFilters.applyVividFilter(sourceBitmap)
            }
            FilterType.FILTER_SNOW -> {
                KNFilters.applySnowFilter(sourceBitmap)
            }
            else -> {
                // Any other filter type yields null, which leaves the view untouched and skips
                // onFilterProcessed.
                null
            }
        }
    }

    // Runs in both modes and whether or not a bitmap came back.
    closeProgress()
    if (changedBitmap != null) {
        imageView.setImageBitmap(changedBitmap)
        if (!bForMenu) {
            onFilterProcessed(changedBitmap)
        }
    }
}
