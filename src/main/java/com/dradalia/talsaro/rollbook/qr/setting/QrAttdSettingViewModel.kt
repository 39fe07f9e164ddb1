/*
 * Fetches an attendance token for the current center, can render a service-web URL built from that
 * token as a QR bitmap, and runs a per-second countdown that shows the remaining time and flags
 * expiry. Everything the UI reads goes through the state flows. Only getCenterToken runs on its
 * own, from init; makeQrCode and startTimer run only when a caller invokes them, such as after
 * observing sfCenterToken.
 */
package com.dradalia.talsaro.rollbook.qr.setting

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
import logging.AppLog
import java.text.DecimalFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.DomainConfig
import app.network.api.CenterTokenService

class QrAttdSettingViewModel(val centerTokenUseCase: CenterTokenService, val domainRepository: DomainConfig) : BaseViewModel() {
    val sfCenterToken = MutableStateFlow<AttendanceToken?>(null)
    val sfRemainTime = MutableStateFlow("")
    val sfTimeColor = MutableStateFlow(getColor(ColorResources.n700))
    val sfQrCode = MutableStateFlow<Bitmap?>(null)
    val sfExpiredQrCode = MutableStateFlow<Boolean>(false)

    init {
        getCenterToken()
    }

    fun getCenterToken() {
        apiCoroutineScope.launch {
            val response = centerTokenUseCase.getCenterToken(InfoManager.getCenterNo())

            if( response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as AttendanceToken?)?.let {
                        sfCenterToken.emit(it)
                    }
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // 409 (Conflict) shows a load error toast
                    val msg = if (response.code == 409) StringResourceIds.keypad_attd_qr_load_error else -1
                    // The expired flag is raised only while no QR bitmap exists, so a failed
                    // refresh leaves a QR that is already shown in place.
                    if (sfQrCode.value == null) sfExpiredQrCode.value = true
                    // A 409 shows a toast; any other failure gets -1 and is thrown as
                    // KApiException unless response.isErrorHandle is set.
                    if (msg > 0) showErrorToast(msg) else if (!response.isErrorHandle) throw KApiException(response)
                }
            }
        }
    }

    private var timer: CountDownTimer? = null

    fun startTimer(remainTime: Int) {
        // Cancelling first keeps an older timer from also writing to the time flows.
        if (timer != null) timer?.cancel()
        // Zero shows "0:00" without starting a timer and leaves the expired flag unchanged.
        if (remainTime == 0) {
            millisToMin(0)
        } else {
            sfExpiredQrCode.value = false
            timer = QrCountDownTimer(remainTime, this, remainTime * 1000L).start()
        }
    }

    fun millisToMin(remainTime: Int) {
        val remainTimeMin: Int = remainTime / 60
        val remainTimeSec = remainTime % 60

        // The text turns red only in the last ten seconds: 70 gives "1:10" in n700, while 9 gives
        // "0:09" in r500.
        val color = if (remainTimeMin == 0 && remainTimeSec <= 10) {
            getColor(ColorResources.r500)
        } else {
            getColor(ColorResources.n700)
        }
        val strRemainTime = "$remainTimeMin:${DecimalFormat("00").format(remainTimeSec)}"
        sfRemainTime.value = strRemainTime
        sfTimeColor.value = color
    }

    fun makeQrCode(centerToken: AttendanceToken) {
        try {
            val QRAttendanceUrl = domainRepository.serviceWeb+"/qr-code-attendance/${centerToken.token}"
            AppLog.d(tag2, "QRAttendanceUrl : $QRAttendanceUrl")
            // If encoding throws a WriterException, the bitmap is set to null.
            sfQrCode.value = BarcodeEncoder().encodeBitmap(QRAttendanceUrl, BarcodeFormat.QR_CODE, qrCodeSize, qrCodeSize)
        } catch (e: WriterException) {
            sfQrCode.value = null
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Cancelling stops ticks from writing to a cleared model.
        timer?.cancel()
        timer = null
    }

    class QrCountDownTimer(var remainTime: Int, private val model: QrAttdSettingViewModel, millisInFuture: Long) : CountDownTimer(millisInFuture, 1000)
    {
        override fun onFinish() {
            model.millisToMin(0)
            model.sfExpiredQrCode.value = true
        }

        override fun onTick(millisUntilFinished: Long) {
            // The timer keeps its own seconds count and does not use millisUntilFinished. It shows
            // the count before decrementing it, so a 90 second timer first shows "1:30".
            model.millisToMin(remainTime)
            remainTime--
        }

    }

    companion object {
        const val MIN = 60

        /**
         * Converts 208 density-independent units to pixels, so a density of 2.0 gives 416.
         */
        private val qrCodeSize = (208 * DeviceUtil.density).roundToInt()
    }
}
