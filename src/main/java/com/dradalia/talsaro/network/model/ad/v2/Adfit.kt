/*
 * Holds the adfit_type and adfit_unit_id JSON fields through Gson; each stays null when absent.
 */
package com.dradalia.talsaro.network.model.ad.v2

import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.common.CommonClass

data class Adfit(
    @SerializedName("adfit_type") var adfitType : String ?= null,
    @SerializedName("adfit_unit_id") var adfitUnitId : String ?= null
) : CommonClass()
