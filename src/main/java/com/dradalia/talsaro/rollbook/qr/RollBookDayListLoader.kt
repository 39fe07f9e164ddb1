/*
 * Passes a day-list load request, with its calendar and both flags unchanged, straight to the view
 * model.
 */
package com.dradalia.talsaro.rollbook.qr

import java.util.Calendar

internal suspend inline fun loadRollBookDayList(
    model: RollBookDetailViewModel,
    calendar: Calendar,
    isLoadRecentRollBook: Boolean,
    isRefresh: Boolean
) {
    model.apiRollbookDayList(calendar, isLoadRecentRollBook, isRefresh)
}
