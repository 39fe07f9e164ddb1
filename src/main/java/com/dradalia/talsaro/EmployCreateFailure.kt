/*
 * Shows an error dialog for a failed employment creation, choosing the dialog by status code.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

internal fun TeacherRegisterActivity.handleEmployCreateFailure(failure: ApiResult.Failure) {
    when {
        // Codes 400 and 409 get the code-specific contract dialog, even in trial mode.
        failure.code == 400 || failure.code == 409 -> showContractCreateErrorDialog(failure.code)
        // Any other code shows the generic dialog only outside trial; in trial nothing is shown.
        !InfoManager.isTrial() -> {
            ConfirmDialog.Builder()
                .with(this)
                .content(R.string.error_occurred)
                .build()
                .show()
        }
    }
}
