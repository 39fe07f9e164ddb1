/*
 * Holds the current input mode in Compose snapshot state so reads can be observed. Requests are
 * passed to the constructor callback, whose Boolean is returned unchanged, while setInputMode
 * writes the state directly.
 */
package inputmode

import androidx.compose.runtime.mutableStateOf

public class InputModeController internal constructor(
    initialInputMode: InputMode,
    onRequestInputMode: (InputMode) -> Boolean
) : InputModeSource {

    private val inputModeState = mutableStateOf(initialInputMode)
    private val onRequestInputMode = onRequestInputMode

    override fun getInputMode(): InputMode {
        return inputModeState.value
    }

    override fun requestInputMode(inputMode: InputMode): Boolean = onRequestInputMode(inputMode)

    public fun setInputMode(inputMode: InputMode) {
        inputModeState.value = inputMode
    }

}
