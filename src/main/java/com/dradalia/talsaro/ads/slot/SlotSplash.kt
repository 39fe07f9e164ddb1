/*
 * Declares the splash banner slot, which has an empty GA category and a tag suffixed with
 * AppService's slot tag postfix.
 */
package com.dradalia.talsaro.ads.slot

import com.dradalia.talsaro.app.AppService

enum class SlotSplash(
    private val _tag: String,
    val gaCategory: String,
    val tag: String = _tag + AppService.instance.adV2SlotTagPostfix
) : SlotDefinition {
    BANNER_SPLASH(_tag = "banner_splash", gaCategory = "")
}
