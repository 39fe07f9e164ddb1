/*
 * Holds how many kid connections exist and how many are linked.
 */
package com.dradalia.talsaro.network.model.attendance.connection

data class KidConnectionCountResponse(var total: Int = 0, var linked: Int = 0)
