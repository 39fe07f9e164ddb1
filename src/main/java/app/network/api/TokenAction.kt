/*
 * Invoked with an id; optional callbacks, failure's receiving an Int.
 */
package app.network.api

interface TokenAction {
    suspend operator fun invoke(id: String, onSuccess: (() -> Unit)?, onFailure: ((Int) -> Unit)?)
}
