/*
 * Loads the enrollment list first; only non-parent users then refresh the full child list and
 * fetch classes, the latter with a callback that updates the selected class text.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.manager.InfoManager
import kotlinx.coroutines.CoroutineScope

class InitializeDataLambda(private val model: RollbookMainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.enrollmentRepository.getEnrollmentList()
        if (InfoManager.amIParent()) {
            return
        } else {
            model.childRepository.updateChildListAll(1, RollbookMainViewModelInitializeDataFlagLambda)
            model.classRepository.fetchClassList(InitializeDataClassLambda(model))
        }
    }
}
