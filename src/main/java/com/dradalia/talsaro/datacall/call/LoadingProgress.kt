/*
 * View event that toggles a loading indicator: true shows it and false hides it.
 */
package com.dradalia.talsaro.datacall.call

import com.dradalia.talsaro.presentation.core.BaseViewModel

data class LoadingProgress(val isShow: Boolean): BaseViewModel.ViewEvent()
