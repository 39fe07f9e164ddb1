// Stand-in for the support-chat plugin's popup link button (the plugin is not served): a button in a link color.
package com.dordavel.channel.plugin.android.view.popup

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.dordavel.channel.plugin.android.enumerate.LinkButtonColor

class PopupLinkButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun setPopupButtonColor(color: LinkButtonColor) {
        setBackgroundColor(ContextCompat.getColor(context, color.popupBackgroundRes))
    }
}
