/*
 * View event carrying the error message text for a popup.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.presentation.core.BaseViewModel

data class ShowUpdateCheckErrorPopup(val errorMsg: String): BaseViewModel.ViewEvent()
