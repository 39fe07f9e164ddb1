package com.dradalia.talsaro.network.model.draftbox

import cc.JsonField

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
