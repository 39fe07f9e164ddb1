package imageloader

import android.app.Activity
import android.content.Context
import android.provider.MediaStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The image loader that the write screens set up for their picked thumbnails: a pool of loading
 * threads over an [ImageCache], paused while a list flings and told to stop early when the screen
 * goes to the background.
 */
class ImageFetcher(private val context: Context) {

    private var executor: ExecutorService = Executors.newSingleThreadExecutor()
    private var imageCache: ImageCache? = null

    @Volatile
    var isPaused = false
        private set

    @Volatile
    var exitTasksEarly = false
        private set

    fun setParallelThreadedExecution(threadCount: Int) {
        executor.shutdown()
        executor = Executors.newFixedThreadPool(threadCount.coerceAtLeast(1))
    }

    /** The number of images in the device's media store. */
    fun getTotalNoOfImagesInPhone(activity: Activity): Int {
        return activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null
        )?.use { it.count } ?: 0
    }

    fun setImageCache(params: ImageCache.ImageCacheParams) {
        imageCache = ImageCache(params)
    }

    fun setPauseWork(pause: Boolean) {
        isPaused = pause
    }

    fun setExitTasksEarly(exit: Boolean) {
        exitTasksEarly = exit
        setPauseWork(false)
    }

    fun flushCache() {
        imageCache?.flush()
    }

    fun clearMemCache() {
        imageCache?.clearMemCache()
    }

    fun closeCache() {
        imageCache?.close()
        imageCache = null
    }
}
