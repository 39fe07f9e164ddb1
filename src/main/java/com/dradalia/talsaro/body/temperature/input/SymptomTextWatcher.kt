/*
 * Passes each change in the symptom text to BodyTemperatureInputViewModel.setAction. The whole
 * text is sent as a String, or null if the text is null.
 */
package com.dradalia.talsaro.body.temperature.input

import android.text.Editable
import android.text.TextWatcher

class SymptomTextWatcher(
    private val viewModel: BodyTemperatureInputViewModel
): TextWatcher {

	override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

	}

	override fun onTextChanged(char: CharSequence?, p1: Int, p2: Int, p3: Int) {
		viewModel.setAction(char?.toString())
	}

	override fun afterTextChanged(p0: Editable?) {

	}
}
