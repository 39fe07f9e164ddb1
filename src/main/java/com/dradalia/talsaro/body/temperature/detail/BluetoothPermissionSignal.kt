/*
 * Closed set of permission signals whose single member, Dismiss, is a singleton object.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class BluetoothPermissionSignal {
    object Dismiss : BluetoothPermissionSignal()
}
