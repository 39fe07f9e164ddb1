/*
 * Builds and shows a modal confirmation popup over an Activity. The nested Builder collects the
 * title, a body text or custom view, button labels, resolved colors and callbacks, and build()
 * hands them to the private constructor, whose init block inflates the layout and configures every
 * view once. The companion show and showNoCancelable helpers wrap the Builder for common cases and
 * turn resource ids and listener interfaces into lambdas. show() and hide() run the window
 * operation in a coroutine on the main dispatcher, using the activity's lifecycle context when one
 * is available, and skip it once the activity is finishing or destroyed. Touch-down positions
 * inside the popup go to analytics, and coroutine failures are logged and reported.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import app.databinding.BaseConfirmDialogBinding
import app.databinding.ConfirmDialogBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.util.ActivityUtil
import com.dradalia.talsaro.util.StringUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

/**
 * Instances come only from Builder.build(), because the constructor is private. All view setup
 * happens in init, and the constructor properties are read afterwards only by the click, cancel
 * and dismiss listeners.
 */
class ConfirmDialog private constructor(
    private var activity: Activity,
    private var title: String?,
    private var content: String?,
    private var contentView: View?,
    private var cancelText: String?,
    private var cancelListener: ((Boolean) -> Unit)?,
    private var confirmText: String?,
    private var confirmListener: ((String) -> Unit)?,
    private var cancelable: Boolean,
    private var cancelOnTouchOutside: Boolean,
    private var colorTitle: Int?,
    private var colorContent: Int?,
    private var colorCancel: Int?,
    private var colorConfirm: Int?,
    private var confirmBold: Boolean,
    private var closeListener: (() -> Unit)?
) {

    /**
     * One handler is shared by the scopes that show() and hide() create. It is keyed with
     * CoroutineExceptionHandler's key, so it takes the exception-handler slot of those contexts.
     */
    private val exceptionHandler = CoroutineErrorHandler(key = CoroutineExceptionHandler)
    /**
     * This is assigned at the end of init after all wiring is done, so any constructed instance
     * has a configured dialog to show or hide.
     */
    private var dialog: TouchTrackingDialog? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity, @StringRes contentRes: Int, confirmed: ((String) -> Unit)? = null) {
            // The string resource is resolved right away. Passing a null title hides the title
            // label.
            show(activity, title = null, activity.getString(contentRes), confirmed)
        }

        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity, @StringRes titleRes: Int, @StringRes contentRes: Int, confirmed: ((String) -> Unit)? = null) {
            show(activity, activity.getString(titleRes), activity.getString(contentRes), confirmed)
        }

        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity, content: String?, confirmed: ((String) -> Unit)? = null) {
            show(activity, title = null, content = content, confirmed = confirmed)
        }

        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity, title: String?, content: String?, confirmed: ((String) -> Unit)? = null) {
            // Every companion show overload ends here. No cancel text is set, so only the confirm
            // button is visible, and the back key and outside taps still close the dialog because
            // Builder defaults are cancelable.
            Builder().with(activity)
                .title(title)
                .content(content)
                .confirm(StringResourceIds.confirm) { confirmed?.invoke(it) }
                .build()
                .show()
        }

        /**
         * This overload and the ones below adapt the ConfirmListener interface into the lambda
         * form used by the main show overload.
         */
        @JvmStatic
        fun show(activity: Activity, @StringRes contentRes: Int, confirmed: ConfirmListener) {
            show(activity, title = null, activity.getString(contentRes)) { confirmed?.onConfirmed(it) }
        }

        @JvmStatic
        fun show(activity: Activity, content: String?, confirmed: ConfirmListener) {
            show(activity, title = null, content) { confirmed?.onConfirmed(it) }
        }

        @JvmStatic
        fun show(activity: Activity, @StringRes titleRes: Int, @StringRes contentRes: Int, confirmed: ConfirmListener) {
            show(activity, title = activity.getString(titleRes), content = activity.getString(contentRes)) { confirmed.onConfirmed(it) }
        }

        @JvmStatic
        fun show(activity: Activity, title: String?, content: String?, confirmed: ConfirmListener) {
            show(activity, title, content) { confirmed?.onConfirmed(it) }
        }

        @JvmStatic
        fun showNoCancelable(activity: Activity, @StringRes contentRes: Int, confirmed: (String) -> Unit) {
            showNoCancelable(activity, activity.getString(contentRes), confirmed)
        }

        @JvmStatic
        @JvmOverloads
        fun showNoCancelable(activity: Activity, content: String?, confirmed: ((String) -> Unit)? = null) {
            // With both flags false, neither the back key nor an outside tap closes the dialog, so
            // the confirm button is the only way out.
            Builder().with(activity)
                .content(content)
                .confirm(StringResourceIds.confirm) { confirmed?.invoke(it) }
                .cancelable(false)
                .cancelOnTouchOutside(false)
                .build()
                .show()
        }

        @JvmStatic
        @JvmOverloads
        fun showNoCancelable(activity: Activity, content: CharSequence?, confirmed: ((String) -> Unit)? = null) {
            showNoCancelable(activity, content.toString(), confirmed)
        }

        @JvmStatic
        @JvmOverloads
        fun showNoCancelable(activity: Activity, @StringRes contentRes: Int, confirmed: ConfirmListener? = null) {
            showNoCancelable(activity, content = activity.getString(contentRes)) { confirmed?.onConfirmed(it) }
        }

        @JvmStatic
        fun showNoCancelable(activity: Activity, content: String?, confirmed: ConfirmListener) {
            showNoCancelable(activity, content) { confirmed.onConfirmed(it) }
        }

        @JvmStatic
        @JvmOverloads
        fun showDefconAlertMessage(activity: Activity, level: String, confirmed: ((String) -> Unit)? = null) {
            // If the remote config has no entry for this level, nothing is shown and the callback
            // is never invoked.
            val defconData = RemoteConfigManager.getInstance().getDataDefcon(level)
            defconData?.let {
                Builder().with(activity)
                    .content(defconData.message)
                    .confirm(StringResourceIds.confirm) { confirmed?.invoke(it) }
                    .build()
                    .show()
            }
        }
    }

    /**
     * Records the raw screen coordinates of each ACTION_DOWN before normal dispatch. It returns
     * the superclass result, so touch handling inside the dialog is unchanged.
     */
    private inner class TouchTrackingDialog(context: Context) : Dialog(context) {

        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                AnalyticsTrackers.updateClickPositions(
                    Pair(
                        ev.rawX.toInt(),
                        ev.rawY.toInt()
                    )
                )
            }
            return super.dispatchTouchEvent(ev)
        }
    }

    init {
        // Android requires requestWindowFeature before content is set, so this has to happen
        // before setContentView below.
        val dialog = TouchTrackingDialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        val binding = ConfirmDialogBinding.inflate(LayoutInflater.from(activity))
        dialog.setContentView(binding.root)
        with(ActivityUtil) { activity.dialogResize(dialog, 85, WindowManager.LayoutParams.WRAP_CONTENT) }

        // Title
        if (title == null || title.equals("null")) {
            binding.lblTitle.visibility = View.GONE

        } else {
            // The text first goes through getTextChildToMember. If StringUtil.isHtml accepts the
            // result, it is parsed as legacy-mode HTML; otherwise takeIf yields null and the elvis
            // falls back to the plain string.
            val displayText = CenterTermManager.getInstance().getTextChildToMember(title)
            binding.lblTitle.text = displayText.takeIf { StringUtil.isHtml(it) }
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                ?: displayText
            colorTitle?.let {
                // colorTitle already holds a resolved color int, not a resource id, because the
                // Builder converted it with ContextCompat.getColor.
                binding.lblTitle.setTextColor(colorTitle!!)
            }
        }

        // content view
        if (contentView != null) {
            // With a custom view, the title label is removed only when the title is null, empty or
            // made only of characters up to ' '. The content label is always removed, and the
            // custom view is appended last in layoutBody.
            if (title?.trim { it <= ' ' }.isNullOrEmpty()) {
                binding.layoutBody.removeView(binding.lblTitle)
            }
            binding.layoutBody.removeView(binding.lblContent)
            binding.layoutBody.addView(contentView)
        } else {
            val displayText = CenterTermManager.getInstance().getTextChildToMember(content)
            binding.lblContent.text = displayText.takeIf { StringUtil.isHtml(it) }
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                ?: displayText

            colorContent?.let {
                binding.lblContent.setTextColor(colorContent!!)
            }
        }

        // The cancel button appears only when cancel text is non-blank, so a dialog built without
        // cancel(...) has a single confirm button.
        if (cancelText?.trim { it <= ' ' }.isNullOrEmpty()) {
            binding.lblCancel.visibility = View.GONE
        } else {
            binding.lblCancel.text = cancelText
            colorCancel?.let {
                binding.lblCancel.setTextColor(colorCancel!!)
            }
        }

        // Bold styling applies only when both buttons are shown; a lone confirm button keeps plain
        // text. confirmText cannot be null here because build() substitutes a default label.
        if (binding.lblCancel.visibility == View.VISIBLE && confirmBold) {
            binding.lblConfirm.text = StringUtil.makeSpannableString(confirmText!!, Typeface.BOLD, confirmText)
        } else {
            binding.lblConfirm.text = confirmText
        }

        colorConfirm?.let {
            binding.lblConfirm.setTextColor(colorConfirm!!)
        }

        // setListeners is an extension on Dialog, so dismiss() and the set...Listener calls inside
        // it act on this dialog.
        with(dialog) {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelOnTouchOutside)
            setListeners(binding)
        }
        this.dialog = dialog

    }

    /**
     * Cancel callbacks receive true from the cancel button and false from a back-key or
     * outside-tap cancel, so callers can tell the two apart. The confirm callback always receives
     * "success". The dismiss listener runs closeListener on each of these close paths.
     */
    private fun Dialog.setListeners(binding: BaseConfirmDialogBinding) {
        binding.lblCancel.setOnClickListener {
            cancelListener?.invoke(true)
            dismiss()
        }
        binding.lblConfirm.setOnClickListener {
            confirmListener?.invoke("success")
            dismiss()
        }
        setOnCancelListener {
            cancelListener?.invoke(false)
            dismiss()
        }
        setOnDismissListener {
            closeListener?.invoke()
        }
    }

    // Shows the dialog on the main thread unless the activity is finishing or destroyed
    fun show() {
        val currentDialog = dialog ?: throw Exception("dialog is null")
        // When a lifecycle scope exists, its job becomes the parent, so the coroutine is cancelled
        // along with that lifecycle. Dispatchers.Main is added last and replaces any dispatcher
        // already in the context, so the block always runs on the main thread.
        val coroutineContext = activity.lifecycleOwner()?.lifecycleScope?.coroutineContext ?: Dispatchers.Main
        val scope = CoroutineScope(coroutineContext + exceptionHandler + Dispatchers.Main)
        scope.launch {
            // The check is made inside the coroutine because the activity may start finishing
            // between the call and the dispatch. Exceptions thrown here go to exceptionHandler.
            if (!activity.isFinishing && !activity.isDestroyed) {
                currentDialog.show()
            }
        }
    }

    /**
     * Dialog.hide() only makes the window invisible without dismissing it, so the dismiss listener
     * does not fire and a later show() can display the same dialog again.
     */
    fun hide() {
        dialog?.let { dialog ->
            val coroutineContext = activity.lifecycleOwner()?.lifecycleScope?.coroutineContext ?: Dispatchers.Main
            val scope = CoroutineScope(coroutineContext + exceptionHandler + Dispatchers.Main)
            scope.launch {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    dialog.hide()
                }
            }
        }

    }


    /**
     * Logs and reports each uncaught coroutine exception and does not rethrow it.
     */
    class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) :
        CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.e("ConfirmDialogErrorHandler", "Coroutine Exception : ${exception}")
            AppLog.report("ConfirmDialogErrorHandler", "Coroutine Exception : ${exception}")

        }
    }


    /**
     * Every setter returns this same builder. with(activity) should come first: resource-id
     * setters quietly store null without an activity, color setters throw, and build() throws.
     * Setters overwrite earlier values, so the last call wins.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    data class Builder(
        private var activity: Activity? = null,
        private var title: String? = null,
        private var content: String? = null,
        private var contentView: View? = null,
        private var cancel: String? = null,
        private var confirm: String? = null,
        private var cancelable: Boolean = true,
        private var cancelOnTouchOutside: Boolean = true,
        private var colorTitle: Int? = null,
        private var colorContent: Int? = null,
        private var colorCancel: Int? = null,
        private var colorConfirm: Int? = null,
        private var confirmBold: Boolean = true,
        private var confirmed: ((String) -> Unit)? = null,
        private var cancelled: ((Boolean) -> Unit)? = null,
        private var listener: PopupResultListener? = null,
        private var closed: (() -> Unit)? = null
    ) {

        fun with(activity: Activity?) = apply {
            this.activity = activity
        }

        fun title(@StringRes titleRes: Int) = apply {
            // A resource id of 0 or below means no title, which hides the title label.
            title = if (titleRes > 0) activity?.getString(titleRes) else null
        }

        fun title(title: CharSequence?) = apply {
            this.title = title?.toString()
        }

        fun title(title: String) = apply {
            this.title = title
        }

        fun content(@StringRes contentRes: Int) = apply {
            content = activity?.getString(contentRes)
        }

        fun content(content: CharSequence?) = apply {
            this.content = content.toString()
        }

        fun content(content: String) = apply {
            this.content = content
        }

        fun listener(result: PopupResultListener?) = apply {
            // Sets both callbacks at once. A later cancel or confirm call without a callback
            // resets the matching one to null, so call this after the label setters.
            confirmed = { result?.onCompleted(it) }
            cancelled = { result?.onCancelled(it) }
        }

        @JvmOverloads
        fun cancel(@StringRes cancelRes: Int, result: ((Boolean) -> Unit)? = null) = apply {
            // An id of 0 or below gives null text, which hides the cancel button.
            val text = if (cancelRes > 0) activity?.getString(cancelRes) else null
            cancel(text, result)
        }

        fun cancel(@StringRes cancelRes: Int, cancelled: PopupCancelListener?) = apply {
            val text = if (cancelRes > 0) activity?.getString(cancelRes) else null
            cancel(text) { cancelled?.onCancelled(it) }
        }

        fun cancel(cancelText: String?, cancelled: PopupCancelListener?) = apply {
            cancel(cancelText) { cancelled?.onCancelled(it) }
        }

        @JvmOverloads
        fun cancel(cancelText: String?, result: ((Boolean) -> Unit)? = null) = apply {
            // The callback is replaced even when result is omitted. For example,
            // onCancelled(x).cancel("No") leaves no cancel callback.
            this.cancel = cancelText
            this.cancelled = result
        }

        fun colorCancel(@ColorRes color: Int) = apply {
            val safeActivity = activity ?: throw Exception("activity is null. call with(activity) function before colorConfirm(colorConfirm)")
            // Ids of 0 or below are ignored, and any earlier color stays. The color is resolved
            // right away against this activity.
            if (color > 0)
                this.colorCancel = ContextCompat.getColor(safeActivity, color)
        }

        fun confirm(@StringRes confirmRes: Int, confirmed: ConfirmListener?) = apply {
            val text = if (confirmRes > 0) activity?.getString(confirmRes) else null
            confirm(text) { confirmed?.onConfirmed(it) }
        }

        fun confirm(confirmText: String?, confirmed: ConfirmListener?) = apply {
            this.confirm(confirmText) { confirmed?.onConfirmed(it) }
        }

        @JvmOverloads
        fun confirm(@StringRes confirmRes: Int, result: ((String) -> Unit)? = null) = apply {
            val text = if (confirmRes > 0) activity?.getString(confirmRes) else null
            confirm(text, result)
        }

        @JvmOverloads
        fun confirm(confirmText: String?, result: ((String) -> Unit)? = null) = apply {
            // As with cancel, omitting result clears any confirm callback set earlier, for example
            // through listener() or onConfirmed().
            this.confirm = confirmText
            this.confirmed = result
        }

        fun colorConfirm(@ColorRes color: Int) = apply {
            val safeActivity = activity ?: throw Exception("activity is null. call with(activity) function before colorConfirm(colorConfirm)")
            if (color > 0)
                this.colorConfirm = ContextCompat.getColor(safeActivity, color)
        }

        fun cancelable(cancelable: Boolean) = apply {
            this.cancelable = cancelable
        }

        fun cancelOnTouchOutside(cancelOnTouchOutside: Boolean) = apply {
            this.cancelOnTouchOutside = cancelOnTouchOutside
        }

        fun colorTitle(@ColorRes color: Int) = apply {
            val safeActivity = activity ?: throw Exception("activity is null. call with(activity) function before colorTitle(colorTitle)")
            if (color > 0)
                this.colorTitle = ContextCompat.getColor(safeActivity, color)
        }

        fun colorContent(@ColorRes color: Int) = apply {
            val safeActivity = activity ?: throw Exception("activity is null. call with(activity) function before colorTitle(colorTitle)")
            if (color > 0)
                this.colorContent = ContextCompat.getColor(safeActivity, color)
        }

        fun warning() = apply {
            // Only the title color changes; labels and callbacks stay as they are.
            colorTitle(ColorResources.r500)
        }

        fun delete() = apply {
            // The cancel and confirm calls here pass no callbacks, so they clear any confirm or
            // cancel callbacks set earlier. Call delete() before setting listeners.
            colorTitle(ColorResources.red)
            cancel(StringResourceIds.cancel)
            confirm(StringResourceIds.delete)
        }

        fun confirmBold(confirmBold: Boolean) = apply {
            this.confirmBold = confirmBold
        }

        fun contentView(contentView: View) = apply {
            this.contentView = contentView
        }

        fun onConfirmed(confirmed: ConfirmListener?) = apply {
            onConfirmed { confirmed?.onConfirmed(it) }
        }

        fun onCancelled(cancelled: PopupCancelListener?) = apply {
            onCancelled { cancelled?.onCancelled(it) }
        }

        fun onConfirmed(confirmListener: ((String) -> Unit)?) = apply {
            this.confirmed = confirmListener
        }

        fun onCancelled(cancelListener: ((Boolean) -> Unit)?) = apply {
            this.cancelled = cancelListener
        }

        fun onClosed(closeListener: (() -> Unit)?) = apply {
            this.closed = closeListener
        }

        fun build(): ConfirmDialog {
            // The activity is required. When no confirm label was given, the default confirm
            // string is used, so the confirm button always has text. A null cancel label is passed
            // through and hides the cancel button.
            val safeActivity = activity ?: throw Exception("activity is null. call with(activity) function before build()")
            return ConfirmDialog(
                safeActivity,
                title,
                content,
                contentView,
                cancel,
                cancelled,
                confirm ?: safeActivity.getString(StringResourceIds.confirm),
                confirmed,
                cancelable,
                cancelOnTouchOutside,
                colorTitle,
                colorContent,
                colorCancel,
                colorConfirm,
                confirmBold,
                closed
            )
        }
    }

}
