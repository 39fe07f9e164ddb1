/*
 * Sealed set of two permission steps, checking or requesting, each holding nullable callbacks for
 * granted and denied outcomes.
 */
package com.dradalia.talsaro.body.temperature.detail


sealed class BluetoothPermissionAction {
    data class BluetoothPermissionChecking(val onGranted: (() -> Unit)?, val onDenied: (() -> Unit)?) : BluetoothPermissionAction()
    data class BluetoothPermissionRequesting(val onGranted: (() -> Unit)?, val onDenied: (() -> Unit)?) : BluetoothPermissionAction()
}
