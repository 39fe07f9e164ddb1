/*
 * Fetches every page of the parents who read a notice for a kid id, gathering them into one list
 * for a callback. Each successful page keeps only parents with enrollments, appends them, and
 * requests the next page while next exceeds 1. The callback runs on the main dispatcher, with true
 * when paging ends or false and the partial list on failure.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.notice.NoticeParentList
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.notice.NoticeParentModel
import app.network.api.AttendanceAction
import repository.NoticeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetNoticeParentListAllUseCaseImpl constructor(
    private val noticeRepository: NoticeApi
) : AttendanceAction {
    override suspend operator fun invoke(
        kidId: Long,
        page: Int,
        pageSize: Int,
        completed: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    ) {
        // Starts from an empty list, so each call reports only its own results.
        proceedNoticeParentList(ArrayList(), kidId, page, pageSize, completed)
    }

    /**
     * 공지사항 읽은 부모님 리스트
     */
    private suspend fun proceedNoticeParentList(
        noticeParentModels: ArrayList<NoticeParentModel>,
        id: Long,
        page: Int,
        pageSize: Int,
        completed: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    ) {
        when (val noticeResponse = noticeRepository.getNoticeReadParents(id, page, pageSize)) {
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    completed(false, noticeParentModels)
                    // The callback runs before the throw, so it still gets the partial list when a
                    // KApiException follows.
                    if (!noticeResponse.isErrorHandle) throw KApiException(noticeResponse)
                }
            }
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (noticeResponse.body as NoticeParentList?)?.let { noticeParentList ->
                        if (noticeParentList.previous < 1) noticeParentModels.clear()
                        // Parents with no enrollments are dropped: 10 results with 2 empty add 8.
                        val models = noticeParentList.results.asSequence().filter { noticeParentModel -> noticeParentModel.enrollments.isNotEmpty() }.toMutableList()
                        noticeParentModels.addAll(models)
                        // A next of 0 or 1 ends paging. Any other value passes the same list into
                        // the next call, made from inside the Main context.
                        if (noticeParentList.next > 1) proceedNoticeParentList(noticeParentModels, id, noticeParentList.next, pageSize, completed)
                        else completed(true, noticeParentModels)
                    }
                }
            }
        }
    }
}
