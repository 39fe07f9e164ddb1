package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.manager.InfoManager

// 파트너 응답 실패 분기: 파트너 목록을 비우고 실패로 통지
suspend fun handlePartnersFailure(
    completed: suspend (ok: Boolean) -> Unit
) {
    // Clearing first means a failed fetch never leaves partial pages from an earlier request.
    InfoManager.mPartnersInfo.clear()
    completed(false)
}
