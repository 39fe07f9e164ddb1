// Stand-in for the support-chat plugin's text field (the plugin is not served): an edit text that tells each change
// of its text and takes its hint as a translation key.
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import com.dordavel.channel.plugin.android.util.ResUtils

class ChTextField @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    fun setWatchedTextChangedListener(listener: (String) -> Unit) = doAfterTextChanged { listener(it?.toString() ?: "") }

    fun setHintTextKey(key: String?) {
        hint = key?.let { ResUtils.getString(context, it) }
    }
}
