/*
 * Fetches the center's attendance token, turns it into a QR bitmap of a keypad-attendance web
 * address, and counts its remaining lifetime down once per second. getCenterToken runs on creation
 * and publishes the token into sfCenterToken on the main thread. Nothing here calls makeQrCode or
 * startTimer, so their caller must pass them the token and its remaining seconds. Results reach
 * the UI only through the StateFlow fields, and the view model owns the single countdown timer and
 * cancels it on clearing.
 */
package com.dradalia.talsaro.presentation.facilityadmin.attitude

import android.graphics.Bitmap
import android.os.CountDownTimer
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DeviceUtil
import app.network.api.CenterTokenService
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import repository.DomainConfig
import java.text.DecimalFormat
import kotlin.math.roundToInt

class SimpleAttdSettingViewModel(
    val centerTokenUseCase: CenterTokenService,
    val domainRepository: DomainConfig
) : BaseViewModel() {

    val sfCenterToken: MutableStateFlow<AttendanceToken?> = MutableStateFlow(null)
    val sfRemainTime: MutableStateFlow<String> = MutableStateFlow("")
    val sfTimeColor: MutableStateFlow<Int> = MutableStateFlow(getColor(ColorResources.n700))
    val sfQrCode: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    val sfExpiredQrCode: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var timer: CountDownTimer? = null

    init {
        getCenterToken()
    }

    fun getCenterToken() {
        apiCoroutineScope
            .launch {
                // On failure, code 409 maps to a string resource shown as a toast; any other code
                // maps to -1 and is then either ignored when isErrorHandle is set or thrown as
                // KApiException.
                when (val res = centerTokenUseCase.getCenterToken(InfoManager.getCenterNo())) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            (res.body as AttendanceToken?)?.let {
                                sfCenterToken.emit(it)
                            }
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            when (res.code) {
                                409 -> {
                                    StringResourceIds.keypad_attd_qr_load_error
                                }
                                else -> {
                                    -1
                                }
                            }.let {
                                // Expiry is flagged only when no QR has been built yet, so a QR
                                // shown earlier stays valid-looking after a later failed fetch.
                                if (sfQrCode.value == null) {
                                    sfExpiredQrCode.value = true
                                }
                                when {
                                    // Resource ids are positive, so the -1 sentinel skips the
                                    // toast branch.
                                    it > 0 -> {
                                        showAlertToast(it, 3)
                                    }
                                    res.isErrorHandle -> {
                                        // do nothing
                                    }
                                    else -> {
                                        throw KApiException(res)
                                    }
                                }
                            }
                        }
                    }
                }
            }
    }

    fun makeQrCode(centerToken: AttendanceToken) {
        try {
            // On WriterException sfQrCode keeps its previous value, possibly null.
            sfQrCode.value = BarcodeEncoder().encodeBitmap(
                "${domainRepository.getServiceWeb()}/keypad-attendance/${centerToken.token}",
                BarcodeFormat.QR_CODE,
                qrSize,
                qrSize
            )
        } catch (e: WriterException) {
        }
    }

    /**
     * remainTime is in seconds, as startTimer multiplies it by 1000. For example 75 gives "1:15"
     * in the normal color, and 9 gives "0:09" in red, since red applies when min is 0 and sec is
     * at most 10.
     */
    fun millisToMin(remainTime: Int) {
        val min = remainTime / MIN
        val sec = remainTime % MIN

        val color = when {
            min == 0 && sec <= 10 -> getColor(ColorResources.r500)
            else -> getColor(ColorResources.n700)
        }
        sfRemainTime.value = "$min:${DecimalFormat("00").format(sec)}"
        sfTimeColor.value = color
    }

    override fun onCleared() {
        super.onCleared()

        timer?.cancel()
        timer = null
    }

    fun startTimer(remainTime: Int) {
        // Cancelling first keeps two timers from writing to the same flows.
        timer?.cancel()

        // Zero just shows "0:00" and leaves sfExpiredQrCode as it was.
        if (remainTime == 0) {
            millisToMin(0)
            return
        }
        sfExpiredQrCode.value = false

        // The timer's total duration covers remainTime ticks of one second each.
        timer = QrCountdownTimer(remainTime, this, remainTime * 1000L)
        timer?.start()
    }

    /**
     * The shown value comes from the decremented remainTime counter, not from millisUntilFinished,
     * so the first tick shows the full starting value.
     */
    class QrCountdownTimer(var remainTime: Int, private val model: SimpleAttdSettingViewModel, millisInFuture: Long): CountDownTimer(millisInFuture, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            model.millisToMin(remainTime)
            remainTime--
        }

        /**
         * onFinish forces "0:00" and marks the QR expired, whatever remainTime last reached.
         */
        override fun onFinish() {
            model.millisToMin(0)
            model.sfExpiredQrCode.value = true
        }
    }

    companion object {
        const val MIN = 60

        /**
         * Converts 204 density-independent units to pixels once for the class; for example,
         * density 2.0 gives 408 pixels.
         */
        private val qrSize = (204 * DeviceUtil.density).roundToInt()
    }
}
