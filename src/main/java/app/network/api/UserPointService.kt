/*
 * User point fetch; optional callbacks, success receiving an Int.
 */
package app.network.api

interface UserPointService {
    suspend fun getUserPoint(
        onSuccess: ((Int) -> Unit)?,
        onFailure: (() -> Unit)?
    )
}
