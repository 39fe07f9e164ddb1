/*
 * Suspendable callback taking a list of ConnectionChildModel; its empty invoke ignores the list
 * and returns immediately.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

class RollBookMainActivityOnStartSuccess : suspend (List<ConnectionChildModel>) -> Unit {
    override suspend fun invoke(manualConnectionData: List<ConnectionChildModel>) {

    }
}
