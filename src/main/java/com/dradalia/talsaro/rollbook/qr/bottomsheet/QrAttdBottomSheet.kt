/*
 * Bottom sheet that shows an attendance QR code with a countdown until it expires. On construction
 * it binds itself as the layout's controller and starts collecting sfUserToken. It then calls the
 * getUserToken lambda, handing over sfUserToken and sfExpiredQrCode for the caller to fill. Each
 * non-null token goes through QrTokenCollector, which encodes the token into sfQrCode and restarts
 * QrCountdownTimer. The timer writes m:ss text and a color into the state flows once per second
 * and sets sfExpiredQrCode on finish.
 */
package com.dradalia.talsaro.rollbook.qr.bottomsheet

import android.content.Context
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.QrAttdBottomSheetBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.attendance.AttendanceToken
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.journeyapps.barcodescanner.BarcodeEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import java.text.DecimalFormat
import kotlin.math.roundToInt

class QrAttdBottomSheet(
    context: Context,
    val screenHeight: Int,
    val getUserToken: (
        MutableStateFlow<AttendanceToken?>,
        MutableStateFlow<Boolean>,
    ) -> Unit
) : TouchTrackingBottomSheetDialog(context, StyleIds.BottomSheet_Dialog) {

    /**
     * At most one timer runs: startCountdown cancels the previous one, and dismiss cancels and
     * clears it.
     */
    private var countDownTimer: CountDownTimer? = null
    val binding = QrAttdBottomSheetBinding.inflate(layoutInflater)
    val sfUserToken = MutableStateFlow<AttendanceToken?>(null)
    val sfRemainTime = MutableStateFlow("")
    val sfTimeColor = MutableStateFlow(getColor(ColorRes.n700))
    val sfQrCode = MutableStateFlow<Bitmap?>(null)
    val sfExpiredQrCode = MutableStateFlow(false)


    init {
        setContentView(binding.root)
        // A lifecycle owner is needed for data binding to observe the StateFlow fields the layout
        // reads.
        binding.lifecycleOwner = this
        binding.controller = this

        initListener()
        getUserToken()
    }

    private fun initListener() {
        val tokenCollector = QrTokenCollector(this)
        lifecycleScope.launch {
            sfUserToken.collect(tokenCollector)
        }
    }

    // QR코드 출력
    internal fun showQrCode(data: AttendanceToken) {
        // If encoding throws WriterException, the bitmap is set to null, so a failed token clears
        // the old code instead of leaving a stale one visible.
        try {
            val centerToken = data.token
            AppLog.debug("QrAttdBottomSheet", "centerToken received")
            val barcodeEncoder = BarcodeEncoder()
            val barcode = barcodeEncoder.encodeBitmap(centerToken, BarcodeFormat.QR_CODE, qrSize, qrSize)

            sfQrCode.value = barcode
        } catch (ignore: WriterException) {
            sfQrCode.value = null
        }
    }

    //타이머 작동
    internal fun startCountdown(expiresIn: Int) {
        // Cancelling first keeps an old timer from writing over the new countdown.
        countDownTimer?.cancel()
        // A zero lifetime shows 0:00 without starting a timer and leaves sfExpiredQrCode
        // unchanged.
        if (expiresIn == 0) {
            millisToMin(0)
            return
        }

        sfExpiredQrCode.value = false

        // expiresIn is in seconds. remainTime counts those seconds down on its own, separately
        // from millisUntilFinished.
        countDownTimer = QrCountdownTimer(expiresIn, this, expiresIn * 1000L)
        countDownTimer?.start()
    }

    override fun dismiss() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.dismiss()
    }

    // QR코드 데이터 가져오기
    fun getUserToken() {
        getUserToken.invoke(sfUserToken, sfExpiredQrCode)
    }

    class QrCountdownTimer internal constructor(
        var remainTime: Int,
        private val bottomSheet: QrAttdBottomSheet,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * Displays remainTime before decrementing it, so with expiresIn 90 the first tick shows
         * 1:30.
         */
        override fun onTick(millisUntilFinished: Long) {
            bottomSheet.millisToMin(remainTime)
            remainTime -= 1
        }

        override fun onFinish() {
            bottomSheet.millisToMin(0)
            // Marks the code as expired; the layout or caller can react by calling getUserToken
            // again.
            bottomSheet.sfExpiredQrCode.value = true
        }
    }

    // TextView binding
    fun millisToMin(remainTime: Int) {
        // The argument is in seconds. For example, 75 gives "1:15" in the normal color, and 9
        // gives "0:09" in red, because the last ten seconds are highlighted.
        val sec = remainTime
        val min = sec / 60
        val secFormat = sec % 60

        val timeColor: Int
        if (min == 0 && secFormat <= 10)
            timeColor = getColor(ColorRes.r500)
        else
            timeColor = getColor(ColorRes.n700)
        sfRemainTime.value = "$min:" + DecimalFormat("00").format(secFormat)
        sfTimeColor.value = timeColor
    }

    override fun show() {
        super.show()

        //dialog스크린 높이를 maxheight로 변경해줌
        val bottomSheet = binding.root
        // Runs after super.show() so the root view is attached with layout params, then forces its
        // height to screenHeight.
        val bottomSheetLayoutParams = bottomSheet.layoutParams as ViewGroup.LayoutParams
        bottomSheetLayoutParams.height = screenHeight
        bottomSheet.layoutParams = bottomSheetLayoutParams
    }

    companion object {
        const val MIN = 60
        /**
         * QR edge length, 208 dp converted to pixels once using the device density.
         */
        private val qrSize = (208 * DeviceUtil.density).roundToInt()
    }
}
