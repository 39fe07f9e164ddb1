/*
 * Lists the banner and list ad slots. Each constant pairs a base tag with a GA category, and some
 * of those categories are empty. The public tag is the base tag with
 * AppService.instance.adV2SlotTagPostfix appended, read when the enum constants are created.
 * slotSetName is a mutable var on an enum singleton, so a value set anywhere is seen by every user
 * of that constant.
 */
package com.dradalia.talsaro.ads.slot

import com.dradalia.talsaro.app.AppService

enum class SlotBanner(
    private val _tag: String,
    val gaCategory: String,
    val tag: String = _tag + AppService.instance.adV2SlotTagPostfix,
    var slotSetName: String = ""
) : SlotDefinition {
    BANNER_MAIN(_tag = "banner_main", gaCategory = ""),
    BANNER_SIDE(_tag = "banner_side", gaCategory = "sideMenuBanner"),
    BANNER_SKIN(_tag = "banner_skin", gaCategory = ""),
    LIST_DA_MY(_tag = "listda_my", gaCategory = "notificationListda"),
    LIST_DA_INTEGRATED(_tag = "listda_integrated", gaCategory = "integratedListda"),
    BANNER_PHOTO_DETAIL(_tag = "banner_photo", gaCategory = "photoViewBanner"),
    BANNER_DOCUMENT_CONVERT_VIEW(_tag = "banner_doccnv", gaCategory = "documentBanner"),

    /**
     * BANNER_LIST_TOP and LIST_DA_MY_REPEAT share one base tag, so their tags are equal and only
     * gaCategory tells them apart.
     */
    BANNER_LIST_TOP(_tag = "listda_my_repeat_v230627", gaCategory = "notificationBanner"),
    LIST_DA_MY_REPEAT(_tag = "listda_my_repeat_v230627", gaCategory = "notificationListda"),
    LIST_DA_INTEGRATED_REPEAT(_tag = "listda_integrated_repeat", gaCategory = "integratedListda"),

    /**
     * These two constants also share a base tag and differ only in gaCategory.
     */
    BANNER_LIST_TOP_INTEGRATED_BIZBOARD(_tag = "listda_integrated_repeat_v230627", gaCategory = "integratedBannerTop"),
    LIST_DA_INTEGRATED_REPEAT_BIZBOARD(_tag = "listda_integrated_repeat_v230627", gaCategory = "integratedBanner"),

    BANNER_ATTENDANCE(_tag = "banner_attendance", gaCategory = ""),
    BANNER_MEDICATION(_tag = "banner_medication", gaCategory = ""),
    BANNER_SCHEDULE(_tag = "banner_schedule", gaCategory = ""),
    BANNER_MEAL(_tag = "banner_meal_list", gaCategory = "")
}
