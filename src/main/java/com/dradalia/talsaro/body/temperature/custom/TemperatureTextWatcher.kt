/*
 * Passes text changes of InputUsingBluetoothView on to a TemperatureChangeListener and ignores the
 * before and after callbacks.
 */
package com.dradalia.talsaro.body.temperature.custom

import android.text.Editable
import android.text.TextWatcher

class TemperatureTextWatcher(private val listener: TemperatureChangeListener, private val view: InputUsingBluetoothView) :
    TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, end: Int) {
        // Reports the parsed temperature property of the view, not the raw characters that
        // changed.
        listener.onTemperatureChange(view.temperature)
    }
}
