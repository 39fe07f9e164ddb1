/*
 * Shows a confirm-or-cancel popup, used before work that InfoManager says needs a Wi-Fi warning,
 * and reports the user's choice to a listener as "success" or "cancel". Every companion entry
 * point ends in showDialog, which builds the dialog, sends a "view" tracking event, stores the
 * message, size and confirm label through setData, attaches the listener and shows it. The
 * showIfNecessary overloads ask InfoManager first: if no popup is needed the task runs at once,
 * otherwise it runs only on "success". The ConfirmListener overloads wrap the listener in a task
 * that passes an empty string.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.dradalia.talsaro.R
import app.databinding.DialogNoWifiBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseDialogB

class WifiAlertDialog private constructor(context: Context) : BaseDialogB<DialogNoWifiBinding>(
    context, R.style.customDialog) {
    /**
     * When non-blank, this text replaces lbl2 and hides lbl1; otherwise the layout's own text
     * stays.
     */
    private var message: String? = null
    /**
     * Null is stored as 0.0, and anything not above zero keeps the size label hidden.
     */
    private var fileSize: Double = 0.0
    /**
     * Zero keeps the layout's default confirm label, since real resource ids are positive.
     */
    private var confirmTextRes: Int = 0
    /**
     * Null or blank turns off the "ok" and "cancel" events; the "view" event in showDialog is
     * still sent.
     */
    private var gaType: String? = null

    /**
     * Runs on back press, because the dialog is cancelable but not on an outside touch. It reports
     * "cancel" exactly like the cancel button.
     */
    private fun onCancelled(di: DialogInterface) {
        trackEvent("cancel")
        getConfirmedListener?.invoke("cancel")
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        trackEvent("ok")
        getConfirmedListener?.invoke("success")
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        trackEvent("cancel")
        getConfirmedListener?.invoke("cancel")
        dismiss()
    }

    // Only tracked when a non-blank GA type has been set.
    private fun trackEvent(action: String) {
        // The trim drops every character up to and including space, so an all-whitespace value
        // counts as blank.
        if (this.gaType?.trim { it <= ' ' }.isNullOrEmpty().not()) {
            super.trackEvent("popup", action, "checkWifi|${gaType}|mb_1:${InfoManager.whoAmI()}")
        }
    }

    override val bindingInflater: (LayoutInflater) -> DialogNoWifiBinding
        get() {
        return DialogNoWifiBinding::inflate
    }

    override fun initializeDialog() {
        if (this.message?.trim { it <= ' ' }.isNullOrEmpty().not()) {
            binding.lbl1.visibility = View.GONE
            binding.lbl2.text = this.message
        }

        if (this.fileSize > 0) {
            binding.lblTotalSize.visibility = View.VISIBLE
            // Dividing by 1024 twice turns the stored value into the shown figure; for example,
            // 5242880.0 shows as "5.00".
            binding.lblTotalSize.text = context.getString(R.string.file_size, "%.2f".format(this.fileSize / 1024 / 1024))
        }
        if (this.confirmTextRes > 0) {
            binding.lblConfirm.setText(this.confirmTextRes)
        }
    }

    override fun initializeListener() {
        this.setOnCancelListener {
            onCancelled(it)
        }
        binding.lblConfirm.setOnClickListener {
            onConfirmClicked(it)
        }
        binding.lblCancel.setOnClickListener {
            onCancelClicked(it)
        }
    }

    fun setData(message: String?, fileSize: Double?, confirmTextRes: Int) {
        this.message = message
        this.fileSize = fileSize ?: 0.0
        this.confirmTextRes = confirmTextRes
    }

    fun setGAType(gaType: String?) {
        this.gaType = gaType
    }

    companion object {
        private fun showDialog(gaType: String?, activity: Activity, message: String?, fileSize: Double?, confirmTextRes: Int, onConfirmed: ((String) -> Unit)?) {
            val dialog = WifiAlertDialog(activity)
            dialog.setGAType(gaType)
            // This three-argument call goes to the base class's trackEvent, not the private
            // one-argument overload, so the blank check is skipped. A null gaType appears as
            // "null" in the label.
            dialog.trackEvent("popup", "view", "checkWifi|${gaType}|mb_1:${InfoManager.whoAmI()}")
            dialog.setData(message, fileSize, confirmTextRes)
            if (onConfirmed != null) dialog.setOnConfirmedListener(onConfirmed)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }

        fun show(activity: Activity, @StringRes confirmTextRes: Int, onConfirmed: ((String) -> Unit)? = null) {
            // Both results are forwarded, so the caller must check for "success" itself.
            showDialog("video", activity, null, 0.0, confirmTextRes) {
                onConfirmed?.invoke(it)
            }
        }

        @JvmStatic
        fun showIfNecessary(activity: Activity, @StringRes confirmTextRes: Int, confirmed: ConfirmListener? = null) {
            // The ConfirmListener always receives an empty string, not "success", and it is never
            // called on cancel.
            val task: (() -> Unit)? = fun() {
                confirmed?.onConfirmed("")
            }

            return showIfNecessary(activity, confirmTextRes, task)
        }


        /**
         * This check takes no size, and fileSize is 0.0, so the popup never shows a size line.
         */
        fun showIfNecessary(activity: Activity, @StringRes confirmTextRes: Int, task: (() -> Unit)? = null) {
            if (InfoManager.isShowingWifiAlertDialog()) {
                showDialog("video", activity, null, 0.0, confirmTextRes) {
                    if (it == "success") {
                        task?.invoke()
                    }
                }
            } else {
                task?.invoke()
            }
        }

        fun show(activity: Activity, message: String, fileSize: Double, @StringRes confirmTextRes: Int, task: () -> Unit) {
            // With a null gaType, only the view event is tracked; the ok and cancel clicks are
            // not.
            showDialog(null, activity, message, fileSize, confirmTextRes) {
                if (it == "success") {
                    task.invoke()
                }
            }
        }

        @JvmStatic
        fun showIfNecessary(activity: Activity, fileSize: Double, @StringRes confirmTextRes: Int, confirmed: ConfirmListener? = null) {
            val task: () -> Unit = fun() {
                confirmed?.onConfirmed("")
            }
            return showIfNecessary(activity, fileSize, confirmTextRes, task)
        }

        fun showIfNecessary(activity: Activity, fileSize: Double, @StringRes confirmTextRes: Int, task: () -> Unit) {
            // The size decides whether the popup appears and is also shown in it. The default
            // confirm label is kept only if confirmTextRes is 0.
            if (InfoManager.isShowingWifiAlertDialog(fileSize)) {
                showDialog(null, activity, null, fileSize, confirmTextRes) {
                    if (it == "success") {
                        task.invoke()
                    }
                }
            } else {
                task.invoke()
            }
        }

        @JvmStatic
        fun showIfNecessary(activity: Activity, message: String, fileSize: Double?, @StringRes confirmTextRes: Int, confirmed: ConfirmListener) {
            val task: (() -> Unit) =  fun() {
                confirmed.onConfirmed("")
            }
            return showIfNecessary(activity, message, fileSize, confirmTextRes, task)
        }

        /**
         * fileSize may be null here; setData stores it as 0.0, so the size line is hidden even if
         * the popup is shown.
         */
        fun showIfNecessary(activity: Activity, message: String, fileSize: Double?, @StringRes confirmTextRes: Int, task: () -> Unit) {
            if (InfoManager.isShowingWifiAlertDialog(fileSize)) {
                showDialog(null, activity, message, fileSize, confirmTextRes) {
                    if (it == "success") {
                        task.invoke()
                    }
                }
            } else {
                task.invoke()
            }
        }
    }
}
