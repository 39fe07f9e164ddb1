/*
 * Loads the images a native ad needs and keeps each bitmap once fetched, keyed by URL. The ad's
 * key image URL and its primary and secondary component image URLs become entries in one map, and
 * every entry fetches through the shared image loader. preload starts all entries and counts their
 * results down; it reports loaded, or cancelled when the key image fails or is still missing.
 * Wrapper callbacks let only the first final result through. load serves one URL from the cached
 * bitmap or the loader, and posts a failure to the main thread for URLs not in the map.
 */
package com.kakao.adfit.image

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.kakao.adfit.common.volley.VolleyError
import com.kakao.adfit.core.ImageLoaderHolder
import com.kakao.adfit.network.ImageLoader
import com.kakao.adfit.util.Disposer

internal class NativeAdImageLoader private constructor(
    context: Context,
    private val key: String?,
    private val entries: Map<String, ImageEntry>
) {

    /**
     * The key is derived once and passed both to the primary constructor and to buildEntries
     * through the private constructor below.
     */
    constructor(context: Context, nativeAd: BaseWebFragment) : this(
        context,
        keyOf(nativeAd),
        nativeAd
    )

    @Suppress("NAME_SHADOWING")
    private constructor(context: Context, key: String?, nativeAd: BaseWebFragment) :
            this(
                context,
                key,
                buildEntries(key, nativeAd)
            )

    /**
     * One loader, taken from the holder for this context, is shared by every entry.
     */
    private val loader = ImageLoaderHolder.get(context).imageLoader()

    /**
     * Only the key image decides readiness: with no key entry the ad counts as ready even while
     * other images are missing.
     */
    fun isReady(): Boolean {
        val entries = entries[key]
        return entries == null || entries.isLoaded()
    }

    fun isAllLoaded(): Boolean = entries.values.all { it.isLoaded() }

    fun preload(callback: NativeAdImageLoader.PreparingCallback) {
        // Also covers an empty map, so the countdown never starts at zero.
        if (isAllLoaded()) {
            callback.onLoaded()
            return
        }
        TimedPreparingCallback(callback).run {
            val disposables = ArrayList<Disposer>(entries.size)
            // Entries that already hold a bitmap answer synchronously during the forEach, so
            // afterwards remaining counts only pending loads: with 3 entries and 2 cached,
            // remaining is 1.
            val loadCallback =
                CountdownLoadCallback(disposables, this@NativeAdImageLoader, this, entries.size)
            entries.values.forEach { it.load(loader, loadCallback) }
            // Some images are still loading: hand out a disposer that aborts them all.
            if (loadCallback.remaining > 0) {
                // onFailed goes first, so the cancellations that the disposers then report reach
                // an already consumed wrapper and are dropped.
                this.onLoading(Disposer {
                    onFailed()
                    disposables.forEach { it.dispose() }
                })
            }
        }
    }

    /**
     * An unknown URL is reported through a post to the main looper rather than directly, so the
     * callback does not run before load returns.
     */
    fun load(url: String, callback: NativeAdImageLoader.LoadCallback) {
        val entry = entries[url]
        if (entry != null) {
            entry.load(loader, callback)
        } else {
            Handler(Looper.getMainLooper()).post {
                callback.notifyNotInitialized(url)
            }
        }
    }

    /**
     * Holds one URL and its bitmap; the shown code only ever sets bitmap to a non-null value.
     */
    private class ImageEntry(
        val url: String
    ) {

        var bitmap: Bitmap? = null

        fun load(
            loader: ImageLoader,
            callback: NativeAdImageLoader.LoadCallback
        ) {
            // A cached bitmap is answered at once without a request.
            val bitmap = bitmap
            if (bitmap != null) {
                callback.onSuccess(url, bitmap)
                return
            }
            val timedCallback = TimedLoadCallback(callback)
            val request = loader.load(
                url,
                object : ImageLoader.Listener {
                    override fun onResponse(response: ImageLoader.Response, isCached: Boolean) {
                        // A response without a bitmap passes nothing to the callback.
                        val bitmap = response.bitmap ?: return
                        this@ImageEntry.bitmap = bitmap
                        timedCallback.onSuccess(url, bitmap)
                    }

                    override fun onError(error: VolleyError) {
                        // A bitmap stored by an earlier load still counts as success after an
                        // error.
                        val bitmap = this@ImageEntry.bitmap
                        if (bitmap != null) {
                            timedCallback.onSuccess(url, bitmap)
                        } else {
                            timedCallback.onFailure(url, error)
                        }
                    }
                }
            )
            // Only a request whose response has no bitmap yet gets a disposer that can cancel it.
            if (request.bitmap == null) {
                timedCallback.onLoading(url, CancelLoad(request, timedCallback, this))
            }
        }

        fun isLoaded(): Boolean = bitmap != null

    }

    // Counts finished entries down and reports the overall result once all are done;
    // a failure of the key image fails the whole preparation at once.
    private class CountdownLoadCallback(
        private val list: ArrayList<Disposer>,
        private val owner: NativeAdImageLoader,
        private val callback: TimedPreparingCallback,
        var remaining: Int
    ) : NativeAdImageLoader.LoadCallback {

        /**
         * Counting relies only on onSuccess and onFailure.
         */
        override fun onLoaded(url: String) {
        }

        override fun onSuccess(url: String, image: Bitmap) {
            tryFinish()
        }

        override fun onFailure(url: String, e: Exception) {
            // A failed key image cancels at once without decrementing remaining; later results
            // reach only the consumed wrapper.
            if (url == owner.key) {
                callback.onCancelled()
            } else {
                tryFinish()
            }
        }

        override fun onLoading(url: String, loadingDisposer: Disposer) {
            list += loadingDisposer
        }

        /**
         * Example: 3 entries, key loaded and the other two failed, so remaining reaches 0 and
         * isReady is true, giving onLoaded.
         */
        private fun tryFinish() {
            remaining--
            if (remaining == 0) {
                if (owner.isReady()) {
                    callback.onLoaded()
                } else {
                    callback.onCancelled()
                }
            }
        }
    }

    // Forwards only the first final result to the wrapped callback.
    private class TimedPreparingCallback(
        callback: NativeAdImageLoader.PreparingCallback
    ) : NativeAdImageLoader.PreparingCallback {

        /**
         * Cleared on the first final result, so any repeat is dropped; onLoading still passes
         * through until then.
         */
        private var callback: NativeAdImageLoader.PreparingCallback? = callback

        private val startTime = SystemClock.elapsedRealtime()

        override fun onLoading(preparingDisposer: Disposer) {
            callback?.onLoading(preparingDisposer)
        }

        override fun onLoaded() {
            callback?.let { callback ->
                this.callback = null
                callback.onLoaded()
            }
        }

        override fun onFailed() {
            callback?.let { callback ->
                this.callback = null
                callback.onFailed()
            }
        }

        override fun onCancelled() {
            callback?.let { callback ->
                this.callback = null
                callback.onCancelled()
            }
        }

    }

    // Forwards only the first final result to the wrapped callback.
    private class TimedLoadCallback(
        callback: NativeAdImageLoader.LoadCallback
    ) : NativeAdImageLoader.LoadCallback {

        /**
         * Cleared on the first of onSuccess, onFailure or onLoaded, so a cancel after completion
         * goes nowhere.
         */
        private var callback: NativeAdImageLoader.LoadCallback? = callback

        private val startTime = SystemClock.elapsedRealtime()

        override fun onLoading(url: String, loadingDisposer: Disposer) {
            callback?.onLoading(url, loadingDisposer)
        }

        override fun onSuccess(url: String, image: Bitmap) {
            callback?.let { callback ->
                this.callback = null
                callback.onSuccess(url, image)
            }
        }

        override fun onFailure(url: String, e: Exception) {
            callback?.let { callback ->
                this.callback = null
                callback.onFailure(url, e)
            }
        }

        override fun onLoaded(url: String) {
            callback?.let { callback ->
                this.callback = null
                callback.onLoaded(url)
            }
        }

    }

    private class CancelLoad(
        private val request: ImageLoader.Response,
        private val callback: NativeAdImageLoader.LoadCallback,
        private val entry: ImageEntry
    ) : Disposer {

        /**
         * The failure goes through the entry's timed callback, so it is dropped if the load
         * already finished.
         */
        override fun dispose() {
            request.cancel()
            callback.onFailure(entry.url, RuntimeException("Image load cancelled. [url = ${entry.url}]"))
        }

    }

    /**
     * onLoading and onLoaded default to doing nothing; implementers must handle failure and
     * cancellation.
     */
    interface PreparingCallback {
        fun onLoading(preparingDisposer: Disposer) {}
        fun onLoaded() {}
        fun onFailed()
        fun onCancelled()
    }

    interface LoadCallback {
        fun onLoaded(url: String) {}
        fun onLoading(url: String, loadingDisposer: Disposer) {}
        fun onSuccess(url: String, image: Bitmap)
        fun onFailure(url: String, e: Exception)
    }

    companion object {

        /**
         * Reports a URL that has no entry in the map as a failure.
         */
        private fun NativeAdImageLoader.LoadCallback.notifyNotInitialized(imageUrl: String) {
            onFailure(
                imageUrl,
                RuntimeException("Image url is not initialized. [url = $imageUrl]")
            )
        }

        /**
         * The key image URL comes from the content binder and depends on its type; any other type
         * yields no key.
         */
        private fun keyOf(nativeAd: BaseWebFragment): String? = when (val binder = nativeAd.content()) {
            is BaseWebFragment.AlbumArchiveListFragmentComponent -> binder.imageUrl()
            is BaseWebFragment.ComponentHolder -> binder.component()?.imageUrl()
            else -> null
        }

        private fun buildEntries(
            key: String?,
            nativeAd: BaseWebFragment
        ): Map<String, ImageEntry> {
            // Keyed by URL, so a URL shared by the key and a component collapses into one entry,
            // and the later assignment replaces the earlier object.
            val entries = HashMap<String, ImageEntry>()
            if (key != null) {
                entries[key] = ImageEntry(key)
            }
            nativeAd.primaryComponent()?.imageUrl()?.let { url ->
                entries[url] = ImageEntry(url)
            }
            nativeAd.secondaryComponent()?.imageUrl()?.let { url ->
                entries[url] = ImageEntry(url)
            }
            return entries
        }
    }

}
