/*
 * Bubble-style popup. It shows a message's content card and an optional form. Taps on the root and
 * on the close button go to listeners with the chat id stored by BasePopupView. Link taps inside
 * the content send a marketing click event and close the popup. setPopupPosition anchors the view
 * to the top or bottom of a FrameLayout parent, and sets the matching margin, padding and gradient
 * from a BubbleOption.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushBubbleBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.enumerate.BubblePosition
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.hasNoPopUpContents

internal class BubblePopupView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
        : BasePopupView<ChPluginViewPushBubbleBinding>(context, attrs, defStyle) {
    override fun initBinding(): ChPluginViewPushBubbleBinding {
        return ChPluginViewPushBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // The listener fires only while a chat id is set, so taps after hide() are ignored.
    override fun setOnPopupClickListener(listener: (String) -> Unit) {
        binding.chRootBubblePopup.setOnClickListener {
            getChatId()?.let(listener)
        }
    }

    // The listener is given a non-null chat id even though the signature allows null, because the
    // call is skipped when no chat id is stored.
    override fun setOnPopupCloseButtonClickListener(listener: (String?, AlertLevel?) -> Unit) {
        binding.chButtonPopUpClose.setOnClickListener {
            getChatId()?.let { chatId -> listener(chatId, getAlertLevel()) }
        }
    }

    override fun onHide() {}

    // The content card is hidden when the item has no popup contents. Otherwise it gets the item
    // and a fresh link listener that captures this item's marketing data.
    override fun onShow(item: MessageContentItem) {
        binding.chCardBubblePopupContents.apply {
            if (item.hasNoPopUpContents) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                binding.chViewBubblePopup.setItem(item)
                binding.chViewBubblePopup.setOnLinkClickListener { link ->
                    MarketingAction.sendClickEvent(item.marketing, link, getChatId())
                    UserAction.closePopUp()
                }
            }
        }

        // The form section is visible only when the item carries a form, which is bound with a
        // null second argument.
        binding.chLayoutBubblePopupForm.apply {
            item.form?.let { form ->
                visibility = View.VISIBLE
                binding.chFormBubblePopup.setItem(form, null)
            } ?: kotlin.run {
                visibility = View.GONE
            }
        }
    }

    // A null option falls back to a default BubbleOption(). The method returns without changing
    // anything unless both this view and the container use FrameLayout.LayoutParams.
    fun setPopupPosition(option: BubbleOption?) {
        val option = option ?: BubbleOption()
        val parentLayoutParams = layoutParams as? FrameLayout.LayoutParams ?: return
        val contentLayoutParams =
                binding.chLayoutBubblePopupContainer.layoutParams as? FrameLayout.LayoutParams ?:
                return
        // The view's own left and right margins are reused as the container's horizontal margins,
        // so only the vertical margin depends on the option.
        val spaceX = parentLayoutParams.leftMargin
        val spaceY = parentLayoutParams.rightMargin
        // 4dp of padding goes on the container edge away from the anchored side: bottom padding
        // for TOP, top padding for BOTTOM.
        val spacing = Utils.dpToPx(4f).toInt()

        when (option.position) {
            BubblePosition.TOP -> {
                parentLayoutParams.gravity = Gravity.TOP
                // The pixel margin is truncated, so a pixelsYMargin of 24.7 becomes a 24px top
                // margin.
                contentLayoutParams.setMargins(spaceX, option.pixelsYMargin.toInt(), spaceY, 0)
                binding.chLayoutBubblePopupContainer.setPadding(0, 0, 0, spacing)
                binding.chLayoutPopupGradient.background =
                    getThemedDrawable(
                        this, R.drawable.ch_plugin_background_popup_gradient_black_top_bottom
                    )
            }
            BubblePosition.BOTTOM -> {
                parentLayoutParams.gravity = Gravity.BOTTOM
                contentLayoutParams.setMargins(spaceX, 0, spaceY, option.pixelsYMargin.toInt())
                binding.chLayoutBubblePopupContainer.setPadding(0, spacing, 0, 0)
                binding.chLayoutPopupGradient.background =
                    getThemedDrawable(
                        this, R.drawable.ch_plugin_background_popup_gradient_black_bottom_top
                    )
            }
        }

        // Reassigning the layout params makes the view lay out again with the changed gravity and
        // margins.
        layoutParams = parentLayoutParams
        binding.chLayoutBubblePopupContainer.layoutParams = contentLayoutParams
    }
}
