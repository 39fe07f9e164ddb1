/*
 * Hosts two popup views in one frame, a bubble and a full-screen one, and keeps at most one of
 * them visible, since showing either hides the other. initiatePopupViews must run first: until
 * then both views are null, so show and hide calls do nothing. showPopup may ring an alarm, then
 * picks the view from the Type given. Both views' close buttons lead to closePopup, which clears
 * the stored popup message, records the close action, marks the message read unless its level is
 * Alert, and hides both views.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.AlarmCenter
import com.dordavel.channel.plugin.android.view.listener.OnPopupClickListener
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.model.etc.PopupMessage
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.view.base.ChFrameLayout

internal class PopupContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses which child view showPopup uses; only Bubble carries a placement option, which is
     * applied after the bubble is shown.
     */
    sealed class Type {
        data class Bubble(
            val bubbleOption: BubbleOption
        ) : Type()

        object Full : Type()
    }

    /**
     * Null until initiatePopupViews runs; every use goes through a safe call, so earlier show or
     * hide calls are silently skipped.
     */
    private var bubblePopupView: BubblePopupView? = null
    private var fullScreenPopupView: FullScreenPopupView? = null

    /**
     * Hides and then removes any existing children before building new ones, so calling this again
     * swaps in fresh views without duplicates or a popup left visible. Clicks are forwarded to the
     * given listener, while close clicks stay inside this class.
     */
    fun initiatePopupViews(listener: OnPopupClickListener) {
        hidePopup()
        removeAllViews()

        bubblePopupView = BubblePopupView(context).apply {
            setOnPopupClickListener(listener::onPopupClick)
            setOnPopupCloseButtonClickListener { messageId, alertLevel ->
                closePopup(messageId, alertLevel)
            }
        }.also {
            // The bubble fills the width but only wraps its height; the full-screen view below is
            // added without explicit layout params.
            addView(
                it,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        fullScreenPopupView = FullScreenPopupView(context).apply {
            setOnPopupClickListener(listener::onPopupClick)
            setOnPopupCloseButtonClickListener { messageId, alertLevel ->
                closePopup(messageId, alertLevel)
            }
        }.also {
            addView(it)
        }
    }

    fun showPopup(popupMessage: PopupMessage, type: Type) {
        // The alarm depends only on the preference and the message, not on the popup type, and it
        // is started before the view is shown.
        if (PrefSupervisor.isEnabledPopupAlarm(context) && popupMessage.shouldRingAlarm) {
            AlarmCenter.alarm(context, popupAlarmPlayTimes)
        }

        when (type) {
            is Type.Bubble -> showBubblePopup(
                item = popupMessage.item,
                option = type.bubbleOption
            )
            Type.Full -> showFullScreenPopup(popupMessage.item)
        }
    }

    private fun closePopup(messageId: String?, alertLevel: AlertLevel?) {
        val popupStore = PopupStore.get()
        popupStore.popupMessage.set(null)

        UserAction.closePopUp()

        // Alert-level popups are not marked as read
        if (alertLevel != AlertLevel.Alert) {
            // A null alertLevel is not Alert, so such a popup is marked read; messageId is passed
            // on even when null.
            Api.read2(messageId).call()
        }

        hidePopup()
    }

    /**
     * Hides the full-screen view first so the two never show together; the position is set after
     * the content is shown.
     */
    private fun showBubblePopup(item: MessageContentItem, option: BubbleOption) {
        fullScreenPopupView?.hide()
        bubblePopupView?.apply {
            show(item)
            setPopupPosition(option)
        }
    }

    /**
     * Also called by initiatePopupViews before it removes the old views.
     */
    fun hidePopup() {
        bubblePopupView?.hide()
        fullScreenPopupView?.hide()
    }

    private fun showFullScreenPopup(item: MessageContentItem) {
        bubblePopupView?.hide()
        fullScreenPopupView?.apply {
            show(item)
        }
    }

    companion object {
        private const val popupAlarmPlayTimes = 3000L
    }
}
