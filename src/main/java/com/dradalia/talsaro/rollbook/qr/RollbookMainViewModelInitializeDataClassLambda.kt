/*
 * Class-list fetch callback: if a class is selected, fires an event with its name to update the
 * selection text; always returns false.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager

class InitializeDataClassLambda(private val model: RollbookMainViewModel) : suspend (Boolean) -> Boolean {
    override suspend fun invoke(value: Boolean): Boolean {
        if (model.selectedClass != -1L) {
            val textValue = InfoManager.getNewClassName(model.selectedClass)!!
            model.fireEvent(RollbookMainViewModel.UpdateSelectClassText(textValue))
        }
        return false
    }
}
