/*
 * Lists the popup ad slots. Each tag is the base tag plus AppService's slot tag postfix, and
 * slotSetName is mutable state shared by every user of a constant.
 */
package com.dradalia.talsaro.ads.slot

import com.dradalia.talsaro.app.AppService

enum class SlotPopup(
    private val _tag: String, val tag: String = _tag + AppService.instance.adV2SlotTagPostfix,
    var slotSetName: String = ""
) : SlotDefinition {
    POPUP_MAIN(_tag = "popup_main"),
    POPUP_END(_tag = "popup_end"),
    FULL_POPUP_BACK_FLOW(_tag = "full_popup_back_flow"),
    FULL_POPUP_SWIPE(_tag = "full_popup_swipe")
}
