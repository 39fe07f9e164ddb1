/*
 * Builds a guide AlertDialog from resource ids: an optional icon, title, message or custom view,
 * and one or two bottom buttons, reporting the outcome to an optional PopupResultListener. The
 * init block configures the lazily inflated binding, creates the dialog around its root and wires
 * the listeners, so the dialog exists as soon as the constructor returns. Callers may adjust it
 * through the exposed views or setters, then call show. A resource id of 0 hides the matching
 * part.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.AlertDialog
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.databinding.DialogGuideBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.PopupBottomButtonHorizontal
import kotlin.math.roundToInt

class GuideDialog (context: Context,
                           iconRes: Int = 0,
                           titleRes: Int = 0,
                           messageRes: Int = 0,
                           customMessage: View? = null,
                           button1TextRes: Int = 0,
                           button2TextRes: Int = StringResourceIds.confirm,
                           button2TextColor: Int = 0,
                           cancelable: Boolean = true,
                           listener: PopupResultListener? = null
) {

    /**
     * First accessed inside init, so every later getter and setter works on the same views the
     * dialog displays.
     */
    private val binding: DialogGuideBinding by lazy { DialogGuideBinding.inflate(LayoutInflater.from(context)) }

    val dialog: AlertDialog

    fun dismiss() {
        dialog.dismiss()
    }

    val layoutTitle: View
        get() = binding.layoutTitle

    val messageTextView: TextView
        get() = binding.message

    val popupButton: PopupBottomButtonHorizontal
        get() = binding.popupButton

    val isShowing: Boolean
        get() = dialog.isShowing

    /**
     * Converts dp to pixels, for example 24dp at density 2.0 gives 48 px. Fresh LinearLayout
     * params replace the icon's existing ones, dropping any margins or weight.
     */
    fun setIconSize(sizeDp: Float) {
        val size = sizeDp.times(DeviceUtil.density).roundToInt()
        binding.icon.layoutParams = LinearLayout.LayoutParams(size, size)
    }

    /**
     * Makes the title visible again even when init hid it because titleRes was 0.
     */
    fun setTitle(title: CharSequence) {
        val textView = binding.title
        textView.setText(title)
        textView.visibility = View.VISIBLE
    }

    init {
        if (iconRes > 0) {
            binding.icon.setImageResource(iconRes)
        } else {
            binding.icon.visibility = View.GONE
        }

        if (titleRes > 0) {
            binding.title.setText(titleRes)
        } else {
            binding.title.visibility = View.GONE
        }

        // messageRes takes precedence over customMessage, and a custom view replaces all children
        // of layoutMessage. With neither given, the whole message area is hidden.
        if (messageRes > 0) {
            binding.message.setText(messageRes)
            binding.message.setMovementMethod(ScrollingMovementMethod())
        } else if (customMessage != null) {
            binding.layoutMessage.removeAllViews()
            binding.layoutMessage.addView(customMessage)
        } else {
            binding.layoutMessage.visibility = View.GONE
        }

        binding.popupButton.setButtonText(button1TextRes, button2TextRes)

        // An explicit color wins. Otherwise, when there is no first button text (id below 1), the
        // second button is tinted gray_9. With the defaults, for example, the single confirm
        // button becomes gray.
        if (button2TextColor > 0) {
            binding.popupButton.setButton2TextColor(button2TextColor)
        } else if (button1TextRes < 1) {
            binding.popupButton.setButton2TextColor(ColorResources.gray_9)
        }

        dialog = CustomAlertDialog.Builder(context)
            .setView(binding.root)
            .create()

        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // Back-press and outside-touch cancels report onCancelled(false). Dismissing through the
        // buttons does not trigger this listener.
        dialog.setOnCancelListener { dialog ->
            if (listener != null) {
                listener.onCancelled(false)
            }
        }

        // The first lambda handles the negative button and the second the positive one. Each
        // dismisses the dialog before notifying the listener.
        binding.popupButton.setButtonOnClickListener(
            { v ->
                dialog.dismiss()
                onNegativeClick(listener, v)
            },
            { view ->
                dialog.dismiss()
                onPositiveClick(listener, view)
            }
        )
    }

    private fun onNegativeClick(listener: PopupResultListener?, view: View) {
        if (listener != null) {
            // true marks a cancel made with the negative button, as opposed to the false sent by
            // the cancel listener.
            listener.onCancelled(true)
        }
    }
    private fun onPositiveClick(listener: PopupResultListener?, view: View?) {
        // The positive button always completes with a null result.
        listener?.onCompleted(null)
    }

    fun show() {
        dialog.show()
    }

}
