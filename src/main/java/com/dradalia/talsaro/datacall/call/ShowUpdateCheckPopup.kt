/*
 * View event carrying a CheckInfo model for a popup to show.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.network.model.datacall.CheckInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel

data class ShowUpdateCheckPopup(val checkModel: CheckInfo): BaseViewModel.ViewEvent()
