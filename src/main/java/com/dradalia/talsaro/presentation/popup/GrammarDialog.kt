package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import com.dradalia.talsaro.util.ActivityUtil
import app.databinding.RecommendGrammarBinding
import app.preferences.PreferenceStore

/**
 * @brief Dialog that lets the user enter or cancel the grammar function.
 *
 * The dialog is inflated via [RecommendGrammarBinding], built with [CustomAlertDialog],
 * and notifies results through a [PopupResultListener].
 */
class GrammarDialog private constructor(context: Context) {

    /**
     * Built once in init. Each GrammarDialog instance shows exactly one dialog.
     */
    private val dialog: AlertDialog
    /** Persisted preference store for the “entered” flag. */
    private val preferences = PreferenceStore()
    /** Optional result callback invoked on “Use” or “Cancel”/dismiss. */
    private var callback: PopupResultListener? = null

    companion object {

        /**
         * Shows the grammar dialog using a lambda as a completion handler.
         * @param context Host context.
         * @param onConfirm Action executed when the user confirms “Use”.
         */
        @JvmStatic
        fun show(context: Context, onConfirm: () -> Unit) {
            val dlg = GrammarDialog(context)
            // This listener overrides only onCompleted. Cancel and back-press results do not reach
            // onConfirm.
            dlg.setCallback(object : PopupResultListener {
                override fun onCompleted(strResult: String) {
                    onConfirm.invoke()
                }
            })
            dlg.showDialog()
        }

        /**
         * Shows the grammar dialog with an optional result callback.
         * @param context Host context.
         * @param callback Optional callback invoked on completion or cancel.
         */
        @JvmStatic
        fun show(context: Context, callback: PopupResultListener? = null) {
            val dlg = GrammarDialog(context)
            // A null callback is allowed. Every handler uses a safe call, so the buttons still
            // dismiss the dialog.
            dlg.setCallback(callback)
            dlg.showDialog()
        }
    }

    /**
     * Builds the dialog and wires button listeners.
     * Persists the “entered” flag immediately.
     */
    init {
        val binding = RecommendGrammarBinding.inflate(LayoutInflater.from(context))
        val dialog = CustomAlertDialog
            .Builder(context)
            .setView(binding.root)
            .create()
        // Width is set to 85 before any show call, so the first display already uses it.
        with(ActivityUtil) { dialog.setWidth(85) }

        binding.lblUse.setOnClickListener { onUseClicked(dialog, it) }
        binding.lblCancel.setOnClickListener { onCancelClicked(dialog, it) }
        // Back press or an outside touch reports onCancelled(false). This separates it from the
        // Cancel button, which reports true.
        dialog.setOnCancelListener { onDismissed(dialog, it) }

        // The field is assigned from the local after the listeners are wired. Every handler
        // receives the dialog as an argument and does not read this field.
        this.dialog = dialog

        // The flag is saved when the dialog is built, before it is shown. It stays true even if
        // the user cancels right away. The key string must stay spelled as is so stored values
        // keep matching.
        preferences
            .putBoolean("hasEnteredGrammerFunction", true)
            .commit()
    }

    /** Handles “Use” click: notify completion and dismiss. */
    private fun onUseClicked(dialog: AlertDialog, view: View) {
        // The callback runs before dismiss, so the receiver sees the result while the dialog is
        // still attached.
        callback?.onCompleted("")
        dialog.dismiss()
    }

    /** Handles “Cancel” click: notify cancel (true) and dismiss. */
    private fun onCancelClicked(dialog: AlertDialog, view: View) {
        // The true argument marks an explicit Cancel tap, as opposed to a system cancel.
        callback?.onCancelled(true)
        dialog.dismiss()
    }

    /** Handles dialog cancel (e.g. back press): notify cancel (false) and dismiss. */
    private fun onDismissed(dialog: AlertDialog, di: DialogInterface) {
        callback?.onCancelled(false)
        dialog.dismiss()
    }

    /** Sets the result callback to be notified on user actions. */
    private fun setCallback(callback: PopupResultListener?) {
        this.callback = callback
    }

    /** Displays the dialog. */
    private fun showDialog() {
        dialog.show()
    }
}
