/*
 * Gives view models one place to ask their screen for toasts, dialogs, toolbar changes, keyboard
 * changes, vibration, loading states and navigation, each sent as an event on a shared flow that
 * the screen collects. Each request launches a short coroutine in viewModelScope on the main
 * dispatcher and emits one event, so callers need not be inside a coroutine. Coroutines that carry
 * ViewModelExceptionHandler pass their failures to exceptionHandler, which reports a failed
 * loading state and then logs user cancellations or hands API failures to errorHandler. Throttled
 * events travel on their own flow, read only by collectors set up through registerThrottleEvent.
 */
package com.dradalia.talsaro.presentation.core

import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.data.retrofit.UserCancellationException
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.throttleFirst
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLog

abstract class BaseViewModel : ViewModel() {

    /**
     * Built once per instance from the runtime subclass, so a subclass named LoginViewModel gets
     * the tag "LoginViewModel_KIDS".
     */
    protected val logTag: String = this::class.java.simpleName + "_KIDS"

    val tag2: String get() = logTag

    /** The same log tag under the name that subclasses read. */
    val TAG: String get() = logTag

    /**
     * Whether this view model reports role changes; see [enablePossibleRoleChange].
     */
    var possibleRoleChange: Boolean = false
        /**
         * Inside this class only enablePossibleRoleChange writes the value, so outside code must
         * go through it.
         */
        private set

    /**
     * Called when [possibleRoleChange] gets enabled.
     */
    open fun enableRoleChangeFlag() {}

    /**
     * Sets [possibleRoleChange] and calls [enableRoleChangeFlag] when enabled.
     */
    fun enablePossibleRoleChange(enable: Boolean) {
        // The flag is set before the hook runs, so an override already reads true; disabling
        // clears the flag without calling any hook.
        possibleRoleChange = enable
        if (enable) {
            enableRoleChangeFlag()
        }
    }

    /**
     * Only read when a KApiException reaches exceptionHandler, so it must be assigned before such
     * a failure; reading it unset throws UninitializedPropertyAccessException.
     */
    lateinit var errorHandler: KApiErrorHandler

    /**
     * Runs for every failure caught by coroutineExceptionHandler, cancellations included;
     * throwables other than the two listed only get the failed loading event.
     */
    open fun exceptionHandler(throwable: Throwable) {
        // loadingCompleted launches its own coroutine, so this event is emitted after the handler
        // has returned, not during it.
        loadingCompleted(false)

        when (throwable) {
            is UserCancellationException -> {
                AppLog.debug(logTag, "Coroutine Exception : User Cancel")
            }
            is KApiException -> {
                errorHandler.process(throwable.failure)
            }
            else -> {}
        }
    }

    /**
     * Holds a reference to this view model so that coroutine failures can reach the overridable
     * exceptionHandler.
     */
    private val coroutineExceptionHandler = ViewModelExceptionHandler(this)
    /**
     * A MutableSharedFlow with no replay or buffer: emit suspends until the current collectors
     * take the value, and a value emitted with no collector is dropped.
     */
    private val throttleEventSource = MutableSharedFlow<ThrottleEvent>()

    /**
     * Builds a new scope on every call; the viewModelScope context supplies the Job, so work
     * launched here is cancelled when the view model is cleared, and the handler catches its
     * failures.
     */
    fun getApiCoroutineScope(): CoroutineScope = CoroutineScope(coroutineExceptionHandler + viewModelScope.coroutineContext)

    /** [getApiCoroutineScope] under the property name that Kotlin callers use. */
    @get:JvmName("apiCoroutineScope") val apiCoroutineScope: CoroutineScope get() = getApiCoroutineScope()

    /**
     * Event flow for UI events
     */
    private val baseUiEventSource = MutableSharedFlow<UiEvent>()
    /**
     * Events are not replayed, so a screen that starts collecting later, for example after being
     * recreated, misses earlier events.
     */
    val baseUiEvent: SharedFlow<UiEvent> = baseUiEventSource.asSharedFlow()

    private val analyticsEventSource = MutableSharedFlow<TrackingEvent>()
    val baseAnalyticsEvent: SharedFlow<TrackingEvent> = analyticsEventSource.asSharedFlow()

    private val fireEventSource = MutableSharedFlow<ThrottleEvent>()
    /**
     * Carries the ThrottleEvents passed to fireEvent, unthrottled and separate from the throttled
     * flow.
     */
    val uiEvent: SharedFlow<ThrottleEvent> = fireEventSource.asSharedFlow()

    fun analyticsReport(event: TrackingEvent) {
        // Emitting inside a launched coroutine lets callers fire and forget, even while the emit
        // waits for collectors.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            analyticsEventSource.emit(event)
        }
    }

    fun updateToolbar(title: String?, @ColorInt textColor: Int? = null, @ColorInt backgroundColor: Int? = null,
                      @DrawableRes indicator: Int? = null) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            // A null title becomes an empty string, so the event always carries a title.
            baseUiEventSource.emit(UiEvent.UpdateToolbar(title ?: "", textColor, backgroundColor, indicator))
        }
    }

    fun updateToolbar(title: CharSequence?, @ColorInt textColor: Int? = null, @ColorInt backgroundColor: Int? = null,
                      @DrawableRes indicator: Int? = null) = updateToolbar(title.toString(), textColor, backgroundColor, indicator)

    /**
     * The resource id is turned into text through the util getString before delegating.
     */
    fun updateToolbar(@StringRes resId: Int, @ColorInt textColor: Int? = null, @ColorInt backgroundColor: Int? = null,
                      @DrawableRes indicator: Int? = null) = updateToolbar(getString(resId), textColor, backgroundColor, indicator)

    /**
     * JvmOverloads generates Java overloads for each trailing default; alert toasts default to a
     * length of 2.
     */
    @JvmOverloads
    fun showAlertToast(@StringRes resMsg: Int, length: Int = 2, @DrawableRes whichIcon: Int = -1,
                       @ColorInt customIcon: Int = -1) {
        showToast(
                ToastMessage.Alert(
                        resMsg = resMsg,
                        whichIcon = whichIcon,
                        length = length,
                        customIcon = customIcon)
        )
    }

    /**
     * An error toast is an alert toast with the length fixed at 3.
     */
    @JvmOverloads
    fun showErrorToast(@StringRes resMsg: Int, @DrawableRes whichIcon: Int = -1, @ColorInt customIcon: Int = -1) =
            showAlertToast(resMsg, 3, whichIcon, customIcon)

    @JvmOverloads
    fun showToast(@StringRes resMsg: Int, @Toast.Duration length: Int = Toast.LENGTH_SHORT, @DrawableRes whichIcon: Int = -1,
                  @ColorInt customIcon: Int = -1) {
        showToast(
                ToastMessage.Normal(
                        resMsg = resMsg,
                        whichIcon = whichIcon,
                        length = length,
                        customIcon = customIcon
                )
        )
    }

    @JvmOverloads
    fun showAlertToast(strMsg: String, length: Int = 2, @DrawableRes whichIcon: Int = -1,
                       @ColorInt customIcon: Int = -1) {
        showToast(ToastMessage.Alert(strMsg, whichIcon, length, customIcon))
    }

    @JvmOverloads
    fun showToast(strMsg: String, @Toast.Duration length: Int = Toast.LENGTH_SHORT, @DrawableRes whichIcon: Int = -1,
                  @ColorInt customIcon: Int = -1) {
        showToast(ToastMessage.Normal(strMsg, whichIcon, length, customIcon))
    }

    /**
     * Show toast via request event to UI
     */
    fun showToast(event: ToastMessage) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.ShowToast(event))
        }
    }

    fun vibrate(ms: Long) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.Vibrate(ms))
        }
    }

    /**
     * A content id of zero or less gives empty content instead of a resource lookup.
     */
    fun showConfirmDialog(title: CharSequence, @StringRes content: Int, confirm: ConfirmParams,
                          cancel: Cancel? = null, closed: Closed? = null, cancelable: Cancelable? = null,
                          @ColorInt titleColor: Int? = null, @ColorInt colorCancel: Int? = null) = showConfirmDialog(title.toString(),
            content.takeIf { it > 0 }?.let { getString(it) } ?: "", confirm, cancel, closed, cancelable, titleColor, colorCancel)

    /**
     * A title id of zero or less gives a null title rather than an empty string.
     */
    fun showConfirmDialog(@StringRes title: Int, content: String, confirm: ConfirmParams,
                          cancel: Cancel? = null, closed: Closed? = null, cancelable: Cancelable? = null,
                          @ColorInt titleColor: Int? = null, @ColorInt colorCancel: Int? = null) = showConfirmDialog(if (title > 0) getString(title) else null, content, confirm, cancel,
            closed, cancelable, titleColor, colorCancel)

    /**
     * The content id is always resolved; only the title gets the zero check.
     */
    fun showConfirmDialog(@StringRes title: Int, @StringRes content: Int, confirm: ConfirmParams,
                          cancel: Cancel? = null, closed: Closed? = null, cancelable: Cancelable? = null,
                          @ColorInt titleColor: Int? = null, @ColorInt colorCancel: Int? = null) = showConfirmDialog(if (title > 0) getString(title) else null, getString(content), confirm,
            cancel, closed, cancelable, titleColor, colorCancel)

    /**Show confirm dialog via request event to UI*/
    fun showConfirmDialog(title: CharSequence?, content: CharSequence, confirm: ConfirmParams,
                          cancel: Cancel? = null, closed: Closed? = null, cancelable: Cancelable? = null,
                          @ColorInt titleColor: Int? = null, @ColorInt colorCancel: Int? = null) {
        // Every confirm dialog overload ends here, emitting one ShowConfirmDialog event.
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(
                    UiEvent.ShowConfirmDialog(title, content, confirm, cancel, closed, cancelable, titleColor, colorCancel)
            )
        }
    }

    fun hideKeyboard() {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.SoftKeyboard(false))
        }
    }

    fun showKeyboard() {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.SoftKeyboard(true))
        }
    }

    fun backPressed() {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.Dismiss)
        }
    }

    fun finish(resultCode: Int? = null) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.Finish(resultCode))
        }
    }

    /**
     * whichApi is passed through unchanged in the event for the screen to interpret.
     */
    fun loadingStart(whichApi: Int) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.ApiLoadingStart(whichApi))
        }
    }

    fun loadingCompleted(success: Boolean) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            baseUiEventSource.emit(UiEvent.ApiLoadingCompleted(success))
        }
    }

    /**
     * Event throttling code
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    protected fun registerThrottleEvent(throttleMillis: Long, block: (ThrottleEvent) -> Unit) {
            // onEach sits above catch, so an exception thrown by block also ends this collection;
            // catch then registers a fresh collection with the same arguments so later events are
            // still handled. Each call adds another collector, so calling it twice runs block
            // twice for every event.
            throttleEventSource
                    .throttleFirst(throttleMillis)
                    .onEach { block.invoke(it) }
                    .catch { registerThrottleEvent(throttleMillis, block) }
                    .launchIn(getApiCoroutineScope())
    }

    /**
     * Registered under the CoroutineExceptionHandler key so it can be added to a coroutine context
     * like any other handler.
     */
    class ViewModelExceptionHandler(private val model: BaseViewModel) : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            model.exceptionHandler(exception)
        }
    }

    /**
     * Open hook with an empty default; subclasses override it to react to a cancelled progress
     * display.
     */
    open fun onProgressCanceled() {}

    /**
     * Goes straight to uiEvent with no throttling; use throttleFireEvent for the throttled path.
     */
    fun fireEvent(event: ThrottleEvent) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            fireEventSource.emit(event)
        }
    }

    fun showDeleteDialog(title: CharSequence?, content: CharSequence, confirmed: () -> Unit) {
        // Unlike the other emitters, this launch carries no coroutineExceptionHandler; the
        // confirmed callback travels in the event for the screen to run.
        viewModelScope.launch(Dispatchers.Main) {
            baseUiEventSource.emit(UiEvent.ShowDeleteDialog(title, content, confirmed))
        }
    }

    /**
     * Only collectors set up by registerThrottleEvent receive these events.
     */
    protected fun throttleFireEvent(event: ThrottleEvent) {
        viewModelScope.launch(Dispatchers.Main + coroutineExceptionHandler) {
            throttleEventSource.emit(event)
        }
    }

    /**
     * Has no members; subclasses define the concrete events sent through fireEvent and
     * throttleFireEvent.
     */
    abstract class ThrottleEvent

    /** The event type that screens receive from [uiEvent]: one type under two names. */
    typealias ViewEvent = ThrottleEvent
}
