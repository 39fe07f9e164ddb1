/*
 * Links the given child by its id through the use case, then runs onSuccess after that call
 * returns.
 */
package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.network.model.child.ChildModel

suspend fun linkChildCareChildSuccess(useCase: CenterSupportSystemUseCase, talsaroChild: ChildModel, onSuccess : suspend ()-> Unit){
    useCase.linkTalsaroChildById(talsaroChild.id)
    onSuccess()
}
