/*
 * Keeps the operating-days choice for the center, starting from the workday stored in the center
 * option. Radio taps update `check`, and both the radio selection and the confirm button's enabled
 * state are derived from it. On confirm, a `CenterModel` carrying only the chosen workday goes to
 * the use case. On success, a toast is shown and `UpdateSuccess` is fired on the main dispatcher.
 */
package com.dradalia.talsaro.autoattd.absent.operatingdays

import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.extension.mapState
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotifyAbsenceOperatingDaysSettingViewModel(
    private val centerSupportSystemUseCase: CenterSupportSystemUseCase
) : BaseViewModel() {

    /**
     * This value is read once at construction and stays the baseline that `enableConfirm` compares
     * against, even after an update succeeds.
     */
    private val workday: String = InfoManager.getCenterOption().workday
    private val mutableCheck = MutableStateFlow(workday)
    val check: StateFlow<String> = mutableCheck.asStateFlow()
    /**
     * Any value other than `MON_FRI` selects `MON_SAT`, so an unexpected stored string still
     * checks one of the two buttons.
     */
    val selectRadioBtn = check.mapState(viewModelScope) {
        if (it == MON_FRI) MON_FRI else MON_SAT
    }
    /**
     * This reads `check.value` directly. It is true only while the choice differs from the loaded
     * workday, so re-picking the original value disables confirm again.
     */
    val enableConfirm = check.mapState(viewModelScope) {
        check.value != workday
    }

    object UpdateSuccess: BaseViewModel.ViewEvent()

    private fun updateWorkDay(model: CenterModel) {
        apiCoroutineScope.launch {
            val response = centerSupportSystemUseCase.updateCenterInfo(model)
            // A failure leaves the screen open; one that isErrorHandle does not claim is rethrown
            // on the main dispatcher so the error handler shows it.
            if (response is com.dradalia.talsaro.data.retrofit.ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    showToast(StringRes.absent_notification_operating_days_success_msg, 1)
                    fireEvent(UpdateSuccess)
                }
            }
            if (response is com.dradalia.talsaro.data.retrofit.ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if (!response.isErrorHandle()) {
                        throw com.dradalia.talsaro.data.retrofit.KApiException(response)
                    }
                }
            }
        }
    }

    fun onClickConfirm() {
        // Both models start fresh and only `option.workday` is set, so every other field keeps its
        // default.
        val model = CenterModel()
        val modelOption = CenterOptionModel()
        modelOption.workday = check.value
        model.option = modelOption
        updateWorkDay(model)
    }

    fun onClickSetAbsenceOperatingDays(input: String) {
        // Any string is accepted and stored as is.
        mutableCheck.value = input
    }

    companion object {
        const val MON_FRI = "mon_fri"
        const val MON_SAT = "mon_sat"
    }
}
