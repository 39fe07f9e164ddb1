/*
 * Unlinks the selected child through the use case, then runs onSuccess.
 */
package com.dradalia.talsaro.autoattd

suspend fun unlinkChildCareChildSuccess(useCase: CenterSupportSystemUseCase, onSuccess : suspend ()-> Unit){
    useCase.unlinkSelectedChild()
    onSuccess()
}
