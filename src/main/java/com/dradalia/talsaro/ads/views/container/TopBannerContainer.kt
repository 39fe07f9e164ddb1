package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import adsupport.ReappearanceAware
import adsupport.ReappearanceHelper

/**
 * Reappearance behaviour is delegated to a ReappearanceHelper made for each container.
 */
class TopBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdContainer(context, attrs, defStyleAttr), ReappearanceAware by ReappearanceHelper() {

    override fun onBindAdContainer() {
        super.onBindAdContainer()
    }
}
