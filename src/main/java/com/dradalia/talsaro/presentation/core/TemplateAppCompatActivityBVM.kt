/*
 * Binds an abstract view-binding activity to a BaseViewModel. In onCreate it starts two collectors
 * that run with the lifecycle. One turns the view model's UI events into toolbar updates, progress
 * popups, toasts, dialogs, vibration, back navigation or finishing. The other sends tracking
 * events to the analytics reporting. A suspend initialization hook is launched to run once the
 * activity is resumed. Subclasses supply viewModel and may override viewModelInitialize.
 */
package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.DeviceUtil
import logging.AppLog

/**
 * B 계열 액티비티 base class
 */
abstract class TemplateAppCompatActivityBVM<VB : ViewBinding> : TemplateAppCompatActivityB<VB>() {

    // region - viewModel

    protected abstract val viewModel: BaseViewModel

    /**
     * Gives code outside the subclass hierarchy the same view model instance that subclasses
     * provide through the protected property.
     */
    fun getVM(): BaseViewModel = viewModel

    /**
     * Only logs by default. It is launched from onCreate with launchWhenResumed, so an override
     * runs in lifecycleScope and is suspended whenever the activity is not resumed.
     */
    open suspend fun viewModelInitialize() {
        AppLog.d(TAG, "viewModelInitialize")
    }

    // endregion

    // region - event

    override fun onProgressCanceled() {
        // Passes cancellation of the progress popup on to the view model.
        viewModel.onProgressCanceled()
    }

    // endregion

    // region - collector

    private suspend fun loadingEventCollect() {
        // The view model pushes UI events here, and each event is handled on the activity that
        // collects it.
        viewModel.baseUiEvent.collect { event ->
            when (event) {
                is UiEvent.UpdateToolbar -> {
                    // Null text and background colors are sent to updateToolbar as 0. For example,
                    // a title with no color arrives as (title, 0, 0, indicator).
                    updateToolbar(
                        event.title,
                        event.textColor ?: 0,
                        event.backgroundColor ?: 0,
                        event.indicator
                    )
                }

                is UiEvent.ApiLoadingStart -> queryPopup(event.whichApi)

                is UiEvent.ApiLoadingCompleted -> closeProgress()

                is UiEvent.ShowToast -> {
                    when (val data = event.data) {
                        is ToastMessage.Normal -> { ToastPopup.show(this, data) }
                        is ToastMessage.Long -> { ToastPopup.showLong(this, data) }
                        is ToastMessage.Alert -> { ToastPopup.showAlert(this, data) }
                        is ToastMessage.Error -> { ToastPopup.showError(this, data) }
                        is ToastMessage.Custom -> { ToastPopup.showCustom(this, data) }
                        is ToastMessage.CustomFont -> { ToastPopup.showCustomPosition(this, data) }
                        is ToastMessage.Platform -> { ToastPopup.showPlatform(this, data) }
                        is ToastMessage.PlatformLong -> { ToastPopup.showPlatformLong(this, data) }
                    }
                }

                is UiEvent.SoftKeyboard -> {
                    // Only a hide request is acted on. An event with visibile true does nothing.
                    if (!event.visibile) {
                        this@TemplateAppCompatActivityBVM.hideSoftInput()
                    }
                }

                is UiEvent.ShowConfirmDialog -> {
                    // Missing options default as follows: the title color, button texts and cancel
                    // color become 0, and both cancelable flags become true when cancellable is
                    // null. A null string from the confirm button reaches the listener as "".
                    ConfirmDialog.Builder()
                        .with(this)
                        .title(event.title)
                        .colorTitle(event.titleColor ?: 0)
                        .content(event.content)
                        .confirm(event.confirm.resText ?: 0) { s: String? ->
                            event.confirm.listener?.invoke(s ?: "")
                        }
                        .cancel(event.cancel?.resText ?: 0) { bFlag: Boolean ->
                            event.cancel?.listener?.invoke(bFlag)
                        }
                        .colorCancel(event.colorCancel ?: 0)
                        .onClosed {
                            event.closed?.listener?.invoke()
                        }
                        .cancelable(event.cancellable?.available ?: true)
                        .cancelOnTouchOutside(event.cancellable?.touchOutside ?: true)
                        .build()
                        .show()
                }

                is UiEvent.ShowDeleteDialog -> {
                    // The delete variant always uses the StringRes.delete label and sets no cancel
                    // or close callbacks. event.confirmed runs only from the confirm button.
                    ConfirmDialog.Builder()
                        .with(this)
                        .delete()
                        .title(event.title)
                        .content(event.content)
                        .confirm(StringRes.delete) {
                            event.confirmed()
                        }
                        .build()
                        .show()
                }

                is UiEvent.Vibrate -> {
                    DeviceUtil.vibrate(this, event.ms)
                }

                is UiEvent.Dismiss -> onBackPressed()

                is UiEvent.Finish -> {
                    // When resultCode is null, no result is set before finishing. Otherwise it is
                    // converted with toInt first.
                    event.resultCode?.let {
                        setResult(it.toInt())
                    }
                    finish()
                }
            }
        }
    }

    private suspend fun analyticsEventCollect() {
        // The ReportEvent name joins the screen name and the postfix. For example, trackScreenName
        // "home" with postfix "tap" gives "home_tap".
        viewModel.baseAnalyticsEvent.collect { event ->
            when (event) {
                is TrackingEvent.ReportEvent -> AnalyticsTrackers.reportEvent(trackScreenName, "${trackScreenName}_${event.eventNamePostFix}", event.action)
                is TrackingEvent.FirebaseReportEvent -> report(event)
                is TrackingEvent.FirebaseCustomEvent -> report(event)
                is TrackingEvent.TiaraPageEvent -> setPage(event)
            }
        }
    }

    // endregion

    // region - life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // Base setup finishes before any collector starts.
        super.onCreate(savedInstanceState)

        // Each collector gets its own block. collect suspends until its flow completes, so putting
        // both in one block would hold back the analytics collector.
        repeatOnStarted {
            loadingEventCollect()
        }

        repeatOnStarted {
            analyticsEventCollect()
        }

        // Initialization waits until the activity is first resumed. The collectors are registered
        // before it.
        lifecycleScope.launchWhenResumed {
            viewModelInitialize()
        }

        // 가능한 계정전환이 있는 화면인 경우 계정전환 비활성화를 해제한다.
        viewModel.enablePossibleRoleChange(hasPossibleRoleChangeFlag())

    }

    // endregion

}
