package imageloader

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import java.io.File

/**
 * The thumbnail cache of the write screens' image loader: bitmaps in memory (when enabled) and a
 * folder of the app's cache directory on disk.
 */
class ImageCache(val params: ImageCacheParams) {

    /** Where and how a loader caches its thumbnails; uniqueName names the disk folder. */
    class ImageCacheParams(context: Context, uniqueName: String) {
        val diskCacheDir: File = File(context.cacheDir, uniqueName)
        var memoryCacheEnabled = true
        var memCacheSize = (Runtime.getRuntime().maxMemory() / 8 / 1024).toInt()
        /** The number of images on the device, which the loader's picker pages through. */
        var total_images_in_phone = 0
    }

    private val memoryCache: LruCache<String, Bitmap>? =
        if (params.memoryCacheEnabled) {
            object : LruCache<String, Bitmap>(params.memCacheSize) {
                override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
            }
        } else null

    init {
        params.diskCacheDir.mkdirs()
    }

    fun addBitmapToCache(key: String, bitmap: Bitmap) {
        memoryCache?.put(key, bitmap)
        File(params.diskCacheDir, key.hashCode().toString()).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
    }

    fun getBitmapFromMemCache(key: String): Bitmap? = memoryCache?.get(key)

    fun clearMemCache() {
        memoryCache?.evictAll()
    }

    /** Disk entries are written as they come, so nothing is pending here. */
    fun flush() {}

    fun close() {
        clearMemCache()
    }
}
