/*
 * Requests the global settings, then emits the role-change events from the callback.
 */
package com.dradalia.talsaro

internal suspend fun MainViewModel.applyGlobalSetting(): Unit {
    loginUseCase.apiGlobalSetting { emitRoleChangeEvents() }
}
