package app.network.api

import app.network.api.CalendarAction
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.util.AppCalendar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.UserRepository

/**
 * Suspending calendar action with separate callbacks for today, last month, next month and resume;
 * initial id may be null.
 */
interface CalendarAction {
    suspend operator fun invoke(
        cal : Calendar?,
        maxDate : Int?,
        onPassed : suspend () -> Unit,
        onPastFailed : suspend () -> Unit,
        until10MinFailed : suspend () -> Unit,
        onFutureFailed : suspend () -> Unit,
        onFailed : suspend () -> Unit
    )
}
