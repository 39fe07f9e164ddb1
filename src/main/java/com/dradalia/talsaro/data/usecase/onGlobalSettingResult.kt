package com.dradalia.talsaro.data.usecase

// 글로벌 설정 결과 코드가 200이면 성공으로 통지
suspend fun onGlobalSettingResult(
    code: Int,
    completed: (Boolean) -> Unit
) {
    // Any code other than 200 reports failure.
    completed(code == 200)
}
