// Stand-in for the support-chat plugin's top navigation bar (the plugin is not served): a title and its buttons.
package com.dordavel.channel.plugin.android.activity.base.navigation

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dordavel.channel.plugin.android.util.ResUtils

/** Told when a navigation bar's exit button is tapped. */
interface OnGlobalNavigationButtonClickListener {
    fun onCloseButtonClick()
}

class GlobalNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    enum class Button { EXIT }

    private val title = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    private var listener: OnGlobalNavigationButtonClickListener? = null

    fun setTitleKey(key: String) {
        title.text = ResUtils.getString(context, key)
    }

    fun addButton(button: Button) {
        addView(ImageView(context).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setOnClickListener { listener?.onCloseButtonClick() }
        })
    }

    fun setButtonClickListener(listener: OnGlobalNavigationButtonClickListener?) {
        this.listener = listener
    }
}
