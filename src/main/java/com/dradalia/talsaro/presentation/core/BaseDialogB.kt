/*
 * Builds an alert dialog whose content is a view binding made by the subclass's bindingInflater,
 * which is inflated on first read of binding and set as the content view in onCreate. A private
 * lifecycle owner is started at construction and in each onStart, and stopped in onStop. That
 * owner is also given to a data-binding layout. Subclasses set up views in initializeDialog and
 * initializeListener, and they read the stored confirm callback through getConfirmedListener.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.PopupCancelListener
import com.dradalia.talsaro.util.ActivityUtil

abstract class BaseDialogB<VB : ViewBinding>(context: Context, theme: Int = 0) :
    TouchTrackingAlertDialog(context, theme) {

    /**
     * Receives the dialog's own layoutInflater and no parent view, and it is invoked only once,
     * when binding is first read.
     */
    abstract val bindingInflater: (LayoutInflater) -> VB
    private val lifeCycleOwner by lazy { DialogLifeCycleOwner() }
    private var _binding: VB? = null

    init {
        // The binding is inflated on first use, after subclass properties are initialized.
        lifeCycleOwner.start()
    }

    open fun initializeListener() {}
    open fun initializeDialog() {}
    val binding: VB
        get() = _binding ?: bindingInflater(layoutInflater).also { _binding = it }
    fun getLifecycleOwner(): LifecycleOwner = lifeCycleOwner
    protected val getConfirmedListener: ((String) -> Unit)? get() = confirmedListener

    private var confirmedListener: ((String) -> Unit)? = null
    private var cancelledListener: ((Boolean) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as? ViewDataBinding)?.lifecycleOwner = lifeCycleOwner
        // Only a ViewDataBinding gets the lifecycle owner above, and a plain ViewBinding skips
        // that step.
        setContentView(binding.root)
        // initializeDialog runs before initializeListener, so listeners can rely on views that are
        // already set up.
        initializeDialog()
        initializeListener()
    }

    override fun onStart() {
        super.onStart()
        lifeCycleOwner.start()
    }

    override fun onStop() {
        super.onStop()
        lifeCycleOwner.stop()
    }

    open fun trackEvent(category: String, action: String, label: String) {
        AnalyticsTrackers.trackEvent(category, action, label)
    }

    /**
     * Only one confirm callback is kept, and a second call replaces the first.
     */
    fun setOnConfirmedListener(confirmed: (String) -> Unit) {
        confirmedListener = confirmed
    }

    fun setOnCancelledListener(cancelled: (Boolean) -> Unit) {
        cancelledListener = cancelled
    }

    /**
     * Adapts the interface form to the lambda overload through a bound method reference, so both
     * forms share one stored callback.
     */
    fun setOnCancelledListener(cancelled: PopupCancelListener) {
        setOnCancelledListener(cancelled::onCancelled)
    }

    fun setOnConfirmedListener(confirmed: ConfirmListener) {
        setOnConfirmedListener(confirmed::onConfirmed)
    }

    /**
     * Resolves the string resource with the dialog context and delegates to the String overload.
     */
    fun setNegativeButton(@StringRes caption: Int, onSelected: (() -> Unit)?) {
        setNegativeButton(context.getString(caption), onSelected)
    }

    fun setPositiveButton(@StringRes caption: Int, onSelected: (() -> Unit)?) {
        setPositiveButton(context.getString(caption), onSelected)
    }

    fun setNeutralButton(@StringRes caption: Int, onSelected: (() -> Unit)?) {
        setNeutralButton(context.getString(caption), onSelected)
    }

    fun setNegativeButton(caption: String, onSelected: (() -> Unit)?) {
        // The framework's dialog and which arguments are dropped. A null onSelected still adds the
        // button, but clicking it invokes nothing.
        setButton(DialogInterface.BUTTON_NEGATIVE, caption) { _, _ -> onSelected?.invoke() }
    }

    fun setPositiveButton(caption: String, onSelected: (() -> Unit)?) {
        setButton(DialogInterface.BUTTON_POSITIVE, caption) { _, _ -> onSelected?.invoke() }
    }

    fun setNeutralButton(caption: String, onSelected: (() -> Unit)?) {
        setButton(DialogInterface.BUTTON_NEUTRAL, caption) { _, _ -> onSelected?.invoke() }
    }

    fun setWidth(width: Int) {
        // Height is always WRAP_CONTENT, and only the width comes from the caller.
        with(ActivityUtil) { resize(width, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }
}
