/*
 * Suspendable String callback whose empty invoke does nothing when called.
 */
package com.dradalia.talsaro.rollbook.manual

class RollBookMainActivityOnStartFailure : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {



    }
}
