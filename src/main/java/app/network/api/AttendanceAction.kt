/*
 * Takes a kid id, a page number and a page size; the suspending completed callback gets a flag and
 * a list of NoticeParentModel.
 */
package app.network.api

import com.dradalia.talsaro.network.model.notice.NoticeParentModel

interface AttendanceAction {
    suspend operator fun invoke(
        kidId: Long,
        page: Int,
        pageSize: Int,
        completed: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    )
}
