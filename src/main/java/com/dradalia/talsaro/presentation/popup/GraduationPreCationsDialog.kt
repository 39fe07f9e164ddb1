/*
 * Shows a graduation precautions notice that cannot be cancelled and closes only through its
 * confirm label, which then notifies a ConfirmListener. The constructor is private, so callers go
 * through the static show, which attaches the callback before showing. The AlertDialog is sized
 * with ActivityUtil's setWidth(85).
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import app.databinding.GraduationPreCautionsBinding
import com.dradalia.talsaro.util.ActivityUtil

class GraduationPreCationsDialog private constructor(context: Context) {

    private val dialog: AlertDialog
    private var onConfirmed: (() -> Unit)? = null

    init {

        val binding = GraduationPreCautionsBinding.inflate(LayoutInflater.from(context))

        dialog = CustomAlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        with(ActivityUtil) { dialog.setWidth(85) }

        // Dismisses first, then invokes the callback, which may be null if show was given no
        // listener.
        binding.lblConfirm.setOnClickListener { v ->
            dialog.dismiss()
            onConfirmed?.invoke()
        }

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
    }

    private fun setOnConfirmed(onConfirmed: (() -> Unit)?) {
        this.onConfirmed = onConfirmed
    }

    private fun showDialog() {
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun show(context: Context, confirmListener: ConfirmListener?) {
            val dialog = GraduationPreCationsDialog(context)
            // The listener always receives an empty string as its confirmation value.
            dialog.setOnConfirmed { confirmListener?.onConfirmed("") }
            dialog.showDialog()
        }
    }
}
