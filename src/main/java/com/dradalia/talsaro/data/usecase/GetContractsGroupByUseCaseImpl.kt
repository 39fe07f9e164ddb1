/*
 * Fetches an instructor's contracts page by page and splits each page into a wait list (no
 * approval value) and a member list (an approval value and a matching instructor), working on the
 * main dispatcher. When the response has a non-blank next cursor, the method calls itself for that
 * page and appends the later pages' lists after its own. The callback receives members first and
 * wait list second, or false and null on failure.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.contracts.ContractList
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.contracts.ContractModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.ContractApi
import app.network.api.ContractsService

class GetContractsGroupByUseCaseImpl(private val contractsRepository: ContractApi): ContractsService {
    override suspend fun getContractsGroupBy(
        instructorId: Long?,
        queryMap: HashMap<String, String>,
        completed: (Boolean, List<ArrayList<ContractModel>>?) -> Unit
    ) {
        val waitList = arrayListOf<ContractModel>()
        val memberList = arrayListOf<ContractModel>()

        // A null instructorId is sent as -1, but the member check below still compares against
        // null, so only contracts whose instructor is null become members.
        val result = contractsRepository.getContractList(instructorId ?: -1, queryMap)
        if(result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                (result.body as ContractList?)?.run {

                    if (this.previous == null) {
                        waitList.clear()
                        memberList.clear()
                    }

                    this.results?.forEach {
                        if(it.is_approved == null) {
                            waitList.add(it)
                        } else {
                            if (instructorId == it.instructor) {
                                memberList.add(it)
                            }
                        }
                    }

                    // A non-empty cursor means another page follows; load it into the same query map
                    this.next?.run {
                        if(this.trim().isNotEmpty()) {
                            // The cursor is written into the caller's own map, so the map still
                            // holds the last page cursor after the call returns.
                            queryMap["page"] = this
                            // The next page's call reports through a callback that merges its
                            // lists after this page's lists.
                            getContractsGroupBy(instructorId, queryMap) { success, lists ->
                                if (success && lists != null) {
                                    // Index 0 holds members and index 1 the wait list, the order
                                    // this method passes; 2 members here plus 3 from later pages
                                    // give 5, with this page's first.
                                    memberList.addAll(lists[0])
                                    waitList.addAll(lists[1])
                                    completed(true, listOf(memberList, waitList))
                                } else {
                                    completed(success, lists)
                                }
                            }
                        }
                        else {
                            completed(true, listOf(memberList, waitList))
                        }
                    } ?: completed(true, listOf(memberList, waitList))
                }
            }
        }

        if(result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                completed(false, null)
                if(!result.isErrorHandle) {
                    // The callback has already been told of the failure before this throw, and the
                    // throw is skipped when the result is marked as handled.
                    throw KApiException(result)
                }
            }
        }
    }
}
