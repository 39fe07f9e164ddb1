/*
 * Loads enrollments for everyone; non-parents also load all children and classes, then label the
 * selected class.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.manager.InfoManager

suspend fun loadRollBookData(activity: RollBookMainActivity) {
    activity.enrollmentRepository.getEnrollmentList()

    // Parents stop after the enrollment list, so child and class data stay unloaded.
    if (InfoManager.amIParent()) {
        return
    }

    activity.childRepository.updateChildListAll(1, { _ -> false })
    activity.classRepository.fetchClassList { _ ->
        if (activity.getSelectedClass() != -1L) {
            activity.binding.lblSelectClass.text = InfoManager.getNewClassName(activity.getSelectedClass())
        }
        false
    }
}
