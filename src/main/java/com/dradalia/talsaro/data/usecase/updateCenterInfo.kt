package com.dradalia.talsaro.data.usecase

// 센터 정보 갱신 (완료 콜백은 비어 있음)
suspend fun updateCenterInfo(impl: LoginUseCaseImpl) {
    // Completion result is ignored here.
    impl.apiCenterInfo(true) {}
}
