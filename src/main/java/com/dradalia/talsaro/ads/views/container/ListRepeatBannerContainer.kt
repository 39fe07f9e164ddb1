/*
 * Banner container for repeating list slots. It asks a ListRepeatController whether an update
 * should replace the shown ad view. setMaxRepeatCount only forwards the limit to that controller.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer

class ListRepeatBannerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseAdContainer(context, attrs, defStyleAttr) {

    private val repeatController = ListRepeatController()

    override fun onBindAdContainer() {
        super.onBindAdContainer()
    }

    fun setMaxRepeatCount(maxRepeatCount: Int) {
        repeatController.setMaxRepeatCount(maxRepeatCount)
    }

    override fun shouldDispatchUpdate(): Boolean {
        // With no child views nothing is shown yet, so the controller is reset and this first
        // update always goes through.
        val isFirstUpdate = childCount == 0

        if (isFirstUpdate) {
            repeatController.reset()
        }

        // return true on the first update
        return isFirstUpdate || repeatController.isUpdateAdView.also {
            // When the controller declines, the current ad view stays in place and is only
            // notified that it is being repeated.
            if (!it) {
                adView?.onRepeatedGaEvent() // update 는 하지 않지만, ga properties 변경 필요 (listDa -> listRepeat)
            }
        }
    }
}
