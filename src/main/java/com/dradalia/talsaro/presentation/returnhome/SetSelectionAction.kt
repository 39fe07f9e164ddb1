/*
 * Moves focus into the target field and places the cursor after its last character.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.widget.CustomStatefulLayout

internal class SetSelectionAction(private val edtTarget: CustomStatefulLayout) :
    () -> Unit {
    override fun invoke() {
        edtTarget.clearFocus()
        edtTarget.requestFocus()
        // For a five-character text, pos is 5, the end of the text.
        val pos = edtTarget.length()
        edtTarget.setSelection(pos)
    }
}
