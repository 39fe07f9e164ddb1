/*
 * Holds the suspended state of ApiChildListInCenter.call so that it can be resumed: the result
 * delivered on resumption, the label of the step reached and two saved slots. invokeSuspend
 * records the result, flags the label and re-enters call with this object.
 */
package com.dradalia.talsaro.body.temperature.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    f = "BodyTemperatureRepository.kt",
    l = [100, 686, 693],
    i = [0, 1, 1, 2],
    s = ["L\$0", "L\$0", "L\$1", "L\$0"],
    n = ["this", "this", "\$this\$onSuccess\$iv", "\$this\$onFailure\$iv"],
    m = "call",
    c = "com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository\$ApiChildListInCenter"
)
internal class ApiChildListInCenterCallContinuation(
    internal val center: BodyTemperatureRepository.ApiChildListInCenter,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    internal var savedThis: Any? = null
    internal var savedLocal: Any? = null
    internal var label = 0
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sign bit marks a resumption so call continues from the saved label
        this.label = label or Int.MIN_VALUE
        // call takes this object as its last argument, so it reads label, result and the saved
        // slots from it and continues the step it reached.
        return center.call(childCursor = 0L, classCursor = 0L, center = null, schoolId = null, this)
    }
}
