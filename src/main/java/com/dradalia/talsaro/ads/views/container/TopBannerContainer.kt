/*
 * Top banner container that implements ReappearanceCallback through a VisibilityTracker created
 * with each instance. Its bind step only calls the base class.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import ad.listeners.ReappearanceCallback
import ad.listeners.VisibilityTracker

/**
 * Reappearance behaviour is delegated to a VisibilityTracker made for each container.
 */
class TopBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdContainer(context, attrs, defStyleAttr), ReappearanceCallback by VisibilityTracker() {

    override fun onBindAdContainer() {
        super.onBindAdContainer()
    }
}
