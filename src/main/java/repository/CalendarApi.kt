package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.calendar.CalendarModel
import java.util.HashMap

/**
 * Unlike the other calls, the list call resolves to Unit and gives its result to onComplete.
 */
interface CalendarApi {
    suspend fun fetchCalendarList(centerId: Long, parameter: HashMap<String, String>, completed: suspend (ArrayList<CalendarModel>) -> Boolean)

    suspend fun readCalendar(id: Long): ApiResult

    /**
     * Create and update share CalendarModel; update and delete address a calendar by calendarId
     * only.
     */
    suspend fun createCalendar(cal: CalendarModel): ApiResult

    suspend fun updateCalendar(id: Long, cal: CalendarModel): ApiResult

    suspend fun deleteCalendar(id: Long): ApiResult
}
