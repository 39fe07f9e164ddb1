/*
 * Suspends while fetching the class list, then the enrollment list, one after the other.
 */
package com.dradalia.talsaro.presentation.album

private suspend fun AlbumListActivity.loadClassAndEnrollment() {
    classRepository.fetchClassList()
    enrollmentRepository.getEnrollmentList()
}
