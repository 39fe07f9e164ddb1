/*
 * Base class for popup views. It records the chat id and alert level of the message being shown
 * and toggles the view's visibility. show() sets visibility and both fields before it calls the
 * subclass's onShow, so onShow and click handlers can read them through getChatId and
 * getAlertLevel. hide() clears both fields before onHide.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewbinding.ViewBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem

internal abstract class BasePopupView<T : ViewBinding>
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : BaseView<T>(context, attrs, defStyle) {
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    private var chatId: String? = null
    private var alertLevel: AlertLevel? = null
    protected fun getChatId(): String? = chatId
    protected fun getAlertLevel(): AlertLevel? = alertLevel
    protected fun setChatId(value: String?) { chatId = value }
    protected fun setAlertLevel(value: AlertLevel?) { alertLevel = value }

    abstract fun setOnPopupClickListener(listener: (chatId: String) -> Unit)
    abstract fun setOnPopupCloseButtonClickListener(listener: (chatId: String?, alertLevel: AlertLevel?) -> Unit)

    /**
     * Clearing both fields makes the subclasses' click handlers, which run only when getChatId()
     * is non-null, do nothing while the popup is hidden.
     */
    fun hide() {
        visibility = View.GONE
        chatId = null
        alertLevel = null
        onHide()
    }

    fun show(item: MessageContentItem) {
        visibility = View.VISIBLE
        chatId = item.chatId
        alertLevel = item.alertLevel
        // Runs last so the subclass sees the chat id and alert level already taken from this item.
        onShow(item)
    }

    protected abstract fun onHide()

    protected abstract fun onShow(item: MessageContentItem)
}
