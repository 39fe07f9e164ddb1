/*
 * Ad container that passes a stored AnimatorUpdateCallback to its ad view when that view is a
 * BannerVideoView. The hand-off happens only in onAdViewAdded, so setBannerVideoInterface must be
 * called before the view is added. A later call does not reach a view that is already attached.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.ads.views.view.BannerVideoView
import ad.listeners.AnimatorUpdateCallback

class DefaultBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdContainer(context, attrs, defStyleAttr) {

    private var bannerVideoInterface: AnimatorUpdateCallback? = null

    override fun onBindAdContainer() {
        super.onBindAdContainer()
    }

    override fun onAdViewAdded() {
        // Copying the property to a local lets the is-check smart-cast it to BannerVideoView.
        val adView = adView;

        if(adView is BannerVideoView){
            adView.bannerVideoInterface = bannerVideoInterface
        }
    }

    fun setBannerVideoInterface(bannerVideoInterface: AnimatorUpdateCallback) {
        this.bannerVideoInterface = bannerVideoInterface
    }
}
