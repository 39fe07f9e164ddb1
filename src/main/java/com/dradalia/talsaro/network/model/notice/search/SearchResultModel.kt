package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose as JsonField

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * The id is nullable and the name is not, so a result may have no id.
 */
data class SearchResultModel(
        @field:JsonField
        var id: Long?,
        @field:JsonField
        var name: String
) : CommonClass()
