/*
 * When local logout succeeded, finishes the activity with result code 401, and otherwise does
 * nothing.
 */
package com.dradalia.talsaro

internal suspend fun BabyRegisterActivity.onLocalLogout(loggedOut: Boolean) {
    if (loggedOut) {
        setResult(401)
        finish()
    }
}
