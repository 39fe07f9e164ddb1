/*
 * Gson-exposed body with an optional id list and an optional medication date string.
 */
package com.dradalia.talsaro.network.model.draftbox

import com.google.gson.annotations.Expose

class ArchiveSend(
        @Expose
        var id: ArrayList<Long>? = null,
        @Expose
        var date_medicated: String? = null
)
