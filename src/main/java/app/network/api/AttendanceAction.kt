package app.network.api

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.notice.NoticeParentModel
import app.network.api.AttendanceAction
import repository.NoticeApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspending attendance action for a year and month, plus an int n.
 */
interface AttendanceAction {
    suspend operator fun invoke(
        kidId: Long,
        page: Int,
        pageSize: Int,
        completed: suspend (Boolean, ArrayList<NoticeParentModel>) -> Unit
    )
}
