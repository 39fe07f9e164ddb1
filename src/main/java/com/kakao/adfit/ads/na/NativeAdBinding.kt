/*
 * Binds one native ad's assets to the views of a NativeAdLayout and tracks the ad's impression,
 * viewable and click events. The constructor builds an ordered list of small Binding objects.
 * Which ones it builds depends on which layout views exist and on the asset media type. bind()
 * claims the layout, runs every binding, sends the impression once and registers a lifecycle
 * observer; unbind() releases the layout and tears the bindings down. Each Binding runs onBind and
 * onUnbind at most once, and it never binds again after it has been unbound. Every image load goes
 * through loadImage, which returns a handle that cancels the request.
 */
package com.kakao.adfit.ads.na

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.AdEventTracker
import com.kakao.adfit.ads.AdHttpContext
import com.kakao.adfit.ads.R
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdBinder
import com.kakao.adfit.ads.media.NativeAdLayout
import com.kakao.adfit.ads.media.NativeAdVideoPlayPolicy
import com.kakao.adfit.common.util.Disposable
import com.kakao.adfit.common.util.ExternalUrlHandler
import com.kakao.adfit.common.util.LifecycleDisposer
import com.kakao.adfit.common.util.Lifecycles
import com.kakao.adfit.common.util.RootingCheckFactory
import com.kakao.adfit.common.util.ViewableSubject
import com.kakao.adfit.common.volley.VolleyError
import com.kakao.adfit.common.volley.toolbox.ImageLoader
import com.kakao.adfit.common.inappbrowser.activity.IABActivity
import com.kakao.adfit.common.json.Options

internal class NativeAdBinding(
    val lifecycle: Lifecycle,
    val binder: NativeAdBinder,
    val layout: NativeAdLayout,
    val assets: NativeAdAssets,
    val eventTracker: AdEventTracker,
    val options: Options?
) {
    /**
     * Holds the lifecycle observation registered by bind(). It is swapped only through
     * replaceDisposer, so only the latest registration is kept.
     */
    private var disposer: LifecycleDisposer? = null
    /**
     * Filled once in init and walked in insertion order by bind() and unbind(), so the viewable
     * tracker always comes first.
     */
    private val bindings = ArrayList<Binding>()

    /**
     * With options.viewable, the threshold is area / 100f, so an area of 50 passes 0.5f. Without
     * it, ViewableSubject's own default threshold applies.
     */
    val viewableSubject: ViewableSubject = options?.viewable?.let {
        ViewableSubject(lifecycle, layout.containerView, viewablePxThreshold = it.area / 100f)
    } ?: ViewableSubject(lifecycle, layout.containerView)

    /**
     * A view gets bindings only when the layout supplies it. Text, icon and media views also get a
     * click binding, which opens assets.landingUrl unless another URL is given.
     */
    init {
        bindings.add(ViewableEventTrackerBinding(viewableSubject, eventTracker, options))

        if (layout.containerViewClickable) {
            bindings.add(ClickableViewBinding(layout.containerView))
        }

        layout.titleView?.let {
            bindings.add(TextViewBinding(it, assets.titleText))
            bindings.add(ClickableViewBinding(it))
        }

        layout.bodyView?.let {
            bindings.add(TextViewBinding(it, assets.bodyText))
            bindings.add(ClickableViewBinding(it))
        }

        layout.callToActionButton?.let {
            bindings.add(TextViewBinding(it, assets.callToActionText))
            bindings.add(ClickableViewBinding(it))
        }

        // The !! assumes the layout sets icon resource ids whenever it sets the icon view;
        // otherwise construction throws NullPointerException.
        layout.adInfoIconView?.let {
            bindings.add(ImageViewBinding(
                targetView = it,
                imageResIds = layout.adInfoIconResIds!!,
                imageAsset = assets.adInfoIcon
            ))
            // This click opens assets.adInfoUrl. It sends a click event only if that URL equals
            // the landing URL.
            bindings.add(ClickableViewBinding(it, assets.adInfoUrl))
        }

        layout.profileIconView?.let {
            bindings.add(ImageViewBinding(
                targetView = it,
                imageResIds = layout.profileIconResIds!!,
                imageAsset = assets.profileIcon
            ))
            bindings.add(ClickableViewBinding(it))
        }

        layout.profileNameView?.let {
            bindings.add(TextViewBinding(it, assets.profileName))
            bindings.add(ClickableViewBinding(it))
        }

        layout.mediaAdView?.let {
            // Any mediaType other than 1 or 2 adds no media binding, and the media view is left as
            // it is.
            when (assets.mediaType) {
                1 -> { // 이미지
                    bindings.add(ImageMediaAdViewBinding(
                        mediaAdView = it,
                        imageResIds = layout.mediaAdImageResIds!!,
                        imageAsset = assets.mainImage!!
                    ))
                    bindings.add(ClickableViewBinding(it))
                }
                // No click binding is added for the video case. assets.video,
                // binder.videoPlayPolicy and mediaAdImageResIds must all be non-null here.
                2 -> { // 동영상
                    bindings.add(VideoMediaAdViewBinding(
                        mediaAdView = it,
                        videoAsset = assets.video!!,
                        videoPlayPolicy = binder.videoPlayPolicy!!,
                        viewableSubject = viewableSubject,
                        viewableEvent = eventTracker.viewableEvent(),
                        imageResIds = layout.mediaAdImageResIds!!,
                        imageAsset = assets.videoImage
                    ))
                }
            }
        }
    }

    /**
     * Disposes the previous observation before storing the new one, so repeated bind() calls do
     * not leave older observers alive.
     */
    private fun replaceDisposer(disposer: LifecycleDisposer?) {
        this.disposer?.dispose()
        this.disposer = disposer
    }

    /**
     * Each Binding ignores a second bind(), so calling this again after unbind() does not redo any
     * view work. The impression check keeps a shared tracker from sending twice.
     */
    fun bind() {
        // Unbinds whatever binder currently owns the layout before claiming it, so one layout
        // never shows two ads' bindings at once.
        layout.binder?.unbind()
        layout.binder = binder
        bindings.forEach { it.bind() }
        eventTracker.impressionEvent().apply {
            if (!isSent()) {
                send()
            }
        }
        // The observer callback unbinds the binder, which ties this binding's teardown to the
        // given lifecycle.
        replaceDisposer(Lifecycles.observe(lifecycle) {
            binder.unbind()
        })
    }

    /**
     * Clears the layout's owner, tears down every binding, then drops the lifecycle observation.
     */
    fun unbind() {
        layout.binder = null
        bindings.forEach { it.unbind() }
        disposer?.dispose()
    }

    private class ViewableEventTrackerBinding(
        private val viewableSubject: ViewableSubject,
        private val eventTracker: AdEventTracker,
        options: Options?
    ) : Binding() {
        private var disposable: Disposable? = null
        private var exposureStart: Long = 0L
        /**
         * Minimum continuous exposure in milliseconds. It defaults to 1000 and is replaced by
         * options.viewable.time when present.
         */
        private var minExposedTime: Long = 1000L

        init {
            if (options?.viewable != null) {
                minExposedTime = options.viewable.time
            }
        }

        override fun onBind() {
            // An already-sent viewable event means nothing is subscribed.
            if (eventTracker.viewableEvent().isSent()) {
                return
            }
            // Two viewable emissions are needed: the first records the start time, and a later one
            // sends the event once enough time has passed. Example: true at 5000 starts the clock,
            // true at 5600 waits (600 < 1000), and true at 6000 sends. Any false emission resets
            // the clock.
            disposable = viewableSubject.subscribe { viewable ->
                if (!viewable) {
                    exposureStart = 0L
                    return@subscribe
                }
                val now = SystemClock.elapsedRealtime()
                // A start time of 0 or less means no exposure is in progress.
                if (exposureStart <= 0L) {
                    exposureStart = now
                    return@subscribe
                }
                if (now - exposureStart < minExposedTime) {
                    return@subscribe
                }
                // Unsubscribes before sending, so later emissions cannot trigger the event again.
                disposable?.dispose()
                eventTracker.viewableEvent().send()
            }
        }

        override fun onUnbind() {
            disposable?.dispose()
        }
    }

    /**
     * Inner class, so the default URL, the open logic and the click event use the outer assets,
     * binder and eventTracker.
     */
    private inner class ClickableViewBinding(
        private val targetView: View,
        private val url: String? = assets.landingUrl
    ) : Binding() {
        /**
         * Compares values. A custom URL equal to the landing URL is therefore treated as the
         * landing URL.
         */
        private val isLandingUrl = url == assets.landingUrl
        private var clickListener: View.OnClickListener? = View.OnClickListener { v ->
            val url = this.url
            // Clicks before bind or after unbind, and clicks on a null or blank URL, do nothing.
            if (isBinding() && url != null && !url.isBlank()) {
                if (isLandingUrl) {
                    val resolvedUrl = resolveUrl(v, url)
                    openUrl(v.context, resolvedUrl)
                    // Only landing-URL clicks get query parameters added and send a click event.
                    eventTracker.clickEvent().send()
                } else {
                    openUrl(v.context, url)
                }
            }
        }

        override fun onUnbind() {
            // Drops the listener and detaches it from the view. Since a Binding cannot rebind, it
            // is never needed again.
            clickListener = null
            targetView.setOnClickListener(null)
        }

        override fun onBind() {
            // Forces the view clickable even if its layout declared it otherwise.
            targetView.isClickable = true
            targetView.setOnClickListener(clickListener)
        }

        /**
         * Adds two parameters only when the URL contains the given host string. b is F when the
         * view is shown and B when it is not. r is R when the rooting check is available and N
         * otherwise. Example: "…/c?id=1" on a shown view without rooting becomes
         * "…/c?id=1&b=F&r=N".
         */
        private fun resolveUrl(v: View, url: String): String {
            val isAnalyticsUrl = url.contains("clicks.adserver.example")
            return if (isAnalyticsUrl) {
                Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("b", if (v.isShown) "F" else "B")
                    .appendQueryParameter("r", if (RootingCheckFactory.checkItOut().isAvailable()) "R" else "N")
                    .build()
                    .toString()
            } else {
                url
            }
        }

        /**
         * Tries three handlers in order: ExternalUrlHandler first; then the binder's private
         * listener if one is set; otherwise the in-app browser activity, with the tracker's
         * browser data.
         */
        private fun openUrl(context: Context, url: String) {
            if (ExternalUrlHandler.handle(context, url)) {
                return
            }
            binder.privateAdEventListener?.let {
                it.onPrivateAdEvent(url)
                return
            }
            context.startActivity(IABActivity.newIntent(context, url, eventTracker.inAppBrowserData()))
        }
    }

    /**
     * A null text clears the view. Unbinding leaves the last text in place.
     */
    private class TextViewBinding(
        private val targetView: TextView,
        private val text: String?
    ) : Binding() {
        override fun onBind() {
            targetView.text = text
        }

        override fun onUnbind() {
            /* no-op */
        }
    }

    /**
     * A null asset shows the default resource without any request. An errorResId of 0 leaves
     * whatever image is showing when the load fails.
     */
    private class ImageViewBinding(
        private val targetView: ImageView,
        private val imageResIds: NativeAdLayout.ImageResIds,
        private val imageAsset: NativeAdAssets.ImageAsset?
    ) : Binding() {
        private var disposable: Disposable? = null

        override fun onBind() {
            if (imageAsset == null) {
                targetView.setImageResource(imageResIds.defaultResId)
                return
            }
            // Keeps the handle so unbind can cancel a load that is still in progress.
            disposable = NativeAdBinding.loadImage(
                context = targetView.context,
                url = imageAsset.url,
                onEmpty = {
                    targetView.setImageResource(imageResIds.defaultResId)
                },
                onSuccess = {
                    targetView.setImageBitmap(it)
                },
                onError = {
                    if (imageResIds.errorResId != 0) {
                        targetView.setImageResource(imageResIds.errorResId)
                    }
                }
            )
        }

        override fun onUnbind() {
            disposable?.dispose()
        }
    }

    /**
     * Sets the media view up for media type 1. It hides the video and panels and shows only the
     * main image view, sized to the asset's width and height.
     */
    private class ImageMediaAdViewBinding(
        private val mediaAdView: MediaAdView,
        val imageResIds: NativeAdLayout.ImageResIds,
        private val imageAsset: NativeAdAssets.ImageAsset
    ) : Binding() {
        private var disposable: Disposable? = null

        override fun onBind() {
            mediaAdView.setMediaType(1)
            mediaAdView.setMediaSize(imageAsset.width, imageAsset.height)
            mediaAdView.hideAllPanel()
            mediaAdView.hideVideo()
            val mainImageView = mediaAdView.mainImageView.apply {
                visibility = View.VISIBLE
            }
            disposable = NativeAdBinding.loadImage(
                context = mediaAdView.context,
                url = imageAsset.url,
                onEmpty = {
                    mainImageView.setImageResource(imageResIds.defaultResId)
                },
                onSuccess = {
                    mainImageView.setImageBitmap(it)
                },
                onError = {
                    if (imageResIds.errorResId != 0) {
                        mainImageView.setImageResource(imageResIds.errorResId)
                    }
                }
            )
        }

        override fun onUnbind() {
            disposable?.dispose()
        }
    }

    /**
     * The media size is fixed at 16 by 9 whatever the video's real dimensions. The optional
     * imageAsset is drawn in the main image view behind the video.
     */
    private class VideoMediaAdViewBinding(
        private val mediaAdView: MediaAdView,
        private val videoAsset: NativeAdAssets.VideoAsset,
        private val videoPlayPolicy: NativeAdVideoPlayPolicy,
        private val viewableSubject: ViewableSubject,
        private val viewableEvent: AdEventTracker.Event,
        private val imageResIds: NativeAdLayout.ImageResIds,
        private val imageAsset: NativeAdAssets.ImageAsset?
    ) : Binding() {
        /**
         * Created anew by each loadVideo call, including retries from the error view. unbind
         * releases the current player.
         */
        private var player: NativeAdVideoPlayer? = null
        private var disposable: Disposable? = null
        private var errorView: View? = null

        override fun onBind() {
            mediaAdView.setMediaType(2)
            mediaAdView.setMediaSize(16, 9)
            loadVideo()
        }

        override fun onUnbind() {
            hideVideoLayout(mediaAdView)
            player?.release()
        }

        private fun loadVideo() {
            // Resets the media view whenever its playerState is anything other than -1, before the
            // video layout is shown again.
            if (mediaAdView.playerState != -1) {
                mediaAdView.resetMedia()
            }
            showVideoLayout(mediaAdView)
            player = NativeAdVideoPlayer(
                mediaAdView = mediaAdView,
                videoAsset = videoAsset,
                videoPlayPolicy = videoPlayPolicy,
                viewableSubject = viewableSubject,
                viewableEvent = viewableEvent
            ) {
                // The player's error callback shows the retry screen.
                showError(mediaAdView)
            }
        }

        // 에러 시, 재시도하는 에러 화면 아이템 처리
        private fun showError(mediaAdView: MediaAdView) {
            // Errors that arrive after unbind are ignored, so the view is not changed after
            // teardown.
            if (!isBinding()) {
                return
            }
            // Cancels the fallback image load so it cannot overwrite the error background.
            disposable?.dispose()
            mediaAdView.mainImageView.setImageResource(
                if (imageResIds.errorResId != 0) imageResIds.errorResId else R.drawable.adfit_error_bg
            )
            // The error view is inflated once and reused. Tapping it removes it and reloads the
            // video.
            if (errorView == null) {
                errorView = LayoutInflater.from(mediaAdView.context)
                    .inflate(R.layout.adfit_error_text, mediaAdView, false)
                    .apply {
                        setOnClickListener {
                            if (!isBinding()) {
                                return@setOnClickListener
                            }
                            removeErrorView(mediaAdView)
                            loadVideo()
                        }
                    }
            }
            // The parent check keeps repeated errors from adding the same view twice, which
            // Android rejects with IllegalStateException.
            if (errorView!!.parent == null) {
                mediaAdView.addView(errorView)
            }
        }

        private fun removeErrorView(mediaAdView: MediaAdView) {
            errorView?.let {
                mediaAdView.removeView(it)
            }
        }

        /**
         * Shows the play, sound and time controls but not the seek bar.
         */
        private fun showVideoLayout(mediaAdView: MediaAdView) {
            mediaAdView.showVideo()
            mediaAdView.showAllPanel()
            mediaAdView.showSeekBar(false)
            mediaAdView.showPlayButton(true)
            mediaAdView.showSoundButton(true)
            mediaAdView.showTimeText(true)

            // 대체이미지 그리기
            if (imageAsset != null) {
                // Loads the fallback image into the main image view. The disposable is replaced on
                // each loadVideo call.
                disposable = NativeAdBinding.loadImage(
                    context = mediaAdView.context,
                    url = imageAsset.url,
                    onEmpty = {
                        mediaAdView.mainImageView.setImageResource(imageResIds.defaultResId)
                    },
                    onSuccess = {
                        mediaAdView.mainImageView.setImageBitmap(it)
                    },
                    onError = {
                        if (imageResIds.errorResId != 0) {
                            mediaAdView.mainImageView.setImageResource(imageResIds.errorResId)
                        }
                    }
                )
            }
        }

        /**
         * Removes any error view, hides the video UI and cancels the fallback image load.
         */
        private fun hideVideoLayout(mediaAdView: MediaAdView) {
            removeErrorView(mediaAdView)
            mediaAdView.hideAllPanel()
            mediaAdView.hideVideo()
            disposable?.dispose()
        }
    }

    /**
     * One-shot lifecycle shared by all bindings. isBinding() is true only between bind and unbind.
     */
    private abstract class Binding {
        private var bound: Boolean = false
        private var unbound: Boolean = false

        fun isBinding(): Boolean {
            return bound && !unbound
        }

        fun isBound(): Boolean {
            return bound
        }

        fun isUnbound(): Boolean {
            return unbound
        }

        /**
         * If unbind() came first, this still marks the binding as bound but skips onBind, so the
         * binding stays inert.
         */
        fun bind() {
            if (bound) {
                return
            }
            bound = true
            if (!unbound) {
                onBind()
            }
        }

        /**
         * Runs onUnbind even when bind() never ran, so subclasses must handle uninitialised state.
         * They do this by null-checking their disposables.
         */
        fun unbind() {
            if (unbound) {
                return
            }
            unbound = true
            onUnbind()
        }

        protected abstract fun onBind()

        protected abstract fun onUnbind()
    }

    companion object {
        /**
         * Volley's ImageLoader can answer a cached image synchronously inside get(). In that case
         * loaded is already true when get returns and onEmpty is skipped. Otherwise onEmpty shows
         * a placeholder at once, and onSuccess or onError runs later unless the handle has been
         * disposed.
         */
        private fun loadImage(
            context: Context,
            url: String,
            onEmpty: () -> Unit,
            onSuccess: (bitmap: Bitmap) -> Unit,
            onError: (error: VolleyError) -> Unit
        ) : Disposable {
            // Assigned from get()'s return value. The handle is returned only after that, so no
            // caller can dispose it before container is set.
            lateinit var container: ImageLoader.ImageContainer
            val disposable = object : Disposable {
                private var disposed = false
                override fun dispose() {
                    if (disposed) {
                        return
                    }
                    disposed = true
                    container.cancelRequest()
                }

                override fun isDisposed(): Boolean {
                    return disposed
                }
            }
            // Records whether a bitmap arrived during get(), which decides whether the placeholder
            // is needed.
            var loaded = false
            container = AdHttpContext.getInstance(context).getImageLoader().get(
                url,
                object : ImageLoader.ImageListener {
                    override fun onErrorResponse(error: VolleyError) {
                        if (disposable.isDisposed()) {
                            return
                        }
                        onError(error)
                    }

                    override fun onResponse(
                        response: ImageLoader.ImageContainer,
                        isImmediate: Boolean
                    ) {
                        // Responses without a bitmap are ignored and leave the placeholder in
                        // place.
                        response.bitmap?.let {
                            // Set before the disposed check, so a cached hit still suppresses
                            // onEmpty.
                            loaded = true
                            if (disposable.isDisposed()) {
                                return
                            }
                            onSuccess(it)
                        }
                    }
                }
            )
            if (!loaded) {
                onEmpty()
            }
            return disposable
        }
    }
}
