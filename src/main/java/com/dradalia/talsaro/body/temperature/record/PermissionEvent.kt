package com.dradalia.talsaro.body.temperature.record

/**
 * Both variants carry nullable callbacks, so a handler may pass null for an outcome it does not
 * act on.
 */
sealed class PermissionEvent {
    data class BluetoothPermissionChecking(val onGranted: (() -> Unit)?, val onDenied: (() -> Unit)?) : PermissionEvent()
    data class BluetoothPermissionRequest(val onGranted: (() -> Unit)?, val onDenied: (() -> Unit)?) : PermissionEvent()
}
