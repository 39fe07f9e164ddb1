/*
 * Carries one search result, a required name with a nullable numeric id, as Expose-marked fields
 * for Gson.
 */
package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.common.CommonClass

data class SearchResultModel(
        @field:Expose
        var id: Long?,
        @field:Expose
        var name: String
) : CommonClass()
