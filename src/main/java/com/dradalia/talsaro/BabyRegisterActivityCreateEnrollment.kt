/*
 * Starts enrollment creation by delegating straight to apiEnrollCreate.
 */
package com.dradalia.talsaro

internal suspend fun BabyRegisterActivity.createEnrollment() {
    apiEnrollCreate()
}
