/*
 * Maps a dialog choice index to a class id list and flag for the listener. With a class, the list
 * holds its id and the flag is index == 1. Without one, the list is empty and the flag false.
 */
package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.network.model.classes.ClassModel

class OpenBoardWriteActivityShowDialogForTeacherLambda(private val cls: ClassModel?, private val listener: (ArrayList<Long>, Boolean) -> Unit) : (Int) -> Unit {
    override fun invoke(k: Int) {
        val classList = ArrayList<Long>()
        var flag = false
        if(cls != null) {
            flag = k == 1
            classList.add(cls.id)
        }
        listener(classList, flag)
    }
}
