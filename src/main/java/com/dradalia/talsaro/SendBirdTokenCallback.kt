/*
 * A no-argument callback that asks the view model to fetch a SendBird token for the current user
 * id.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.manager.InfoManager

internal class SendBirdTokenCallback (private val viewModel: MainViewModel): () -> Unit {

    override fun invoke() {
        viewModel.sendBirdInitializeUseCase.getSendBirdToken(InfoManager.getMyId())
    }

}
