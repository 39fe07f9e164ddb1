package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.User
import java.util.HashMap

/**
 * The network calls here are suspend functions answering with ApiResult, while the call methods
 * are plain synchronous calls on the SendBird Calls SDK.
 */
interface KinolinkSendBirdApi {
    suspend fun getGreetingContents(centerId: Long): ApiResult

    suspend fun getAvailableCall(centerId: Long, data: CheckAvailableCall): ApiResult

    suspend fun getUpdateCheckPopup(centerId: Long, query: HashMap<String, String>): ApiResult

    suspend fun createKinolinkConsultationSetting(centerId: Long, param: ConsultationSettingInfo): ApiResult

    suspend fun getKinolinkConsultationSetting(centerId: Long): ApiResult

    /**
     * Updates address the setting by requestId within the given centre.
     */
    suspend fun updateKinolinkConsultationSetting(centerId: Long, consultId: Long, param: ConsultationSettingInfo): ApiResult

    suspend fun getKinolinkCheckOverCall(centerId: Long): ApiResult

    suspend fun getKinolinkEmployments(centerId: Long, query: HashMap<String, String>): ApiResult

    suspend fun getKinolinkChildlist(centerId: Long, query: HashMap<String, String>): ApiResult

    /**
     * The devices request takes a map of Long values keyed by name, unlike the other Kinolink
     * queries, which take String values.
     */
    suspend fun getKinolinkDevices(centerId: Long, query: HashMap<String, Long>): ApiResult

    suspend fun getKinolinkRecentHistoryLog(centerId: Long, query: HashMap<String, String>): ApiResult

    /**
     * The staff member is passed as a String id, not a long.
     */
    suspend fun getKinolinkRecentHistoryLast(centerId: Long, deviceId: String?): ApiResult

    suspend fun getKinolinkStatistic(centerId: Long): ApiResult

    suspend fun getSendBirdToken(query: HashMap<String, Any>): ApiResult

    fun initSendBirdCall(): Boolean

    fun getCurrentUser(): User?

    fun getCurrentCall(): DirectCall?

    fun registerOnNewToken(pushToken: String)

    fun handleFirebaseMessageData(data: Map<String, String>)

    /**
     * This suspends and resolves to Unit rather than ApiResult; the outcome is also
     * handed to the complete callback, so callers should not read a result from the return value.
     */
    suspend fun authSendBird(userId: String, accessToken: String, pushToken: String?, onAuthenticated: (() -> Unit)?)

    fun deAuthSendBird(pushToken: String)

    /**
     * The call returns the DirectCall at once; endListener and endListenerForNoticeCancel are two
     * separate callbacks, so the end of a call can be reported through either one.
     */
    fun dial(calleeId: String, callOptions: CallOptions, customItem: Map<String, String>, onSuccess: () -> Unit, onFailure: (Int, String) -> Unit): DirectCall?

    fun getCall(callId: String): DirectCall?

    /**
     * The limit is the page size for the call log query.
     */
    fun getCallLogListQuery(limit: Int): DirectCallLogListQuery

    fun getOngoingCallCount(): Int
}
