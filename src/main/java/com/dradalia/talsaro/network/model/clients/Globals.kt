/*
 * Holds app-wide settings read through Gson: a nested Versions object and a list of allowed
 * domains.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dradalia.talsaro.network.model.version.Versions

data class Globals(
    @Expose
    @SerializedName("versions")
    var versions: Versions? = null,

    @Expose
    @SerializedName("white_domains")
    var whiteDomains: List<String> = arrayListOf(
        "brightnest.example",
        "roomboard.example",
        "homecircle.example",
        "brightnest-biz.example",
        "brightnest-jp.example",
        "brightnest-help.example",
        "bnlink.example",
        "with-brightnest.example",
        "with-roomboard.example",
        "with-homecircle.example",
        "tosspayments.com",
        "youtu.be"
    )
)
