/*
 * Holds app configuration that Gson reads from JSON: a map of ad URLs, domain groups nested two
 * map levels deep down to DomainInfo entries, and three on/off flags.
 */
package com.dradalia.talsaro.network.model.mobile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
 * these defaults for keys the JSON omits; for example, attendanceKeyPadMenuShow stays true.
 */
data class AppConfig(
    @Expose
    @SerializedName("ads_url")
    var adsUrlMap:Map<String, String> ? = null,
    @Expose
    @SerializedName("domain_group")
    var domainGroupMap: Map<String, Map<String,DomainInfo>> ? = null,

    @Expose
    @SerializedName("is_show_skeletonview_in_shoppingbox")
    var isShowSkeletonViewInShoppingBox: Boolean = false,

    @Expose
    @SerializedName("attendance_keypad_menu_show")
    var attendanceKeyPadMenuShow: Boolean  = true,

    @Expose
    @SerializedName("ignore_overriding_pending_transition_sdk_34")
    var ignoreOverridingPendingTransitionSdk34 : Boolean = false
)
