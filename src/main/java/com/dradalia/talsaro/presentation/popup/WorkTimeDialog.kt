/*
 * Shows a one-message popup with a single OK button. The static show methods create the dialog and
 * send a "WorkTime"/"parent_popup" tracking event labelled with the user number and name from
 * InfoManager. They then store the message and show it; the string-resource overload resolves the
 * text first and delegates. OK only dismisses, and no result is returned to the caller.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.dradalia.talsaro.R
import app.databinding.CommentDelayDialogBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseDialogB

class WorkTimeDialog private constructor(
    context: Context
) : BaseDialogB<CommentDelayDialogBinding>(context, R.style.Theme_Dialog_Nude) {

    companion object {

        @JvmStatic
        fun show(context: Context, message: String) {
            val dialog = WorkTimeDialog(context)
            dialog.trackEvent("WorkTime", "parent_popup", "mb_no:${InfoManager.getMyId()}|mb_id:${InfoManager.getMyUserName()}")
            dialog.setMessage(message)
            dialog.show()
        }

        @JvmStatic
        fun show(context: Context, @StringRes resMsg: Int) {
            // Resolves the text with the given context, so the resource must exist there.
            show(context, context.getString(resMsg))
        }

    }

    /**
     * Filled in by setMessage before show() in the companion; if left null, the text view is set
     * to null.
     */
    private var message: String? = null

    /**
     * Only dismisses; callers get no callback.
     */
    private fun onOkClicked(view: View) {
        dismiss()
    }

    override val bindingInflater: (LayoutInflater) -> CommentDelayDialogBinding
        get() {
        return CommentDelayDialogBinding::inflate
    }

    override fun initializeDialog() {
        binding.tvCommentDelay.text = message
    }

    override fun initializeListener() {
        binding.btnOk.setOnClickListener {
            this.onOkClicked(it)
        }
    }

    fun setMessage(message: String) {
        this.message = message
    }
}
