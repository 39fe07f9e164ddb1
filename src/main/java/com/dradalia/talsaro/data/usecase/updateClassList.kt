package com.dradalia.talsaro.data.usecase

// 반 목록 갱신
suspend fun updateClassList(impl: LoginUseCaseImpl) {
    // Only the class list is refreshed, enrollment data is left as is.
    impl.classRepository.fetchClassList()
}
