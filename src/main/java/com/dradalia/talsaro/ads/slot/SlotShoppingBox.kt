/*
 * Declares the one shopping-box carousel slot, whose tag is its base tag with AppService's slot
 * tag postfix appended.
 */
package com.dradalia.talsaro.ads.slot

import com.dradalia.talsaro.app.AppService

enum class SlotShoppingBox(
    private val _tag: String,
    val tag: String = _tag + AppService.instance.adV2SlotTagPostfix
) : SlotDefinition {
    SHOPPINGBOX_CAROUSEL(_tag = "shoppingbox_main_scroll_v231017")
}
