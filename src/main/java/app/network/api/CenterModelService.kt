/*
 * A suspending call whose completed callback takes a CenterModel that may be null.
 */
package app.network.api

import com.dradalia.talsaro.network.model.center.CenterModel

interface CenterModelService {
    suspend fun getCenterModel(completed: suspend (CenterModel?) -> Unit)
}
