/*
 * Carries one recent search as two non-null strings, its text and its date, both Expose-marked for
 * Gson.
 */
package com.dradalia.talsaro.network.model.notice.search

import com.google.gson.annotations.Expose

import com.dradalia.talsaro.network.model.common.CommonClass

data class RecentSearchModel(
        @field:Expose
        var contents: String,
        @field:Expose
        var date:String
        ) : CommonClass()
