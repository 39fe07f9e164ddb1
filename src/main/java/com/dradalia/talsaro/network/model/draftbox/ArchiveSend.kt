package com.dradalia.talsaro.network.model.draftbox

import com.google.gson.annotations.Expose as JsonField

/**
 * Request body listing draft ids; date_medicated is optional and left out for non-medication
 * drafts.
 */
class ArchiveSend(
        @JsonField
        var id: ArrayList<Long>? = null,
        @JsonField
        var date_medicated: String? = null
)
