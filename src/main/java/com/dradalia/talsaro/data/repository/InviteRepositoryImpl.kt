/*
 * Loads, creates and deletes invites through apiHandler calls on MyApp.mKApiService, each yielding
 * an ApiResult. getInviteListAll collects the full invite list by handing a fresh list and query
 * map to proceedInviteList, which requests one page and appends it. While the next page number is
 * above 1, it requests that page too; otherwise it reports through completed on the Main
 * dispatcher.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.invite.InviteList
import com.dradalia.talsaro.network.model.invite.InviteModel
import repository.InviteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InviteRepositoryImpl : BaseRepository(),
    InviteRepository {

    /**
     * Both inviteModels and queryMap are shared and changed across the recursive calls. For
     * example, previous 0 empties the list, and next 3 sets page to "3" and recurses.
     */
    private suspend fun proceedInviteList(inviteModels: ArrayList<InviteModel>, queryMap: HashMap<String, String>, completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit) {
        val inviteListResult = getInviteList(queryMap)
        when(inviteListResult){
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (inviteListResult.body as InviteList?)?.let {
                        // 이전 페이지가 없으면 기존 목록을 비움
                        if (it.previous < 1) {
                            inviteModels.clear()
                        }
                        inviteModels.addAll(it.results)
                        if (it.next > 1) {
                            // 페이지 번호 업데이트
                            queryMap["page"] = it.next.toString()

                            // This recursion is called inside withContext(Main), so the next
                            // page's request starts from there.
                            proceedInviteList(inviteModels, queryMap, completed)
                        } else {
                            completed(true, inviteModels)
                        }
                    }
                }
            }
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // Pages gathered before the failure are still passed along, with false.
                    completed(false, inviteModels)
                }
            }
        }
    }

    override suspend fun getInviteList(map: Map<String, String>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.invite_list_query(map)
        }
    }

    override suspend fun getInviteListAll(completed: suspend (Boolean, ArrayList<InviteModel>) -> Unit) {
        val inviteModels = ArrayList<InviteModel>()
        // The first request asks for page 1 in pages of 500.
        val queryMap = hashMapOf("page_size" to "500", "page" to "1")
        proceedInviteList(inviteModels, queryMap, completed)
    }


    override suspend fun createInvite(invite: ArrayList<InviteModel>, type: String): ApiResult {
        return apiHandler {
            MyApp.mKApiService.invite_create(invite, type)
        }
    }

    override suspend fun deleteInvite(id: Long): ApiResult {
        return apiHandler { MyApp.mKApiService.invite_delete(id) }
    }


}
