/*
 * Suspending work time list load reporting a Boolean on completion.
 */
package app.network.api

interface WorkTimeService {
    suspend fun getWorkTimeList(completed: (Boolean) -> Unit)
}
