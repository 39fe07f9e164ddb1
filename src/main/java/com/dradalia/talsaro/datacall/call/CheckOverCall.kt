/*
 * View event that hands one OverCall model to the event's observer.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.network.model.datacall.OverCall
import com.dradalia.talsaro.presentation.core.BaseViewModel

data class CheckOverCall(val data: OverCall): BaseViewModel.ViewEvent()
