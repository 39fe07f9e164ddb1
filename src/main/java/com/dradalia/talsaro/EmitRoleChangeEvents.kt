/*
 * Emits the dialog, scheme and close-progress events in that order; applyGlobalSetting runs this
 * as its callback.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.livedata.emit

internal fun MainViewModel.emitRoleChangeEvents(): Unit {
    requestShowDialogDataSource.emit()
    processSchemeSource.emit()
    closeProgressSource.emit()
}
