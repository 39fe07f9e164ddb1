/*
 * Turns a selection index into the listener's arguments: a teacher-id list and a flag for
 * selecting all classes.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.network.model.classes.ClassModel

internal class TeacherClassSelector(
    private val cls: ClassModel?,
    private val listener: (ArrayList<Long>, Boolean) -> Unit
) : (Int) -> Unit {
    override fun invoke(selection: Int) {
        val teacherIds = ArrayList<Long>()
        var hasAllClass = false
        cls?.apply {
            // The class id is added in both branches, and only selection 1 also sets hasAllClass;
            // for example, 1 gives ([id], true), 0 gives ([id], false), and a null cls gives ([],
            // false).
            when (selection) {
                1 -> {
                    teacherIds.add(id)
                    hasAllClass = true
                }
                else -> {
                    teacherIds.add(id)
                }
            }
        }
        listener.invoke(
            teacherIds, hasAllClass
        )
    }
}
