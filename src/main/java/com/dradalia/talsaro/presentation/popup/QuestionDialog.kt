/*
 * Shows a one-shot question popup with a help icon and a single confirm button. The companion's
 * show creates a fresh instance, which inflates its own layout and hands the root view to a
 * GuideDialog. The caller's title, content and callback are then set before the dialog is shown.
 * When the GuideDialog reports completion, the stored callback runs; cancellation reaches no one.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import databinding.QuestionDialogBinding

class QuestionDialog private constructor(context: Context) {
    private val binding = QuestionDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * Its listener reads onConfirmed when the user confirms, not when it is built, so
     * setOnConfirmed only has to run before the user acts.
     */
    private val guideDialog: GuideDialog

    /**
     * Stays null if no callback is set, and then confirming does nothing.
     */
    private var onConfirmed: (() -> Unit)? = null

    init {
        guideDialog = GuideDialog(
            context,
            DrawableResources.vic_help_white,
            0,
            0,
            binding.root,
            0,
            StringResourceIds.confirm,
            0,
            false,
            object : PopupResultListener {
                // Cancellation is swallowed; only completion reaches the caller.
                override fun onCancelled(cancelled: Boolean) {
                }

                override fun onCompleted(result: String) {
                    onConfirmed?.invoke()
                }
            }
        )
        guideDialog.setIconSize(46f)
    }

    private fun setContent(content: CharSequence) {
        // An empty content string keeps whatever text the inflated layout already has.
        if (content.isNotEmpty()) {
            binding.lblContent.text = content
        }
    }

    private fun setOnConfirmed(onConfirmed: () -> Unit) {
        this.onConfirmed = onConfirmed
    }

    private fun setTitle(title: String) {
        // An empty title leaves the GuideDialog's title untouched.
        if (title.isNotEmpty()) {
            guideDialog.setTitle(title)
        }
    }

    private fun showDialog() {
        guideDialog.show()
    }

    companion object {
        fun show(
            context: Context,
            title: String,
            content: CharSequence,
            onConfirmed: () -> Unit
        ) {
            // Each call builds a new dialog, so two calls show two independent popups.
            val questionDialog = QuestionDialog(context = context)
            questionDialog.setTitle(title = title)
            questionDialog.setContent(content = content)
            questionDialog.setOnConfirmed(onConfirmed)
            questionDialog.showDialog()
        }

        /**
         * A Java-friendly overload: it wraps the listener in a lambda and always passes an empty
         * string as the result. A null listener means confirming does nothing.
         */
        @JvmStatic
        fun show(
            context: Context,
            title: String,
            content: CharSequence,
            onConfirmed: ConfirmListener?
        ) {
            show(
                context,
                title,
                content
            ) {
                onConfirmed?.onConfirmed("")
            }
        }
    }
}
