package com.dradalia.talsaro

/**
 * apiClassList: get classList from centerId
 */
internal suspend fun TeacherRegisterActivity.apiClassList() {
    // Result arrives through updateClassList, which replaces classList.
    classRepository.fetchClassList(
        centerId,
        this::updateClassList,
    )
}
