/*
 * Shopping-box slot container whose success and failure handlers only call the BaseAdContainer
 * versions, so it behaves exactly like the base class.
 */
package com.dradalia.talsaro.ads.views.container

import android.content.Context
import android.util.AttributeSet
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel

class ShoppingBoxContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseAdContainer(context, attrs, defStyleAttr) {

    override fun handleFailure(
        slotTag: String,
        reason: String?
    ) {
        super.handleFailure(slotTag, reason)
    }

    override fun handleSuccess(
        slotTag: String,
        model: BaseAdModel?
    ) {
        super.handleSuccess(slotTag, model)
    }
}
