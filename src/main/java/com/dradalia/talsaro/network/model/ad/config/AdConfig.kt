/*
 * Top-level ad configuration parsed by Gson, joining the per-screen ad sets under "ad_configs"
 * with the preview impression conditions under "ad_preview_config".
 */
package com.dradalia.talsaro.network.model.ad.config

import com.google.gson.annotations.SerializedName

import com.dradalia.talsaro.network.model.common.CommonClass

data class AdConfig(
    @SerializedName("ad_configs") var adConfigs: AdConfigs,
    @SerializedName("ad_preview_config") var adPreviewConfig: AdPreviewConfig
) : CommonClass()
