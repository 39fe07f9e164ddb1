/*
 * Asks the enrollment repository to fetch the enrollment list; the result is discarded.
 */
package com.dradalia.talsaro.data.usecase

suspend fun LoginUseCaseImpl.updateEnrollmentList() {
    enrollmentRepository.getEnrollmentList()
}
