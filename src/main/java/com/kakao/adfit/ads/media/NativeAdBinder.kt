/*
 * Wraps one loaded native ad so it can be drawn into a NativeAdLayout. Building the binder creates
 * its NativeAdAssets and AdController and fires the controller's load event once. Each bind drops
 * the current NativeAdBinding and creates a new one over the given layout. Click events from the
 * controller are passed on to adClickListener.
 */
package com.kakao.adfit.ads.media

import android.content.Context
import androidx.annotation.Keep
import androidx.lifecycle.Lifecycle
import com.kakao.adfit.ads.AdController
import com.kakao.adfit.ads.OnPrivateAdEventListener
import com.kakao.adfit.ads.na.NativeAd
import com.kakao.adfit.ads.na.NativeAdAssets
import com.kakao.adfit.ads.na.NativeAdBinding
import com.kakao.adfit.common.json.Options

@Keep
class NativeAdBinder(
    context: Context,
    private val lifecycle: Lifecycle,
    nativeAd: NativeAd,
    private val options: Options?,
) {

    private val adController: AdController
    private val assets = NativeAdAssets(nativeAd)
    private var binding: NativeAdBinding? = null

    val keywords: String

    // A video play policy only exists for media type 2
    val videoPlayPolicy: NativeAdVideoPlayPolicy? =
        if (assets.mediaType != 2) null else NativeAdVideoPlayPolicy()

    var adClickListener: AdClickListener? = null
    var privateAdEventListener: OnPrivateAdEventListener? = null

    init {
        keywords = nativeAd.ckeywords
        adController = AdController(context, nativeAd).apply {
            // The listener is read when the click happens, so an adClickListener set after
            // construction still gets the call.
            clickEvent.addListener {
                adClickListener?.onAdClicked(this@NativeAdBinder)
            }
        }
        // This fires inside init, so it runs once per binder and before any bind call.
        adController.loadEvent.fire()
    }

    fun bind(layout: NativeAdLayout) {
        // Dropping the old binding first means a binder holds at most one binding at a time.
        unbind()
        binding = NativeAdBinding(
            lifecycle = lifecycle,
            binder = this,
            layout = layout,
            assets = assets,
            adController = adController,
            options = options,
        ).also(NativeAdBinding::bind)
    }

    fun block() {
        adController.blockEvent.fire()
    }

    @Keep
    interface AdClickListener {
        fun onAdClicked(binder: NativeAdBinder)
    }

    val layout: NativeAdLayout? get() = binding?.layout

    val mediaType get() = assets.mediaType

    fun unbind() {
        binding?.let {
            // The field is cleared before it.unbind(), so layout already reads null during
            // teardown, and a nested unbind call finds nothing left to undo.
            binding = null
            it.unbind()
        }
    }

}
