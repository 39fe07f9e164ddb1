/*
 * Applies a center lookup result to the main view model's UI events. A null result closes progress
 * and stops early, and a changed center id also fetches the partner list. Once the tooltip shows,
 * a changed nursery country starts a background reload of global settings.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterModel
import com.dradalia.talsaro.presentation.livedata.emit
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.applyCenterChange(centerModel: CenterModel?, preCenterId: Long, oldCountryCode: String): Unit {
    when {
        // If the id matches the previous center, only the UI is refreshed; otherwise tabs refresh
        // and partners are fetched.
        centerModel != null -> when (centerModel.id) {
            preCenterId -> updateUISource.emit()
            else -> {
                updateUITabViewSource.emit()
                loginUseCase.getPartnerList(this::logPartnerListResult)
            }
        }
        else -> {
            closeProgressSource.emit()

            // When offline the stored new-center info is left untouched, but the function still
            // returns here.
            if (DeviceUtil.isNetworkAvailable()) {
                InfoManager.mNewCenterInfo = CenterModel()
                updateUISource.emit()
            }

            return
        }
    }

    showToolTipSource.emit()

    closeProgressSource.emit()

    // the nursery's country changed, so the global settings are loaded again
    if (!oldCountryCode.equals(InfoManager.getMyNurseryCountry(), ignoreCase = true))
        apply {
            queryPopupSource.emit()
            // Launched in apiCoroutineScope, so this function does not wait for the settings to
            // load.
            apiCoroutineScope.launch { applyGlobalSetting() }
        }

    initSideMenuAdapterSource.emit()
}
