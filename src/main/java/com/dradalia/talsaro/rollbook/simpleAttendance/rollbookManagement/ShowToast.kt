/*
 * View event asking the screen to show a toast; count may be null.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.dradalia.talsaro.presentation.core.BaseViewModel

data class ShowToast(
    val count: Int?
): BaseViewModel.ViewEvent()
