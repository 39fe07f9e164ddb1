// Stand-in for the support-chat plugin's dialog (the plugin is not served): a title, a description and buttons.
package com.dordavel.channel.plugin.android.view.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.dordavel.channel.plugin.android.enumerate.ButtonType
import com.dordavel.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.model.color.ColorSpec

class ChannelDialog(private val context: Context) {
    private val builder = AlertDialog.Builder(context)
    private val buttons = ArrayList<Pair<String, () -> Unit>>()

    fun setTitle(title: String?) = apply { builder.setTitle(title) }

    fun setDescription(description: String?) = apply { builder.setMessage(description) }

    fun addButton(type: ButtonType) = apply {
        when (type) {
            ButtonType.CANCEL -> buttons.add(ResUtils.getString(context, "ch.common.cancel") to {})
        }
    }

    fun addButton(name: String, bgColorSpec: ColorSpec, textColorSpec: ColorSpec, action: () -> Unit) =
        apply { buttons.add(name to action) }

    fun allowBackpress(allow: Boolean) = apply { builder.setCancelable(allow) }

    fun setCanceledOnTouchOut(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

    private var canceledOnTouchOutside = true

    /** The first button is the negative one, the last the positive one. */
    fun show() {
        buttons.firstOrNull()?.let { (name, action) -> builder.setNegativeButton(name) { _, _ -> action() } }
        buttons.drop(1).lastOrNull()?.let { (name, action) -> builder.setPositiveButton(name) { _, _ -> action() } }
        builder.create().apply { setCanceledOnTouchOutside(canceledOnTouchOutside) }.show()
    }
}
