/*
 * Full-screen popup built around a single content view. On show, it passes the item to the content
 * view and picks a dark or light close button from the item's media. It then rebinds the content
 * click handlers and sends a marketing view event. Content and media taps go to the stored popup
 * listener with the current chat id. Volume taps send a click event, and link taps send one and
 * close the popup.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushFullScreenBinding
import com.dordavel.channel.plugin.android.model.rest.Marketing
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView.ContentItem
import io.channel.plugin.android.view.button.CancelButton

internal class FullScreenPopupView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
        : BasePopupView<ChPluginViewPushFullScreenBinding>(context, attrs, defStyle) {
    override fun initBinding()
            : ChPluginViewPushFullScreenBinding {
        return ChPluginViewPushFullScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Stored rather than attached at once, because the content handlers that call it are rebound
    // on every onShow. It stays a no-op until a listener is set.
    private var onPopupClickListener: (String) -> Unit = {}

    override fun setOnPopupClickListener(listener: (String) -> Unit) {
        onPopupClickListener = listener
    }

    override fun setOnPopupCloseButtonClickListener(listener: (String?, AlertLevel?) -> Unit) {
        binding.chButtonPopupClose.setOnClickListener {
            getChatId()?.let { chatId -> listener(chatId, getAlertLevel()) }
        }
    }

    // Resets the content view so nothing from the last item remains while hidden.
    override fun onHide() {
        binding.chPopupFullScreenPopupContent.reset()
    }

    // Dark when any file is previewable or the web page has a preview URL. For example, a
    // text-only item gets Light.
    private fun getCloseButtonColor(item: MessageContentItem): CancelButton.Type {
        return if (item.files?.any { it.isPreviewable } == true ||
            item.webPage?.previewUrl != null) {
            CancelButton.Type.Dark
        } else {
            CancelButton.Type.Light
        }
    }

    // Called on each show, so the handlers capture the current item's marketing data.
    private fun setupClickListeners(marketing: Marketing?) {
        binding.chPopupFullScreenPopupContent.setOnClickListener {
            getChatId()?.let { onPopupClickListener.invoke(it) }
        }

        binding.chPopupFullScreenPopupContent.setOnContentItemClickListener { contentItem ->
            when (contentItem) {
                ContentItem.Media -> {
                    getChatId()?.let { onPopupClickListener.invoke(it) }
                }
                // Sends a click event with a null link and leaves the popup open.
                ContentItem.Volume -> {
                    MarketingAction.sendClickEvent(marketing, null, getChatId())
                }
                is ContentItem.Link -> {
                    MarketingAction.sendClickEvent(marketing, contentItem.link, getChatId())
                    UserAction.closePopUp()
                }
            }
        }
    }

    override fun onShow(item: MessageContentItem) {
        binding.chPopupFullScreenPopupContent.setItem(item)
        binding.chImageFullScreenPopupClose.setType(getCloseButtonColor(item))
        setupClickListeners(item.marketing)
        // getChatId() already returns this item's chat id, because show() set it before calling
        // onShow.
        MarketingAction.sendViewEvent(item.marketing, getChatId())
    }
}
