package repository;

import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.calendar.CalendarModel;

import java.util.HashMap;

import kotlin.Unit;
import callback.ResultCallback;
import kotlin.coroutines.Continuation;

/**
 * Unlike the other calls, the list call resolves to Unit and gives its result to onComplete.
 */
public interface CalendarApi {

    Object fetchCalendarList(long centerId, HashMap<String, String> params, ResultCallback onComplete, Continuation<? super Unit> $completion);

    Object readCalendar(long calendarId, Continuation<? super ApiResponse2> $completion);

    /**
     * Create and update share CalendarModel; update and delete address a calendar by calendarId
     * only.
     */
    Object createCalendar(CalendarModel requestCreateCalendar, Continuation<? super ApiResponse2> $completion);

    Object updateCalendar(long calendarId, CalendarModel requestUpdateCalendar, Continuation<? super ApiResponse2> $completion);

    Object deleteCalendar(long calendarId, Continuation<? super ApiResponse2> $completion);

}
