package repository

import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.calendar.CalendarModel
import java.util.HashMap

/**
 * Unlike the other calls, the list call resolves to Unit and gives its result to onComplete.
 */
interface CalendarApi {
    suspend fun fetchCalendarList(centerId: Long, parameter: HashMap<String, String>, completed: suspend (ArrayList<CalendarModel>) -> Boolean)

    suspend fun readCalendar(id: Long): ApiResponse2

    /**
     * Create and update share CalendarModel; update and delete address a calendar by calendarId
     * only.
     */
    suspend fun createCalendar(cal: CalendarModel): ApiResponse2

    suspend fun updateCalendar(id: Long, cal: CalendarModel): ApiResponse2

    suspend fun deleteCalendar(id: Long): ApiResponse2
}
