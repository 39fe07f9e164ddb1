/*
 * Checks a scheduled send time against the current app time, but only after the user is fetched
 * from the server, and reports the result through at most one callback, on the main dispatcher. If
 * the fetch fails, onFailed runs and the error may be rethrown.
 */
package com.dradalia.talsaro.data.usecase

import app.network.api.CalendarAction
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.util.AppCalendar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repository.UserRepository

class CheckScheduledSendWithServerTimeUseCaseImpl(
    private val userRepository : UserRepository
): CalendarAction {

    override suspend fun invoke(
        cal : Calendar?,
        maxDate : Int?,
        onPassed : suspend () -> Unit,
        onPastFailed : suspend () -> Unit,
        until10MinFailed : suspend () -> Unit,
        onFutureFailed : suspend () -> Unit,
        onFailed : suspend () -> Unit
    ) {
        val response =userRepository.getUser()

        when (response) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    // When cal is null after a successful fetch, no callback is invoked at all.
                    cal?.let {
                        val now = AppCalendar.getInstance().getCalendar()
                        val tenMinutesLater = AppCalendar.getInstance()
                            .getCalendar().apply {
                                add(Calendar.MINUTE, 10)
                            }
                        // The maxDate parameter gives the cutoff: 00:00 that many days ahead, or
                        // 9999 days when null. For example, with 7, a time at 09:00 on day seven
                        // fails.
                        val maxDate = AppCalendar.getInstance()
                            .getCalendar().apply {
                                add(Calendar.DATE, maxDate ?: 9999)
                                set(Calendar.HOUR_OF_DAY, 0)
                                set(Calendar.MINUTE, 0)
                            }

                        // The scheduled time must lie at least ten minutes ahead and before the last allowed day
                        when {
                            // Order matters: a time equal to or before now reports onPastFailed
                            // rather than until10MinFailed.
                            !cal.after(now) -> { onPastFailed() }

                            !cal.after(tenMinutesLater) -> { until10MinFailed() }

                            !cal.before(maxDate) -> { onFutureFailed() }

                            else -> onPassed()
                        }
                    }
                }
            }

            else -> {}
        }


        when (response) {
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // onFailed runs before any exception, so the caller is told about the failure
                    // even when it then propagates.
                    onFailed()
                    // Only errors not marked as handled are rethrown as KApiException.
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }

            else -> {}
        }

    }
}
