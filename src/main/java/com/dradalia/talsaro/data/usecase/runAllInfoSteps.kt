package com.dradalia.talsaro.data.usecase

// 센터 정보(등록 목록, 반 목록), 배너 알림, 글로벌 설정을 순서대로 조회한 뒤 code로 완료 통지
suspend fun runAllInfoSteps(
    impl: LoginUseCaseImpl,
    isCenterInfo: Boolean,
    isBannerInfo: Boolean,
    code: Int,
    completed: suspend (Int) -> Unit
) {
    // Enrollment list is fetched before the class list, and both finish before the banner and
    // global setting steps.
    if (isCenterInfo) {
        impl.enrollmentRepository.getEnrollmentList()
        impl.classRepository.fetchClassList()
    }
    if (isBannerInfo && impl.hasNewPush()) {
        impl.apiNotification()
    }
    // The caller gets the incoming code, not a result from the global setting call.
    impl.apiGlobalSetting { completed(code) }
}
