/*
 * Refreshes child, class and enrollment data for nursery or teacher users, then signals completion
 * through a callback; every other case completes at once.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.manager.InfoManager
import app.network.api.RequestAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ChildApi
import repository.ClassApi
import repository.EnrollmentApi

class RequestClassChildUseCaseImpl(
    private val childRepository: ChildApi,
    private val classRepository: ClassApi,
    private val enrollmentRepository: EnrollmentApi,
): RequestAction {

    override suspend fun request(refresh: Boolean, onCompleted: () -> Unit) {
        when {
            refresh && (InfoManager.amINursery() || InfoManager.amITeacher()) -> {
                // The three fetches run in order on the IO dispatcher; onCompleted runs back on
                // the caller's context only after all of them return, and not at all if one
                // throws.
                withContext(Dispatchers.IO) {
                    childRepository.updateChildListAll(1, null)
                    classRepository.fetchClassList()
                    enrollmentRepository.getEnrollmentList()
                }
                onCompleted()
            }

            else -> {
                onCompleted()
            }
        }
    }
}
