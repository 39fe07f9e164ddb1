/*
 * Declares the single icon ad slot, whose tag is its base tag with AppService's slot tag postfix
 * appended.
 */
package com.dradalia.talsaro.ads.slot

import com.dradalia.talsaro.app.AppService

enum class SlotIcon(
    private val _tag: String,
    val tag: String = _tag + AppService.instance.adV2SlotTagPostfix
) : SlotDefinition {
    ICON_MAIN(_tag = "icon_main")
}
