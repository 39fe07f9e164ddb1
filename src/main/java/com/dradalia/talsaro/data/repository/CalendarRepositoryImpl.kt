/*
 * Serves calendar data through CalendarApi. Read, create, update and delete each wrap one service
 * call in apiHandler and return its ApiResult, while list fetching walks pages. getCalendarList
 * requests a page, and handlePage adds its results to the shared calendars list. It then either
 * requests the next page with the same parameter map or passes the list to the completed callback.
 * Result handling runs on the main dispatcher, and a failure that neither the callback nor
 * isErrorHandle accepts is thrown as KApiException.
 */
package com.dradalia.talsaro.data.repository

import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.calendar.CalendarList
import com.dradalia.talsaro.network.model.calendar.CalendarModel
import repository.CalendarApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarRepositoryImpl : BaseRepository(), CalendarApi {

    /**
     * Accumulates results across page requests and is shared by every list fetch on this instance.
     */
    private val calendars: ArrayList<CalendarModel> = arrayListOf()

    override suspend fun fetchCalendarList(centerId: Long, parameter: HashMap<String, String>, completed: suspend (ArrayList<CalendarModel>) -> Boolean) {
        getCalendarList(centerId, parameter, completed)
    }

    override suspend fun readCalendar(id: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.calendar_read(id)
        }
    }

    override suspend fun createCalendar(cal: CalendarModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.calendar_create(cal)
        }
    }

    override suspend fun updateCalendar(id: Long, cal: CalendarModel): ApiResult {
        return apiHandler {
            MyApp.mKApiService.calendar_update(id, cal)
        }
    }

    override suspend fun deleteCalendar(id: Long): ApiResult {
        return apiHandler {
            MyApp.mKApiService.calendar_delete(id)
        }
    }



    private suspend fun apiCalendarList(centerId: Long, map: HashMap<String, String>): ApiResult {
        return apiHandler {
            MyApp.mKApiService.calendar_list(centerId, map)
        }
    }

    private suspend fun getCalendarList(centerId: Long, map: HashMap<String, String>, completed: suspend (calendarList: ArrayList<CalendarModel>) -> Boolean) {
        val calandarApiResponse = apiCalendarList(centerId, map)

        if (calandarApiResponse is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // A null body ends paging early and hands over whatever calendars already holds.
                val responseBody = calandarApiResponse.body as CalendarList?
                if (responseBody == null) {
                    completed(calendars)
                } else {
                    handlePage(centerId, map, responseBody, completed)
                }
            }
        }     ////////////////////////////////////////////////////////////////////////////////
        /////////////////////////////   Error control    //////////////////////////////
        if (calandarApiResponse is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                // completed is invoked before isErrorHandle is checked, so the callback always
                // sees the failure. The exception is thrown only if both return false.
                if (completed(calendars) || calandarApiResponse.isErrorHandle()) {
                    return@withContext
                }
                throw KApiException(calandarApiResponse)
            }
        }
    }

    private suspend fun handlePage(centerId: Long, parameter: HashMap<String, String>, response: CalendarList, completed: suspend (calendarList: ArrayList<CalendarModel>) -> Boolean) {
        // A page without a previous link is the first page, so results left over from an earlier
        // fetch are dropped.
        if (response.previous == null) {
            calendars.clear()
        }
        for (cal in response.results) {
            // Inserting at index 0 reverses the order: page results [a, b] give [b, a], and a next
            // page [c] gives [c, b, a].
            calendars.add(0, cal)
        }

        // Load the next page if there is one, otherwise hand over the collected list
        response.next?.run {
            // This mutates the caller's map, so it keeps the last page value after the fetch ends.
            parameter["page"] = this
            getCalendarList(centerId, parameter, completed)
        }
                ?: run {
                    // Reached only on the last page, which has no next link.
                    completed(calendars)
                }
    }
}
