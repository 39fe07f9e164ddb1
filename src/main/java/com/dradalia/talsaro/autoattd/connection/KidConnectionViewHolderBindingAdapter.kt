/*
 * Holds static setters that the kid connection row's layout calls. A null key shows as empty text,
 * and the child picture reuses the app-child row's loader.
 */
package com.dradalia.talsaro.autoattd.connection

import android.widget.ImageView
import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildViewHolderBindingAdapter
import com.dradalia.talsaro.util.doAndShowIf

/** Binding adapters of a kid connection row (view_kid_connection): the centre's key, the connected child and parent. */
object KidConnectionViewHolderBindingAdapter {
    @JvmStatic
    fun onKeySet(textView: TextView, key: String?) {
        textView.text = key.orEmpty()
    }

    @JvmStatic
    fun onChildImageSet(imageView: ImageView, imageUrl: String?) =
        TalsaroChildViewHolderBindingAdapter.onChildImageSet(imageView, imageUrl)

    @JvmStatic
    fun onParentNameSet(textView: TextView, parentName: String?) = textView.doAndShowIf(parentName?.isNotBlank() == true) {
        // This runs only for a non-blank name, which is placed into the talsaro_parent_name format
        // string.
        textView.text = textView.context.getString(R.string.talsaro_parent_name, parentName)
    }
}
