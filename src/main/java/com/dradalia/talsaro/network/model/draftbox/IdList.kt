package com.dradalia.talsaro.network.model.draftbox

import com.google.gson.annotations.Expose as JsonField

/**
 * Ids of drafts to act on, with an optional schedule time as a string.
 */
class IdList(
        @JsonField
        var id: ArrayList<Long>,
        @JsonField
        var scheduled: String? = null)
