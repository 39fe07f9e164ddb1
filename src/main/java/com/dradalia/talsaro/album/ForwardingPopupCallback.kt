package com.dradalia.talsaro.album

import com.dradalia.talsaro.popup.PopupHelper

/**
 * 호출을 그대로 위임하되, 완료 시에는 결과 문자열 대신 null을 전달합니다.
 */
class ForwardingPopupCallback internal constructor(
    private val callback: PopupHelper.ConfirmCallback
) : PopupHelper.ConfirmCallback {

    /**
     * Cancellation passes through unchanged, including the isComplete flag.
     */
    override fun onCancelled(isComplete: Boolean) {
        callback.onCancelled(isComplete)
    }

    /**
     * The received result is discarded on purpose, so the wrapped callback always sees null here.
     */
    override fun onCompleted(result: String?) {
        callback.onCompleted(null)
    }
}
