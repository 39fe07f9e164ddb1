/*
 * View event carrying an optional device and an emergency flag to the observer that checks
 * permissions.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.network.model.device.DeviceModel
import com.dradalia.talsaro.presentation.core.BaseViewModel

data class PermissionCheck(val device: DeviceModel?, val isEmergency: Boolean): BaseViewModel.ViewEvent()
