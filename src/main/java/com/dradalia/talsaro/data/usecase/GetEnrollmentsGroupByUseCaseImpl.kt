/*
 * Fetches one page of enrollments and splits them into approved members (is_approved set) and a
 * wait list (is_approved null). It then follows the cursor's next page by calling itself, until no
 * next page remains. Each recursive callback prepends the earlier pages' lists, so the caller
 * receives [members, waitList] in page order. Success and failure are both reported on the main
 * dispatcher.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.enrollment.EnrollmentListCursor
import app.network.api.EnrollmentsService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.EnrollmentApi

class GetEnrollmentsGroupByUseCaseImpl(
    private val enrollmentRepository: EnrollmentApi
) : EnrollmentsService {

    override suspend fun getEnrollmentsGroupBy(
        childId: Long?,
        queryMap: HashMap<String, String>,
        completed: (isSuccess: Boolean, result: List<ArrayList<EnrollmentModel>>?) -> Unit
    ) {
        val memberList = ArrayList<EnrollmentModel>()
        val waitList = ArrayList<EnrollmentModel>()

        val response =
            enrollmentRepository.getEnrollmentsListInCenter(childId?:-1, queryMap)
        if (response is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (response.body as EnrollmentListCursor?)?.let { enrollmentListCursor ->
                    if (enrollmentListCursor.previous == null) {
                        memberList.clear()
                        waitList.clear()
                    }
                    // An academy teacher only sees enrollments of their own class
                    run loop@{
                        enrollmentListCursor.results?.forEach {
                            if (it.is_approved == null) {
                                // For a teacher at an academy center, a pending enrollment is kept
                                // only when belong_to_class matches their class number; other
                                // pending enrollments are dropped.
                                if (InfoManager.amITeacher() && InfoManager.hasCenterTypeAcademy()) {
                                    if (it.belong_to_class == InfoManager.getMyClassNo()) {
                                        waitList.add(it)
                                        return@forEach
                                    }
                                } else
                                    waitList.add(it)
                            } else {
                                // The same class filter applies to approved enrollments, which
                                // otherwise all go to memberList.
                                if (InfoManager.amITeacher() && InfoManager.hasCenterTypeAcademy()) {
                                    if (it.belong_to_class == InfoManager.getMyClassNo()) {
                                        memberList.add(it)
                                        return@forEach
                                    }
                                } else
                                    memberList.add(it)
                            }
                        }
                    }
                    // Follow the cursor to the next page, or report the collected lists
                    val next = enrollmentListCursor.next
                    if (next != null) {
                        // This writes into the caller's queryMap, so the page key stays set after
                        // the call returns.
                        queryMap["page"] = next
                        getEnrollmentsGroupBy(childId, queryMap) { isSuccess, result ->
                            result?.getOrNull(0)?.addAll(0, memberList)
                            result?.getOrNull(1)?.addAll(0, waitList)
                            completed.invoke(isSuccess, result)
                        }
                    } else
                        completed.invoke(true, listOf(memberList, waitList))
                }

            }
        }
        if (response is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // The callback gets false before KApiException is thrown for a failure that
                // isErrorHandle reports as not handled.
                completed.invoke(false, null)
                if (!response.isErrorHandle())
                    throw KApiException(response)
            }
        }
    }
}
