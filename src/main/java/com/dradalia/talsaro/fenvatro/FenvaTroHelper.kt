/*
 * Gates and opens an in-app messenger for non-trial users whose country code is "kr", and prepares
 * it ahead of time. bootFenvaTro fetches a member record for the device ID through the chat bot
 * repository. On the main thread it stores that record and a profile in the FenvaTroUseCase
 * companion, then boots the injected use case. showMessenger later checks the member hash and
 * either opens the messenger directly or reboots and turns the resulting status into dialogs. Both
 * entry points look up their dependencies through the Hilt entry point on the application context
 * rather than holding fields.
 */
package com.dradalia.talsaro.fenvatro

import android.app.Activity
import fenvatro.FenvaTroMember
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.dradalia.talsaro.R
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.fenvatro.usecase.FenvaTroUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.safeStartActivity
import app.di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import dagger.hilt.EntryPoints
import logging.AppLog

@Suppress("unused")
object FenvaTroHelper {

    /**
     * The checks run in a fixed order. Trial users get a dialog, other countries return silently
     * with only a log, and a missing member hash shows the common error dialog. The use case is
     * resolved only after all three checks pass.
     */
    @JvmStatic
    fun Activity.showMessenger(trackScreenName: String) {
        // 시용자 모드인 경우 FenvaTro 미지원
        if (InfoManager.isTrial()) {
            ConfirmDialog.show(this, R.string.not_available_in_trial_mode)
            return
        }

        // 한국에서만 서비스 제공
        if (!InfoManager.isEqualCountryCode("kr")) {
            AppLog.d("FenvaTroHelper", "[chatbot][fenvatro] showMessenger, no kr")
            return
        }

        // 유저 계정 정보(hash) 확인
        if (!FenvaTroUseCase.hasMemberHash()) {
            AppLog.d("FenvaTroHelper", "[chatbot][fenvatro] no member hash")
            val errorMsg = getString(R.string.fenvatro_common_error_message)
            ConfirmDialog.show(this, errorMsg)
            return
        }

        // The lazy delegate defers the entry point lookup until first use, which is the very next
        // check, so each call does one lookup.
        val fenvaTroUseCase by lazy {
            EntryPoints.get(applicationContext, AppComponent::class.java).fenvaTroUseCase
        }

        if (fenvaTroUseCase.isBootSuccess()) {
            fenvaTroUseCase.showMessenger(this, trackScreenName)
        } else {
            // 부팅되지 않은 상태이므로 재부팅 후 결과 처리
            fenvaTroUseCase.openReboot(this, trackScreenName) { status ->
                when (status) {
                    FenvaTroUseCase.Status.NETWORK_TIMEOUT,
                    FenvaTroUseCase.Status.REQUIRE_PAYMENT,
                    FenvaTroUseCase.Status.ACCESS_DENIED,
                    FenvaTroUseCase.Status.UNKNOWN_ERROR -> {
                        ConfirmDialog.show(this@showMessenger, R.string.fenvatro_common_error_message)
                    }
                    FenvaTroUseCase.Status.NOT_AVAILABLE_VERSION -> {
                        ConfirmDialog.Builder()
                            .with(this@showMessenger)
                            .title(R.string.fenvatro_need_update_title)
                            .content(R.string.fenvatro_need_update_message)
                            .confirm(R.string.close)
                            .cancel(R.string.update) {
                                // If no activity can handle the store intent, the fallback lambda
                                // shows a short toast instead.
                                this@showMessenger.safeStartActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.dradalia.talsaro")
                                    )
                                ) {
                                    Toast.makeText(
                                        this@showMessenger,
                                        R.string.playstore_not_installed_or_error,
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                            .build().show()

                    }
                    else -> {
                        // no ops
                    }
                }
            }
        }
    }

    /**
     * Trial and non-Korean users return before any network call. This function suspends on the
     * repository call, then switches to the main dispatcher to write the member and profile and to
     * boot.
     */
    suspend fun Activity.bootFenvaTro() {
        // 체험판인 경우 FenvaTro 미지원
        if (InfoManager.isTrial()) {
            return
        }

        // 한국에서만 서비스 제공
        if (!InfoManager.isEqualCountryCode("kr")) {
            AppLog.d("FenvaTroHelper", "[chatbot][fenvatro] boot, no kr")
            return
        }

        val fenvaTroUseCase by lazy {
            EntryPoints.get(applicationContext, AppComponent::class.java).fenvaTroUseCase
        }
        // Only chatBotRepository is always used. fenvaTroUseCase is resolved only when a non-null
        // member arrives.
        val chatBotRepository by lazy {
            EntryPoints.get(applicationContext, AppComponent::class.java).chatBotRepository
        }

        val mDeviceId = DeviceUtil.mDeviceId
        val result = chatBotRepository.getMember(mDeviceId)
        if (result is ApiResult.Success) {
            withContext(Dispatchers.Main) {
                // A successful result with a null body skips the member, profile and boot steps
                // entirely.
                val member = result.body as FenvaTroMember?
                if (member != null) {
                    AppLog.d("FenvaTroHelper", "[chatbot][fenvatro] member:$member")
                    FenvaTroUseCase.setMember(member)

                    // set profile
                    FenvaTroUseCase.setProfile(
                        userName = InfoManager.getMyName(),
                        email = InfoManager.getMyEmail(),
                        mobilePhone = InfoManager.getMyPhoneNumber(),
                        userType = InfoManager.whoAmI(),
                        appType = when (AppService.getInstance().appType) {
                            1 -> "kn"
                            2 -> "cn"
                            3 -> "fn"
                            else -> ""
                        }
                    )

                    fenvaTroUseCase.boot()
                }
            }
        }

        // A failure only writes a log, with no retry or dialog. A result that is neither Success
        // nor Failure does nothing.
        if (result is ApiResult.Failure) {
            withContext(Dispatchers.Main) {
                AppLog.d("FenvaTroHelper", "[chatbot][fenvatro] failed to get hash")
            }
        }
    }

    /**
     * This acts only on the FenvaTroUseCase companion, not on an injected instance, so it needs no
     * Activity or context.
     */
    fun shutdown() {
        FenvaTroUseCase.release()
    }
}
