/*
 * Callback that passes the selected class ids and flag unchanged to the wrapped listener.
 */
package com.dradalia.talsaro.presentation.openboard

class ShowSelectDialogForNurseryLambda(private val listener: (ArrayList<Long>, Boolean)->Unit) :
    (ArrayList<Long>, Boolean) -> Unit {
    override fun invoke(selectedClassList: ArrayList<Long>, flag: Boolean) {
        listener(selectedClassList, flag)
    }
}
