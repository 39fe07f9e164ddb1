/*
 * Loads every page of a center's employment list and splits the entries into two lists that are
 * passed to a callback. The public override starts a private recursive loader with empty lists.
 * Each successful page is sorted on the main dispatcher, and the next cursor is written into the
 * query map before recursing. After the last page the callback gets true with both lists; a
 * failure gives false and null.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.employments.EmployMentListCursor
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import app.network.api.EmploymentsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.EmploymentApi

class GetEmploymentsGroupByUseCaseImpl(
    private val employmentRepository: EmploymentApi,
) : EmploymentsService {
    override suspend fun getEmploymentsGroupBy(
        teacherId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<EmployMentModel>>?) -> Unit
    ) {
        // Fresh lists mean each call starts its accumulation from empty.
        getEmploymentsGroupBy(teacherId, queryMap, completed, ArrayList(), ArrayList())
    }

    // Pages are loaded one after another; the lists are carried along so every page is collected
    private suspend fun getEmploymentsGroupBy(
        teacherId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<EmployMentModel>>?) -> Unit,
        members: ArrayList<EmployMentModel>,
        wait: ArrayList<EmployMentModel>
    ) {
        // 재직 / 대기
        when (val result = employmentRepository.getEmploymentListInCenter(
            teacherId ?: -1,
            queryMap
        )
        ) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {

                    (result.body as EmployMentListCursor?)?.let { cursor ->
                        if (cursor.previous == null) {
                            // A page with no previous link is the first page, so anything left in
                            // the lists is dropped.
                            members.clear()
                            wait.clear()
                        }
                        cursor.results?.forEach { employ ->
                            when (employ.is_approved) {
                                // Only a null approval counts as waiting; any non-null value, true
                                // or false, goes to members.
                                null -> wait.add(employ)
                                else -> members.add(employ)
                            }
                        }
                        if (cursor.next != null) {
                            // This changes the caller's map, so it still holds the last page value
                            // afterwards.
                            queryMap["page"] = cursor.next.toString()
                            getEmploymentsGroupBy(teacherId, queryMap, completed, members, wait)
                        } else {
                            // The list order is fixed: members first, waiting second.
                            completed(true, listOf(members, wait))
                        }
                    }
                }
            }

            is ApiResult.Failure -> {

                withContext(Dispatchers.Main) {

                    completed(false, null)

                    // The callback has already run before this throw; failures marked as handled
                    // do not throw.
                    if (!result.isErrorHandle) throw KApiException(result)
                }
            }
        }

    }

}
