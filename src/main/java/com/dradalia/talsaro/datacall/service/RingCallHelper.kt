/*
 * Turns an incoming Sendbird DirectCall into the app's CallModel and hands it to RingService
 * through a one-time WorkManager job. onRinging builds a SendBirdCallModel set up to accept the
 * call. toCallModel copies the caller details from the call's customItems. enqueueForegroundStart
 * serializes the result into the input data that CallWorkManager reads. stopService stops
 * RingService directly.
 */
package com.dradalia.talsaro.datacall.service

import android.content.Context
import android.content.Intent
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.sendbird.calls.DirectCall
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.enums.CallType
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.datacall.call.CallModel
import com.dradalia.talsaro.network.model.datacall.call.SendBirdCallModel
import logging.AppLog

object RingCallHelper {
    /**
     * Does nothing when context is null, so no work is enqueued and the service is not started.
     */
    private fun enqueueForegroundStart(context: Context?, callModel: CallModel) {
        context?.let {
            val inputData = Data.Builder()
                .putString("data", callModel.toJson())
                .putString("callType", "com.dradalia.talsaro.START_FOREGROUND")
                .build()

            // CallWorkManager reads "callType" as the Intent action and "data" as an extra, so
            // these keys must stay in step with it.
            val work = OneTimeWorkRequestBuilder<CallWorkManager>()
                .setInputData(inputData)
                .build()

            // The WorkManager instance comes from the application object, not from the context
            // argument; that argument only gates the enqueue.
            val workManager = WorkManager.getInstance(MyApp.get())
            workManager.enqueue(work)
        }
    }

    /**
     * The model is marked for accepting rather than dialing: there is no callee to dial, doAccept
     * is true and local video is not started.
     */
    @JvmStatic
    fun onRinging(
        context: Context?,
        call: DirectCall
    ) {
        val sendBirdCallModel = SendBirdCallModel()
        sendBirdCallModel.callState = SendBirdCallModel.STATE.STATE_ACCEPTING
        sendBirdCallModel.callId = call.callId
        sendBirdCallModel.isVideoCall = call.isVideoCall
        sendBirdCallModel.calleeIdToDial = null
        sendBirdCallModel.doDial = false
        sendBirdCallModel.doAccept = true
        sendBirdCallModel.doLocalVideoStart = false
        sendBirdCallModel.customItems = call.customItems
        AppLog.d(RingService.TAG, "RingService onRinging call.customItems : " + call.customItems)

        val callModel = toCallModel(sendBirdCallModel)
        enqueueForegroundStart(context, callModel)
    }

    /**
     * Every caller field comes from customItems by string key; a missing key gives null, and each
     * field then takes the fallback set below.
     */
    private fun toCallModel(sendBirdCallModel: SendBirdCallModel): CallModel {
        val customItems = sendBirdCallModel.customItems
        val caller_type = customItems["caller_type"]
        val from_user_id = customItems["from_user_id"]
        val from_user_image = ImageInfo()
        from_user_image.small = customItems["from_user_image"]
        val center_name = customItems["center_name"]
        val class_name = customItems["class_name"]
        val from_user_name = customItems["from_user_name"]
        val from_display_name = customItems["from_display_name"]
        val child_birth_day = customItems["child_birth_day"]
        val extra_data = customItems["extra_data"]

        // 타입 변환
        val role_type = when (caller_type) {
            "admin" -> 0
            "teacher" -> 1
            "parent" -> 2
            else -> -1
        }

        // Blank values fall back to defaults; non-blank values are kept untrimmed
        val callModel = CallModel()
        callModel.callType = CallType.RECEIVE
        // caller_type maps "admin" to 0, "teacher" to 1 and "parent" to 2; any other value, or a
        // missing one, gives -1.
        callModel.roleType = role_type
        // A null or whitespace-only id becomes -1L; otherwise the string is parsed with toLong as
        // given, for example "1234" gives 1234L.
        callModel.userId = from_user_id?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() }?.toLong() ?: -1L
        callModel.picture = from_user_image
        // For example, a center_name of "   " counts as blank and becomes "".
        callModel.centerName = center_name?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""
        callModel.className = class_name?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""
        callModel.name = from_user_name?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""
        callModel.nameTitle = from_display_name?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""
        callModel.birthDay = child_birth_day?.takeIf { it.trim { c -> c <= ' ' }.isNotEmpty() } ?: ""
        callModel.sendBirdCallModel = sendBirdCallModel
        // extraData is copied without the blank check, so it may stay null.
        callModel.extraData = extra_data

        return callModel
    }

    @JvmStatic
    fun stopService(context: Context?) {
        if (context != null) {
            context.stopService(Intent(context, RingService::class.java))
        }
    }

}
