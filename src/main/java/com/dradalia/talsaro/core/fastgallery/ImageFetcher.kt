package com.dradalia.talsaro.core.fastgallery

import android.app.Activity
import android.content.Context
import android.provider.MediaStore

/**
 * Loader state of the write screens' gallery thumbnails: the number of decode threads, the
 * thumbnail cache, and the pause and exit flags that the screens set as lists fling and as they
 * pause and resume.
 */
class ImageFetcher(context: Context) {

    var threadCount = 1
        private set
    private var imageCache: ImageCache? = null
    var isPauseWork = false
        private set
    var isExitTasksEarly = false
        private set

    fun setParallelThreadedExecution(threads: Int) {
        threadCount = threads.coerceAtLeast(1)
    }

    fun setImageCache(params: ImageCache.ImageCacheParams) {
        imageCache = ImageCache(params)
    }

    /** The number of images in the device's gallery. */
    fun getTotalNoOfImagesInPhone(activity: Activity): Int =
        activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)
            ?.use { it.count } ?: 0

    fun setPauseWork(pause: Boolean) {
        isPauseWork = pause
    }

    fun setExitTasksEarly(exit: Boolean) {
        isExitTasksEarly = exit
    }

    fun flushCache() {
        imageCache?.clearMemory()
    }

    fun clearMemCache() {
        imageCache?.clearMemory()
    }

    fun closeCache() {
        imageCache?.close()
        imageCache = null
    }
}
