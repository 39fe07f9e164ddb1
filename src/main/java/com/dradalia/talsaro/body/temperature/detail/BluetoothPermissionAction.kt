package com.dradalia.talsaro.body.temperature.detail

import ek.ActionCallback

/**
 * Both variants carry nullable callbacks, so a handler may pass null for an outcome it does not
 * act on.
 */
sealed class BluetoothPermissionAction {
    data class BluetoothPermissionChecking(val onGranted: ActionCallback?, val onDenied: ActionCallback?) : BluetoothPermissionAction()
    data class BluetoothPermissionRequesting(val onGranted: ActionCallback?, val onDenied: ActionCallback?) : BluetoothPermissionAction()
}
