/*
 * Empties the inputs, replaces recentModel with a fresh ReturnHomeModel, and binds that model with
 * no image info.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel

internal class ResetRecentDataAction(private val activity: ReturnHomeWriteActivity) :
    () -> Unit {
    override fun invoke() {
        activity.clearInputs()
        activity.recentModel = ReturnHomeModel()
        activity.bindModel(activity.recentModel, null)
    }
}
