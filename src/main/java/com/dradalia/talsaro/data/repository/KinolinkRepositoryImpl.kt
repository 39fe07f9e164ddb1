/*
 * Wraps the SendBird Calls SDK and a group of backend endpoints behind KinolinkSendBirdApi. The
 * SDK side works on the global SendBirdCall singleton. initSendBirdCall must run first,
 * authSendBird then signs a user in and registers an FCM VoIP push token, and deAuthSendBird
 * removes the token and signs out. dial, getCurrentCall and the other call getters read or act on
 * the SDK's state for the signed-in user. Most SDK results arrive in callbacks and are only
 * logged, and the server calls hand their responses back as ApiResult from apiHandler.
 */
package com.dradalia.talsaro.data.repository

import android.content.Context

import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User
import com.sendbird.calls.handler.AuthenticateHandler
import com.sendbird.calls.internal.PushTokenType
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo

import logging.AppLog

import repository.DomainConfig
import repository.KinolinkSendBirdApi

class KinolinkRepositoryImpl(private val appContext: Context, private val domainRepository: DomainConfig) : BaseRepository(), KinolinkSendBirdApi {
    companion object {
        const val TAG = "SendbirdCall_Repository"

        /**
         * getAppId returns this constant, and initSendBirdCall passes it to SendBirdCall.init.
         */
        const val APP_PROD_ID = "YOUR_SENDBIRD_APP_ID"

        /**
         * dial passes this to setVideoCall, so every call dialed through this class is audio only.
         */
        const val IS_VIDEO_CALL = false
    }

    private fun getAppId(): String {
        return APP_PROD_ID
    }

    override fun registerOnNewToken(pushToken: String) {
        // A token is only registered when a session already exists. With no signed-in user it is
        // dropped here, and authSendBird registers the token it is given after sign-in.
        val currentUser = SendBirdCall.currentUser // 이미 SendBird 세션이 연결되어 있는 상태라면
        if (currentUser != null) {
            // The false argument is the SDK's unique flag, so tokens already registered for this
            // user are kept rather than cleared.
            SendBirdCall.registerPushToken(pushToken, PushTokenType.FCM_VOIP, false) { e ->
                if (e != null) {    // Error
                    AppLog.i(getClassName(), "[SendBirdCall_registerOnNewToken] failure (code: ${e.code}, message: ${e.message})")
                    return@registerPushToken
                } else {
                    AppLog.i(getClassName(), "[SendBirdCall_registerOnNewToken] success")
                }
            }
        }
    }

    /**
     * Returns the SDK's own result. The SDK must be initialised this way before authenticate, dial
     * or any other SendBirdCall use.
     */
    override fun initSendBirdCall(): Boolean {
        return SendBirdCall.init(appContext, getAppId())
    }

    override fun handleFirebaseMessageData(data: Map<String, String>) {
        // The SDK returns true only for payloads that belong to SendBird calls. Any other message
        // falls through with nothing logged, so the caller must handle it.
        if (SendBirdCall.handleFirebaseMessageData(data)) {
            AppLog.i(getClassName(), "[SendBirdCall_handleFirebaseMessageData] success ${data}")
            // the push notification is for SendBirdCalls
        }
    }

    /**
     * Though suspend, this returns as soon as authenticate is started, and the outcome arrives
     * later in the handler. On failure the caller gets no signal beyond the log, because
     * onAuthenticated runs only on success.
     */
    override suspend fun authSendBird(userId: String, accessToken: String, pushToken: String?, onAuthenticated: (() -> Unit)?) {
        AppLog.i(getClassName(), "[SendBirdCall_authSendbird] userid : $userId, accessToken: ***, pushToken: $pushToken")
        SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken(accessToken), AuthenticateHandler { user, e -> // CALLBACK - 인증
            if (e != null) {     // Error
                AppLog.i(getClassName(), "[SendBirdCall_authenticate] failure (code: ${e.code}, e: ${e.message})")
            } else { // Success
                AppLog.i(getClassName(), "[SendBirdCall_authenticate] success")
                // onAuthenticated is invoked before push token registration starts, so it cannot
                // rely on the token being registered yet.
                onAuthenticated?.invoke()

                // The null-or-empty check here is what lets the !! on the next call hold.
                if (pushToken.isNullOrEmpty().not()) {
                    // PushToken 등록
                    SendBirdCall.registerPushToken(pushToken!!, PushTokenType.FCM_VOIP, false) { e ->
                        if (e != null) {    // Error
                            AppLog.i(getClassName(), "[SendBirdCall_registerPushToken] failure (code: ${e.code}, message: ${e.message})")
                            return@registerPushToken
                        }
                        AppLog.i(getClassName(), "[SendBirdCall_registerPushToken] success")
                    }
                }
            }
        })
    }


    /**
     * Unregistering the push token is started first because it acts on the signed-in user's
     * tokens. deauthenticate is started right after without waiting for that callback, and it runs
     * even when the token is empty.
     */
    override fun deAuthSendBird(pushToken: String) {
        if (pushToken.isNotEmpty()) {
            SendBirdCall.unregisterPushToken(pushToken, PushTokenType.FCM_VOIP) { e ->
                if (e != null) {    // Error
                    AppLog.i(getClassName(), "[SendBirdCall_unregisterPushToken] failure (code: ${e.code}, message: ${e.message})")
                } else {
                    AppLog.i(getClassName(), "[SendBirdCall_unregisterPushToken] success")
                }
            }
        } else {
            AppLog.i(getClassName(), "[SendBirdCall_unregisterPushToken] failure pushToken is empty")
        }
        SendBirdCall.deauthenticate { e ->
            if (e != null) {    // Error
                AppLog.i(getClassName(), "[SendBirdCall_deAuthSendbird] failure(code: ${e.code}, message: ${e.message})")
            } else {
                AppLog.i(getClassName(), "[SendBirdCall_deAuthSendbird] success")
            }
        }
    }

    /**
     * The limit becomes the page size of the query, and the caller pages through the logs with the
     * returned query object.
     */
    override fun getCallLogListQuery(limit: Int): DirectCallLogListQuery {
        return SendBirdCall.createDirectCallLogListQuery(DirectCallLogListQuery.Params().setLimit(limit))
    }

    /**
     * The DirectCall, which may be null, is returned at once, before the handler reports success
     * or failure. onFailure receives the SDK error code and the message text; a null message
     * becomes the string "null" through toString.
     */
    override fun dial(calleeId: String, callOptions: CallOptions, customItem: Map<String, String>, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit): DirectCall? {
        AppLog.d(getClassName(), "[SendBirdCall_dial] calleeId : $calleeId")
        return SendBirdCall.dial(DialParams(calleeId).setVideoCall(IS_VIDEO_CALL).setCallOptions(callOptions).setCustomItems(customItem)) { call: DirectCall?, e: SendBirdException? ->
            if (e != null) {    // Error
                AppLog.i(getClassName(), "[SendBirdCall_dial] failure code: " + e.code + ", message: " + e.message)
                onFailure(e.code, e.message.toString())
            } else {
                AppLog.i(getClassName(), "[SendBirdCall_dial] success")
                onSuccess.invoke()
            }
        }
    }


    override fun getCurrentUser(): User? {
        return SendBirdCall.currentUser
    }

    /**
     * This counts every ongoing call the SDK holds, including calls on hold that getCurrentCall
     * would skip.
     */
    override fun getOngoingCallCount(): Int {
        return SendBirdCall.ongoingCallCount
    }

    /**
     * Only calls with a nonzero startedAt that are ongoing and not on hold are kept. For example,
     * with one held call and one live connected call the live one is returned, while a call whose
     * startedAt is still 0 is skipped. When several match, the first in the SDK's order wins, and
     * none matching gives null.
     */
    override fun getCurrentCall(): DirectCall? {
        val ongoingCallList = arrayListOf<DirectCall>()
        for (call: DirectCall in SendBirdCall.ongoingCalls) {
            if (call.startedAt != 0L && call.isOngoing && !call.isOnHold) {
                ongoingCallList.add(call)
            }
        }
        if (ongoingCallList.isEmpty()) {
            return null
        } else {
            AppLog.d(getClassName(), "[SendBirdCall_getCurrentCall] 현재 통화중 callId : ${ongoingCallList[0].callId}")
            return ongoingCallList[0]
        }
    }

    /**
     * Looks the call up by id in the SDK and returns null when the SDK does not know it.
     */
    override fun getCall(callId: String): DirectCall? {
        return SendBirdCall.getCall(callId)
    }

    /**
     * These server calls all go through apiHandler on MyApp.mKApiService and return an
     * ApiResult for the caller to inspect.
     */
    override suspend fun getKinolinkDevices(centerId: Long, query: HashMap<String, Long>): ApiResult = apiHandler { MyApp.mKApiService.kinolinkDevices(centerId, query) }

    override suspend fun getKinolinkChildlist(centerId: Long, query: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.kinolinkChildlist(centerId, query) }

    override suspend fun getKinolinkEmployments(centerId: Long, query: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.kinolinkEmployments(centerId, query) }

    override suspend fun getKinolinkRecentHistoryLog(centerId: Long, query: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.kinolinkRecentHistoryLog(centerId, query) }

    /**
     * deviceId is nullable and passed through as is to the service call.
     */
    override suspend fun getKinolinkRecentHistoryLast(centerId: Long, deviceId: String?): ApiResult = apiHandler { MyApp.mKApiService.kinolinkRecentHistoryLast(centerId, deviceId) }

    override suspend fun getKinolinkCheckOverCall(centerId: Long): ApiResult = apiHandler { MyApp.mKApiService.kinolinkCheckOverCall(centerId) }

    /**
     * The CheckAvailableCall body goes to the server as given. The result comes back as an
     * ApiResult, and this class does not decide on its own whether a call may be dialed.
     */
    override suspend fun getAvailableCall(centerId: Long, data: CheckAvailableCall): ApiResult = apiHandler { MyApp.mKApiService.getAvailableCall(centerId, data) }

    override suspend fun getUpdateCheckPopup(centerId: Long, query: HashMap<String, String>): ApiResult = apiHandler { MyApp.mKApiService.getUpdateCheckPopup(centerId, query) }

    override suspend fun getKinolinkStatistic(centerId: Long): ApiResult = apiHandler { MyApp.mKApiService.kinolinkStatistic(centerId) }

    override suspend fun getKinolinkConsultationSetting(centerId: Long): ApiResult = apiHandler { MyApp.mKApiService.kinolinkConsultationSetting(centerId) }

    /**
     * This creates a setting for the center. The update below needs the consultId of an existing
     * setting as well as the same ConsultationSettingInfo body.
     */
    override suspend fun createKinolinkConsultationSetting(centerId: Long, param: ConsultationSettingInfo): ApiResult = apiHandler { MyApp.mKApiService.kinolinkConsultationSettingCreate(centerId, param) }

    override suspend fun updateKinolinkConsultationSetting(centerId: Long, consultId: Long, param: ConsultationSettingInfo): ApiResult = apiHandler { MyApp.mKApiService.kinolinkConsultationSettingUpdate(centerId, consultId, param) }

    /**
     * The query map takes values of any type, unlike the String or Long maps of the other calls,
     * and is passed on without change.
     */
    override suspend fun getSendBirdToken(query: HashMap<String, Any>): ApiResult = apiHandler { MyApp.mKApiService.getSendBirdToken(query) }

    override suspend fun getGreetingContents(centerId: Long): ApiResult = apiHandler { MyApp.mKApiService.getGreetingContents(centerId) }
}
