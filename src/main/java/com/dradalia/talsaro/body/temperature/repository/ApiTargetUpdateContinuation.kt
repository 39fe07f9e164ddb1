/*
 * Holds the state that update() of ApiTargetTemperatures keeps while suspended, and re-enters that
 * method when the coroutine resumes. The fields carry two saved values, the resume point and the
 * last result between calls.
 */
package com.dradalia.talsaro.body.temperature.repository

import com.dradalia.talsaro.body.temperature.repository.BodyTemperatureRepository.ApiTargetTemperatures
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ApiTargetUpdateContinuation(
    private val temperatures: ApiTargetTemperatures,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    // Locals kept across suspension points of update()
    var savedReceiver: Any? = null
    var savedLocal: Any? = null
    /**
     * Low bits hold the resume point; the top bit is set on each resumption, so label 1 becomes
     * 0x80000001.
     */
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stored before re-entering update() so that method can read the resumed value.
        this.result = result
        // Marks the resumption so update() reuses this continuation
        label = label or Integer.MIN_VALUE
        // Re-enters update() with this continuation as the last argument.
        return temperatures.update(0L, 0L, null, this)
    }
}
