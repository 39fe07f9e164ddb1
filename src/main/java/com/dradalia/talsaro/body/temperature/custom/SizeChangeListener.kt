package com.dradalia.talsaro.body.temperature.custom

/**
 * Told a view's new and previous height when it changes (BluetoothStatusView passes them as the
 * two arguments).
 */
fun interface SizeChangeListener {
    fun onSizeChanged(w: Int, h: Int)
}
