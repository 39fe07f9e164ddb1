package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.calendar.CalendarModel

/**
 * Success callback for a calendar read. Adds the fetched item to fetchedList and rebuilds the list.
 */
    class CalendarReadSuccessHandler(private val activity: CalendarListActivity) {
        fun handle(success: ApiResult.Success) {
            // A null body adds nothing, but the list is still rebuilt and the progress is closed.
            (success.body as CalendarModel?)?.let { activity.fetchedList.add(it) }
            activity.applyCalendarList(activity.fetchedList, false)
            activity.closeProgress()
            // The ad container is bound only after the list and progress are settled.
            activity.binding.bannerContainer.onBindAdContainer()
        }
    }
