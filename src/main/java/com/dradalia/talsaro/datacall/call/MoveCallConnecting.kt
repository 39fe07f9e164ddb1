/*
 * View event that passes one CallModel to its observer for the connecting step.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.presentation.core.BaseViewModel

data class MoveCallConnecting(val callModel: CallModel): BaseViewModel.ViewEvent()
