package repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.calendar.CalendarList
import com.dradalia.talsaro.network.model.calendar.CalendarModel
import repository.CalendarApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike the other calls, the list call resolves to Unit and gives its result to onComplete.
 */
interface CalendarApi {
    suspend fun fetchCalendarList(centerId: Long, parameter: HashMap<String, String>, completed: suspend (ArrayList<CalendarModel>) -> Boolean)

    suspend fun readCalendar(id: Long): ApiResponse2

    suspend fun createCalendar(cal: CalendarModel): ApiResponse2

    suspend fun updateCalendar(id: Long, cal: CalendarModel): ApiResponse2

    suspend fun deleteCalendar(id: Long): ApiResponse2
}
