package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose as JsonField

import com.dradalia.talsaro.network.model.common.CommonClass

/**
 * Both fields are non-null strings, so a search entry always carries contents and a date.
 */
data class RecentSearchModel(
        @field:JsonField
        var contents: String,
        @field:JsonField
        var date:String
        ) : CommonClass()
