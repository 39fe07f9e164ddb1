/*
 * Extends PodModel with an is_visible flag and a nested list of PodModel items, which has no
 * default value.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PodRenewModel (
    @field:Expose
    @field:SerializedName("is_visible")
    var isVisible: Boolean? = null,
    @field:Expose
    var items: ArrayList<PodModel>?
) : PodModel()
