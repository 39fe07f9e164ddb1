/*
 * Declares a view model that holds an electronic attendance API and adds no behavior of its own.
 */
package com.dradalia.talsaro.autoattd.reader.qrcode

import com.dradalia.talsaro.presentation.core.BaseViewModel
import repository.ElectronicAttendanceApi

class QRScanReaderViewModel(
    private val repository: ElectronicAttendanceApi
) : BaseViewModel()
