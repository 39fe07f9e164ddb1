/*
 * Defines a closed set of UI event types, with one data class or singleton object per event, so a
 * when over UiEvent can be checked for covering every case. The confirm-dialog event reuses the
 * Cancel, Closed and Cancelable holders for its optional parts.
 */
package com.dradalia.talsaro.presentation.core


sealed class UiEvent {

    data class ApiLoadingStart(val whichApi:Int): UiEvent()
    data class ApiLoadingCompleted(val isSuccess:Boolean): UiEvent()

    /**
     * Only title, content and confirm have no default; the other parts stay null unless given.
     */
    data class ShowConfirmDialog(
        val title: CharSequence?,
        val content: CharSequence,
        val confirm: ConfirmParams,
        val cancel: Cancel? = null,
        val closed: Closed? = null,
        val cancellable: Cancelable? = null,
        val titleColor: Int? = null,
        val colorCancel: Int? = null
    ) : UiEvent()

    data class ShowDeleteDialog(
        val title: CharSequence?,
        val content: CharSequence,
        val confirmed: () -> Unit
    ) : UiEvent()

    object Dismiss : UiEvent()

    data class Vibrate(val ms: Long) : UiEvent()

    data class UpdateToolbar(
        val title: CharSequence,
        val textColor: Int?,
        val backgroundColor: Int?,
        val indicator: Int?
    ) : UiEvent()

    data class Finish(val resultCode: Int?) : UiEvent()

    data class ShowToast(val data: ToastMessage) : UiEvent()

    data class SoftKeyboard(val visibile: Boolean) : UiEvent()
}
