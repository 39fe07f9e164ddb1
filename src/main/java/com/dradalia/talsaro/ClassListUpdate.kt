package com.dradalia.talsaro

import com.dradalia.talsaro.network.model.classes.ClassModel

/**
 * updateClassList: handle classList callback: add lists and set classId for appTypeThree.
 */
internal fun TeacherRegisterActivity.updateClassList(list: List<ClassModel>?): Boolean {
    // A null list leaves the existing classList untouched; an empty one clears it.
    if (list != null) {
        classList.clear()
        classList.addAll(list)
        // Only picks the first class when none is chosen yet.
        if (isAppTypeThree && classId == -1L && classList.isNotEmpty()) {
            classId = classList[0].id.toLong()
        }
    }
    return false
}
