/*
 * Drives a screen that emails a link for a photo order. initialize reads the order id and prefills
 * the email, updateUI works out whether sending is allowed, and onClickSendLink posts the email
 * through the repository. sendable is cleared while a request runs and set again when it ends.
 * initialize must run first, or orderId stays 0 and every send is refused.
 */
package com.dradalia.talsaro.photopurchase

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.PhotoMemoryApi

class PhotoPurchaseSendLinkViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val memoryRepository: PhotoMemoryApi,
) : BaseViewModel() {

    private var orderId: Long = 0

    val sentEmail = MutableStateFlow(false)
    val sendable = MutableStateFlow(false)
    val emailText = MutableStateFlow("")
    val emailLabel = MutableStateFlow("")

    object ClickConfirmEvent : BaseViewModel.ViewEvent()
    object UpdateUiEvent : BaseViewModel.ViewEvent()

    private fun sendEmailLink() {
        // No valid order id was passed in
        if (orderId <= 0) {
            showErrorToast(StringResourceIds.error_request_fail)
            return
        }

        // Copies the text at send time, so the request uses that address even if the field changes
        // later.
        emailLabel.value = emailText.value
        getApiCoroutineScope().launch {
            val parameter = hashMapOf("email" to emailLabel.value)
            val response = memoryRepository.sendEmail(orderId, parameter)
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    sentEmail.value = true
                    // sentEmail is now true, so updateUI skips the pattern check and sendable
                    // stays true whatever the text holds.
                    updateUI()
                    sendable.value = true
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    showToast(StringResourceIds.error_occurred, 1)
                    sendable.value = true
                    // A failure not marked as handled is rethrown after the toast.
                    if (!response.isErrorHandle())
                        throw KApiException(response)
                }
            }
        }
    }

    fun updateUI() {
        if (!sentEmail.value) {
            sendable.value = StringUtil.isValidateEmailPattern(emailText.value)
        }
        fireEvent(UpdateUiEvent)
    }

    fun emailTextChanged() {
        updateUI()
    }

    fun initialize() {
        // A missing id becomes -1, which sendEmailLink rejects just like the 0 default.
        orderId = savedStateHandle["order_id"] ?: -1
        emailText.value = InfoManager.getMyEmail()
        updateUI()
    }

    fun onClickConfirm() {
        fireEvent(ClickConfirmEvent)
    }

    fun onClickSendLink() {
        // Cleared first, so sending stays off until the request's success or failure branch turns
        // it back on.
        sendable.value = false
        sendEmailLink()
        hideKeyboard()
        AnalyticsTrackers.trackEvent("downlaodMoments", "send", "sendMoments")
    }
}
