/*
 * Passes the OverCall's button link to the fragment's openBrowser, whatever Boolean the dialog
 * supplies.
 */
package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.network.model.datacall.OverCall

/**
 * 초과콜 버튼 클릭(브라우저 오픈).
 */
class OverCallButtonListener(
    private val fragment: MainDataCallFragment,
    private val call: OverCall
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.openBrowser(call.getBtnLink())
    }
}
