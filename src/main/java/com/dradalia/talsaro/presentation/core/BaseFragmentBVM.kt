/*
 * A base fragment that turns a view model's event streams into screen actions. While the fragment
 * is started, it collects base UI events (toolbar, loading popup, toasts, keyboard, dialogs,
 * vibration, dismiss, finish) and analytics events, and routes each to activity or popup helpers.
 * It skips those two collections when the host activity's getVM() equals this fragment's view
 * model. Screen-specific events from uiEvent always reach onUiEvent for subclasses, and
 * viewModelInitialize runs once the lifecycle reaches started after the view is created.
 */
package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.TemplateAppCompatActivityB
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.flow.collect
import logging.AppLog

abstract class BaseFragmentBVM<VB : ViewBinding, VM : BaseViewModel> : BaseFragmentB<VB>() {

	abstract val viewModel: BaseViewModel

	/**
	 * Cancelling the progress popup only notifies the view model; any follow-up comes back as
	 * events.
	 */
	override fun onProgressCanceled2() {
		viewModel.onProgressCanceled()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// 액티비티가 같은 viewModel을 쓰면 여기서는 이벤트를 수집하지 않는다.
		if (requireActivity() !is TemplateAppCompatActivityBVM<*>) {
			// Each flow gets its own block because collect suspends until its flow ends, so
			// collecting both in one block would stall the second.
			repeatOnStarted {
				loadingEventCollect()
			}
			repeatOnStarted {
				analyticsEventCollect()
			}
		} else if ((requireActivity() as TemplateAppCompatActivityBVM<*>).getVM() != viewModel) {
			repeatOnStarted {
				loadingEventCollect()
			}
			repeatOnStarted {
				analyticsEventCollect()
			}
		} else {
			AppLog.debug(TAG, "Same viewModel. skip loadingEventCollect")
		}

		// This collection sits outside the activity check, so subclasses receive uiEvent whatever
		// the host activity is.
		repeatOnStarted {
			viewModel.uiEvent.collect {
				onUiEvent(it)
			}
		}
	}

	/**
	 * The default ignores every event; subclasses override it to react to their own events.
	 */
	open suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {}

	open fun updateToolbar(title: CharSequence?, textColor: Int, backgroundColor: Int, indicator: Int?) {
	}

	/**
	 * Events with no matching branch fall through to else and are dropped.
	 */
	private suspend fun loadingEventCollect() {
		viewModel.baseUiEvent.collect { baseEvent ->
			when (baseEvent) {
				is UiEvent.UpdateToolbar -> {
					(requireActivity() as? TemplateAppCompatActivityB<*>)?.updateToolbar(baseEvent.title, baseEvent.textColor, baseEvent.backgroundColor, baseEvent.indicator)
				}
				is UiEvent.ApiLoadingStart -> {
					this@BaseFragmentBVM.queryPopup(baseEvent.whichApi)
				}
				is UiEvent.ApiLoadingCompleted -> {
					this@BaseFragmentBVM.closeProgress()
				}
				is UiEvent.ShowToast -> {
					when (val data = baseEvent.data) {
						is ToastMessage.Normal -> {
							ToastPopup.show(requireActivity(), data)
						}
						is ToastMessage.Long -> {
							ToastPopup.showLong(requireActivity(), data)
						}
						is ToastMessage.Alert -> {
							ToastPopup.showAlert(requireActivity(), data)
						}
						is ToastMessage.Error -> {
							ToastPopup.showError(requireActivity(), data)
						}
						is ToastMessage.Custom -> {
							ToastPopup.showCustom(requireActivity(), data)
						}
						is ToastMessage.CustomFont -> {
							ToastPopup.showCustomPosition(requireActivity(), data)
						}
						is ToastMessage.Platform -> {
							ToastPopup.showPlatform(requireActivity(), data)
						}
						is ToastMessage.PlatformLong -> {
							ToastPopup.showPlatformLong(requireActivity(), data)
						}
					}
				}
				is UiEvent.SoftKeyboard -> {
					// Only hiding is handled; an event asking for the keyboard to be shown does
					// nothing.
					if (!baseEvent.visibile) {
						hideSoftInput()
					}
				}
				is UiEvent.ShowConfirmDialog -> {
					// Missing values fall back to 0 for colors and texts, and to true for both
					// cancel flags. A null confirm item reaches the listener as an empty string.
					ConfirmDialog.Builder().with(requireActivity())
							.title(baseEvent.title)
							.colorTitle(baseEvent.titleColor ?: 0)
							.content(baseEvent.content)
							.confirm(baseEvent.confirm.resText ?: 0) { item -> baseEvent.confirm.listener?.invoke(item ?: "") }
							.cancel(baseEvent.cancel?.resText ?: 0) { item -> baseEvent.cancel?.listener?.invoke(item) }
							.colorCancel(baseEvent.colorCancel ?: 0)
							.onClosed { baseEvent.closed?.listener?.invoke() }
							.cancelable(baseEvent.cancellable?.available ?: true)
							.cancelOnTouchOutside(baseEvent.cancellable?.touchOutside ?: true)
							.build().show()
				}
				is UiEvent.ShowDeleteDialog -> {
					ConfirmDialog.Builder().with(requireActivity())
							.delete()
							.title(baseEvent.title)
							.content(baseEvent.content)
							.confirm(StringResourceIds.delete) { baseEvent.confirmed() }
							.build().show()
				}
				is UiEvent.Vibrate -> {
					DeviceUtil.vibrate(requireContext(), baseEvent.ms)
				}
				is UiEvent.Dismiss -> {
					handleOnBackPressed()
				}
				is UiEvent.Finish -> {
					// The result code is set only when present, and before finish so the caller
					// can receive it.
					baseEvent.resultCode?.let { requireActivity().setResult(it) }
					requireActivity().finish()
				}
				else -> {
					// Nothing to do.
				}
			}
		}
	}

	open suspend fun viewModelInitialize() {
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// This runs on the fragment's lifecycleScope, not the view's, and suspends until started,
		// so each new view launches initialization again.
		lifecycleScope.launchWhenStarted {
			viewModelInitialize()
		}
	}

	private suspend fun analyticsEventCollect() {
		viewModel.baseAnalyticsEvent.collect { baseEvent ->
			when (baseEvent) {
				is TrackingEvent.ReportEvent -> {
					// With a screen name "home" and postfix "tap", the event name becomes
					// "home_tap".
					val screenName = defaultScreenName
					AnalyticsTrackers.reportEvent(
							screenName = screenName,
							eventName = screenName + "_" + baseEvent.eventNamePostFix,
							action = baseEvent.action
					)
				}
				is TrackingEvent.FirebaseReportEvent -> {
					(requireActivity() as? TemplateAppCompatActivity)?.report(baseEvent)
				}
				is TrackingEvent.FirebaseCustomEvent -> {
					(requireActivity() as? TemplateAppCompatActivity)?.report(baseEvent)
				}
				is TrackingEvent.TiaraPageEvent -> {
					(requireActivity() as? TemplateAppCompatActivity)?.setPage(baseEvent)
				}
				else -> {
					// Nothing to do.
				}
			}
		}
	}
}
