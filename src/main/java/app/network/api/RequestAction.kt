/*
 * Suspending request with a refresh flag and a completion callback.
 */
package app.network.api

interface RequestAction {
    suspend fun request(refresh: Boolean, onCompleted: () -> Unit)
}
