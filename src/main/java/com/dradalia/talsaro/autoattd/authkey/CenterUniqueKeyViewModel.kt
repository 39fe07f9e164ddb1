/*
 * ViewModel for a screen where a center's unique key is entered, registered or deleted. It exposes
 * its state as flows for the text, registered status, layout hiding and the confirm button.
 * updateKeyUI checks typed text and enables confirm. onClickBtn saves a key only when none is
 * registered, and onClickDelete asks for confirmation before deleting. Both go through
 * requestUniqueKeyUpdate, which hides the layout and starts loading. On a successful register it
 * calls loadUniqueKey to refresh the registered flag and text from the server.
 */
package com.dradalia.talsaro.autoattd.authkey

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

/**
 *  고유 인식 키 화면의 ViewModel
 * */
class CenterUniqueKeyViewModel(private val useCase: CenterSupportSystemUseCase) : BaseViewModel() {
    private val maxKeyLength = 32
    /**
     * Anchored pattern: the whole text must be exactly 32 characters, each an uppercase A–Z letter
     * or a digit.
     */
    private val keyPattern = Pattern.compile("^[A-Z\\d]{32}$")

    private val uniqueKeyFlow = MutableStateFlow("")
    val txtUniqueKey: MutableStateFlow<String>
        get() = uniqueKeyFlow

    private val registeredFlow = MutableStateFlow(false)
    val isRegistered: MutableStateFlow<Boolean>
        get() = registeredFlow

    private val hidingLayoutFlow = MutableStateFlow(false)
    val isHidingLayout: MutableStateFlow<Boolean>
        get() = hidingLayoutFlow

    private val confirmEnabledFlow = MutableStateFlow(false)
    val isConfirmEnabled: MutableStateFlow<Boolean>
        get() = confirmEnabledFlow

    object UniqueKeyDeletedEvent : BaseViewModel.ViewEvent()
    data class SetTextInputLayoutMsg(val resMsg: Int) : BaseViewModel.ViewEvent()
    object UniqueKeyRegisteredEvent : BaseViewModel.ViewEvent()

    /**
     * 고유 인식 키 저장 API 요청 함수
     * */
    private fun saveUniqueKey(centerKey: String) {
        val createCenter =
            CenterModel().apply {
                uniqueKey = centerKey
            }
        requestUniqueKeyUpdate(createCenter)
    }

    /**
     * Empty input is never invalid, so clearing the field enables confirm. For example, "abc"
     * fails the pattern and is invalid, and 32 uppercase letters or digits pass both checks.
     */
    private fun isKeyInvalid(charSequence: CharSequence?) =
        charSequence.toString().isNotEmpty() && (!keyPattern.matcher(charSequence.toString())
            .find() || !isFullLength(
            charSequence?.length ?: 0
        ))

    private fun isFullLength(length: Int) = (length == maxKeyLength)

    /**
     * 고유 인식 키 변경 API 요청
     * 삭제 or 저장 구분은 응답의 uniqueKey 값이 있냐로 판단
     * */
    private fun requestUniqueKeyUpdate(model: CenterModel) {
        isHidingLayout.value = true
        loadingStart(201)
        getApiCoroutineScope().launch {
            val deferred = useCase.updateCenterInfo(model)
            if (deferred is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    isHidingLayout.value = false

                    // A null body or empty uniqueKey in the response counts as a deletion, so the
                    // same request method serves both save and delete.
                    if ((deferred.body as CenterModel?)?.uniqueKey.isNullOrEmpty()) {
                        showToast(StringResourceIds.deleted_unique_key_success, 1)
                        fireEvent(UniqueKeyDeletedEvent)
                    } else {
                        showToast(StringResourceIds.register_unique_key_success, 1)
                        fireEvent(UniqueKeyRegisteredEvent)
                        // need update
                        loadUniqueKey()
                    }
                }
            }

            if (deferred is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    isHidingLayout.value = false

                    // The layout is shown again and loading ends before any error message or
                    // rethrow below.
                    loadingCompleted(false)
                    when (deferred.code) {
                        400, 409 -> {
                            // Only a duplicate key gets a field message; blank and invalid keys
                            // from a 400 or 409 are ignored here.
                            when (deferred.errCode) {
                                "blank_unique_key" -> {
                                    // 별도 안내 없음
                                }
                                "invalid_unique_key" -> {
                                    // 별도 안내 없음
                                }
                                "duplicated_unique_key" -> {
                                    fireEvent(SetTextInputLayoutMsg(StringResourceIds.duplicated_unique_key))
                                }
                            }
                        }
                        else -> {
                            // Any other status code is rethrown as KApiException unless the
                            // failure is marked isErrorHandle.
                            if (!deferred.isErrorHandle)
                                throw KApiException(deferred)
                        }
                    }
                }

            }
        }
    }

    /**
     * 고유 인식 키 삭제
     * */
    fun deleteUniqueKey() {
        val createCenter = CenterModel().apply { uniqueKey = null }
        // Registers "unique_key" with ApiManager before the null-key model is sent.
        ApiManager.addSerializeNullMembers("unique_key")
        requestUniqueKeyUpdate(createCenter)
    }

    /**
     * 고유 인식 키 불러오는 함수
     * */
    fun loadUniqueKey() {
        isHidingLayout.value = true
        loadingStart(201)
        getApiCoroutineScope().launch {
            useCase.getCenterInfo { centerModel: CenterModel? ->
                isRegistered.value = !centerModel?.uniqueKey.isNullOrEmpty()

                // A missing model or key clears the text field to an empty string.
                uniqueKeyFlow.value = centerModel?.uniqueKey ?: ""
                isHidingLayout.value = false

                // Loading is reported as unsuccessful only when no model came back.
                loadingCompleted(centerModel != null)
            }
        }
    }

    fun onClickBtn() {
        // The registered flag comes from the last loadUniqueKey call; while a key is registered,
        // this does nothing.
        if (!registeredFlow.value)
            saveUniqueKey(uniqueKeyFlow.value)
    }

    fun onClickDelete() {
        // Deletion is offered only when a key is registered; the dialog's delete action calls
        // deleteUniqueKey.
        if (registeredFlow.value)
            showConfirmDialog(
                StringResourceIds.delete_unique_key_dlg_title,
                StringResourceIds.delete_unique_key_dlg_content,
                ConfirmParams(StringResourceIds.delete) {
                    deleteUniqueKey()
                },
                Cancel(StringResourceIds.cancel)
            )
    }

    fun updateKeyUI(charSequence: CharSequence?) {
        if (isKeyInvalid(charSequence)) {
            fireEvent(SetTextInputLayoutMsg(StringResourceIds.plz_correct_input_unique_key))
            confirmEnabledFlow.value = false
        } else {
            // -1 is sent in place of a resource id for valid or empty input.
            fireEvent(SetTextInputLayoutMsg(-1))
            confirmEnabledFlow.value = true
        }
    }
}
