/*
 * Suspend wrapper that only calls TeacherRegisterActivity's apiEmployCreate.
 */
package com.dradalia.talsaro

suspend fun TeacherRegisterActivity.runApiEmployCreate() {
    apiEmployCreate()
}
