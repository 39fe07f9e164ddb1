/*
 * Drives a body-temperature entry screen by showing one of three child views at a time and closing
 * itself with a result code. onCreate binds the view model and observes its LiveData streams for
 * screen switches, conversion to manual input, toasts and vibration. uiEventCollect handles a
 * separate flow of close, finish and cancel-confirmation events. The back button only calls
 * viewModel.cancel(), so how the screen exits depends on which event the view model emits next.
 * Open and close animations are turned off.
 */
package com.dradalia.talsaro.body.temperature.input

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ActivityBodyTemperatureInputBinding
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup

class BodyTemperatureInputActivity : HiltBodyTemperatureInputActivity() {

    /**
     * The viewModels() delegate creates the view model lazily, scopes it to this activity and
     * keeps it across configuration changes; the override below exposes it to the base class.
     */
    private val viewModelDelegate: BodyTemperatureInputViewModel by viewModels()
    override val viewModel: BodyTemperatureInputViewModel
        get() = viewModelDelegate

    override val bindingInflater: (LayoutInflater) -> ActivityBodyTemperatureInputBinding
        get() = ActivityBodyTemperatureInputBinding::inflate

    /**
     * collect suspends for as long as the calling coroutine runs, handling each event in order.
     * Event types not matched below are ignored.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect {
            when (it) {
                is BodyTemperatureInputViewModel.Close -> {
                    finishCancelled()
                }

                is BodyTemperatureInputViewModel.Finish -> {
                    finishWithResult(it)
                }

                is BodyTemperatureInputViewModel.BeforeCancel -> {
                    showConfirmDialog(it)
                }

                else -> Unit
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data-binding expressions the same view model instance that the
        // observers below use.
        binding.viewModel = viewModel
        viewModel.screenTypeEvent.observe(
            this,
            Observer {
                // Each recognised action shows exactly one child view and hides the other two. Any
                // other value leaves the screen as it is.
                when (it) {
                    is BodyTemperatureInputAction.CancelAction -> showInputView(viewModel)
                    is BodyTemperatureInputAction.SaveAction -> showInputDetailView(viewModel)
                    is BodyTemperatureInputAction.ManualInputAction -> showTimeEditView(viewModel)
                    else -> Unit
                }
            }
        )
        viewModel.inputMethodEvent.observe(
            this,
            Observer {
                // Only IdleState switches both the input view and the detail view to manual input.
                if (it is BodyTemperatureUiState.IdleState) {
                    convertInputMethods()
                }
            }
        )
        viewModel.toastEvent.observe(
            this,
            Observer {
                ToastPopup.show(this, it)
            }
        )

        viewModel.vibratorEvent.observe(
            this,
            Observer {
                // Vibration fires only for ConfirmAction. Other values are ignored.
                if (it is BodyTemperatureTimeEditAction.ConfirmAction) {
                    viewModel.vibrate(100)
                }
            }
        )
    }

    /**
     * Whatever orientation is requested, portrait is applied instead. An IllegalStateException
     * from the platform is caught and dropped, so that failure does not reach the caller.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (e: IllegalStateException) {
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish() to turn off the exit animation. onStart does the same for
        // entry.
        overridePendingTransition(0, 0)
    }

    override fun onStart() {
        super.onStart()
        overridePendingTransition(0, 0)
    }

    /**
     * super is not called, so Back never finishes the activity directly.
     */
    override fun onBackPressed() {
        viewModel.cancel()
    }

    private fun finishCancelled() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun convertInputMethods() {
        if (isFinishing) {
            return
        }
        binding.bodyTemperatureInputView.convertInputMethodToManual()
        binding.bodyTemperatureInputDetailView.convertInputMethodToManual()
    }

    /**
     * The dimmed background stays visible until a button is handled. Confirm always hides it.
     * Cancel hides it only when its callback receives true.
     */
    private fun showConfirmDialog(uiEvent: BodyTemperatureInputViewModel.BeforeCancel) {
        binding.dialogBackgroundView.visibility = View.VISIBLE
        ConfirmDialog.Builder()
            .with(this@BodyTemperatureInputActivity)
            .title(uiEvent.title)
            .colorTitle(ColorResources.gray_10)
            .content(uiEvent.description)
            .colorContent(ColorResources.gray_8)
            .cancel(StringResourceIds.cancel2) {
                if (it) {
                    uiEvent.onCancelled?.invoke()
                    binding.dialogBackgroundView.visibility = View.GONE
                }
            }
            .colorCancel(ColorResources.kidsnotered)
            .confirm(StringResourceIds.confirm_title) {
                uiEvent.onCompleted?.invoke()
                binding.dialogBackgroundView.visibility = View.GONE
            }
            .colorConfirm(ColorResources.gray_8)
            .build()
            .show()
    }

    private fun finishWithResult(finish: BodyTemperatureInputViewModel.Finish) {
        // Only the event's result code is returned; no data intent is attached.
        setResult(finish.resultCode)
        finish()
    }

    private fun showInputView(model: BodyTemperatureInputViewModel) {
        if (isFinishing) {
            return
        }
        binding.bodyTemperatureInputView.init(model, this@BodyTemperatureInputActivity)
        binding.bodyTemperatureInputView.visibility = View.VISIBLE
        binding.bodyTemperatureInputDetailView.visibility =
            View.GONE
        binding.bodyTemperatureTimeEditView.visibility = View.GONE
    }

    private fun showInputDetailView(model: BodyTemperatureInputViewModel) {

        if (isFinishing) {
            return
        }

        binding.bodyTemperatureInputDetailView.init(
            model,
            this@BodyTemperatureInputActivity
        )
        binding.bodyTemperatureInputView.visibility = View.GONE
        binding.bodyTemperatureInputDetailView.visibility =
            View.VISIBLE
        binding.bodyTemperatureTimeEditView.visibility = View.GONE
    }

    private fun showTimeEditView(model: BodyTemperatureInputViewModel) {
        if (isFinishing) {
            return
        }
        // Hides the soft keyboard before the time editor appears. When nothing has focus, it uses
        // a new unattached View to get a window token.
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
        // This view is bound with setViewModel on each switch, while the other two views are bound
        // with init.
        binding.bodyTemperatureTimeEditView.setViewModel(model)
        binding.bodyTemperatureInputView.visibility = View.GONE
        binding.bodyTemperatureInputDetailView.visibility = View.GONE
        binding.bodyTemperatureTimeEditView.visibility = View.VISIBLE
    }
}
