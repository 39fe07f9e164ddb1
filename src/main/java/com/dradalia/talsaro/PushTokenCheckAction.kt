/*
 * Builds a log message while checking the push token. Only a valid token leads to updating device
 * info and requesting a SendBird token for the current user. The message is reported in both
 * cases.
 */
package com.dradalia.talsaro

import com.dradalia.common.logger.CrashlyticsKey
import com.dradalia.talsaro.data.PushTokenHelper
import com.dradalia.talsaro.manager.InfoManager
import logging.AppLog

internal class PushTokenCheckAction(private val viewModel: MainViewModel, private var message: String) {

    suspend operator fun invoke() {
        // No separator is added, so this text follows the caller's prefix directly.
        message += "call fetchToken"
        if (!PushTokenHelper.isValidToken()) {
            message += ", but invalid push token"
        } else {
            message += " and updateDevice"
            viewModel.deviceRepository.updateDeviceInfo(true)
            viewModel.sendBirdInitializeUseCase.getSendBirdToken(InfoManager.getMyId())
        }
        // The same message is passed as both report arguments.
        AppLog.report(CrashlyticsKey.FIREBASE_MESSAGING, message, message)
    }
}
