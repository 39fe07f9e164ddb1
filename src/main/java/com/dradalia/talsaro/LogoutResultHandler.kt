/*
 * When logout is true, clears the main and ending ad popups, deauthenticates SendBird, then asks
 * the view to move to login. When it is false, nothing happens.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.presentation.livedata.emit

internal class LogoutResultHandler(private val viewModel: MainViewModel) {

    operator fun invoke(isLogout: Boolean) {
        if (isLogout) {
            viewModel.adPopupUseCase.clearMain()
            viewModel.adPopupUseCase.clearEnding()
            viewModel.sendBirdInitializeUseCase.deAuthSendBird()
            viewModel.moveLoginActivitySource.emit(null)
        }
    }
}
