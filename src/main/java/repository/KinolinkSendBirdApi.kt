package repository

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
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import logging.AppLog
import repository.DomainConfig
import repository.KinolinkSendBirdApi

/**
 * The network calls here are suspend functions answering with ApiResponse2, while the call methods
 * are plain synchronous calls on the SendBird Calls SDK.
 */
interface KinolinkSendBirdApi {
    fun registerOnNewToken(pushToken: String)

    fun initSendBirdCall(): Boolean

    fun handleFirebaseMessageData(data: Map<String, String>)

    suspend fun authSendBird(userId: String, accessToken: String, pushToken: String?, onAuthenticated: (() -> Unit)?)

    fun deAuthSendBird(pushToken: String)

    fun getCallLogListQuery(limit: Int): DirectCallLogListQuery

    fun dial(calleeId: String, callOptions: CallOptions, customItem: MutableMap<String, String>, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit): DirectCall

    fun getCurrentUser(): User?

    fun getOngoingCallCount(): Int

    fun getCurrentCall(): DirectCall?

    fun getCall(callId: String): DirectCall?

    suspend fun getKinolinkDevices(centerId: Long, query: HashMap<String, Long>): ApiResponse2

    suspend fun getKinolinkChildlist(centerId: Long, query: HashMap<String, String>): ApiResponse2

    suspend fun getKinolinkEmployments(centerId: Long, query: HashMap<String, String>): ApiResponse2

    suspend fun getKinolinkRecentHistoryLog(centerId: Long, query: HashMap<String, String>): ApiResponse2

    suspend fun getKinolinkRecentHistoryLast(centerId: Long, deviceId: String?): ApiResponse2

    suspend fun getKinolinkCheckOverCall(centerId: Long): ApiResponse2

    suspend fun getAvailableCall(centerId: Long, data: CheckAvailableCall): ApiResponse2

    suspend fun getUpdateCheckPopup(centerId: Long, query: HashMap<String, String>): ApiResponse2

    suspend fun getKinolinkStatistic(centerId: Long): ApiResponse2

    suspend fun getKinolinkConsultationSetting(centerId: Long): ApiResponse2

    suspend fun createKinolinkConsultationSetting(centerId: Long, param: ConsultationSettingInfo): ApiResponse2

    suspend fun updateKinolinkConsultationSetting(centerId: Long, consultId: Long, param: ConsultationSettingInfo): ApiResponse2

    suspend fun getSendBirdToken(query: HashMap<String, Any>): ApiResponse2

    suspend fun getGreetingContents(centerId: Long): ApiResponse2
}
