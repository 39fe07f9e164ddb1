/*
 * Suspending callback that ignores its scope and has the activity's class repository fetch the
 * class list.
 */
package com.dradalia.talsaro.presentation.openboard

import kotlinx.coroutines.CoroutineScope

class OpenBoardWriteActivityApiClassListLambda(private val activity: OpenBoardWriteActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.classRepository.fetchClassList()
    }
}
