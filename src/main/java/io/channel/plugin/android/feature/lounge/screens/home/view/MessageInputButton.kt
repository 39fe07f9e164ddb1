/*
 * Inflates its layout into itself and adds no behaviour of its own; clicks and content are left to
 * the view that contains it.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewMessageInputButtonBinding

import io.channel.plugin.android.base.view.BaseView

class MessageInputButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewMessageInputButtonBinding>(context, attrs, defStyleAttr) {

    /**
     * attachToParent true makes the inflated layout this view's child.
     */
    override fun initBinding(): ChViewMessageInputButtonBinding {
        return ChViewMessageInputButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
}
