package com.dradalia.talsaro.core.fastgallery

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache
import java.io.File

/**
 * Thumbnail cache of the write screens' photo lists: bitmaps in memory (when the params enable it)
 * and thumbnail files in a folder of the app's cache directory.
 */
class ImageCache(params: ImageCacheParams) {

    class ImageCacheParams(context: Context, uniqueName: String) {
        /** The folder of the cached thumbnail files. */
        val diskCacheDir = File(context.cacheDir, uniqueName)
        var memoryCacheEnabled = true
        /** How many images the device's gallery holds. */
        var total_images_in_phone = 0
    }

    private val diskCacheDir = params.diskCacheDir.apply { mkdirs() }

    /** An eighth of the heap, counted in kilobytes. */
    private val memoryCache: LruCache<String, Bitmap>? = if (!params.memoryCacheEnabled) null else
        object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap) = value.byteCount / 1024
        }

    fun clearMemory() {
        memoryCache?.evictAll()
    }

    /** Empties the memory cache and deletes the thumbnail files. */
    fun close() {
        clearMemory()
        diskCacheDir.listFiles()?.forEach { it.delete() }
    }
}
