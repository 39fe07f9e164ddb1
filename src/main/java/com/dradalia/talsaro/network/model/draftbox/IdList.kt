/*
 * Gson-exposed holder of a required id list and an optional scheduled string.
 */
package com.dradalia.talsaro.network.model.draftbox

import com.google.gson.annotations.Expose

class IdList(
        @Expose
        var id: ArrayList<Long>,
        @Expose
        var scheduled: String? = null)
