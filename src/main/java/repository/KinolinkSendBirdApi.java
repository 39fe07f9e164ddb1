package repository;

import com.sendbird.calls.CallOptions;
import com.sendbird.calls.DirectCall;
import com.sendbird.calls.DirectCallLogListQuery;
import com.sendbird.calls.User;
import com.dradalia.talsaro.data.retrofit.ApiResponse2;
import com.dradalia.talsaro.network.model.datacall.CheckAvailableCall;
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import callback.ActionCallback;
import callback.ResultCallback;
import kotlin.coroutines.Continuation;

/**
 * The network calls here are suspend functions answering with ApiResponse2, while the call methods
 * are plain synchronous calls on the SendBird Calls SDK.
 */
public interface KinolinkSendBirdApi {

    Object getGreetingContents(long centerId, Continuation<? super ApiResponse2> $completion);

    Object getAvailableCall(long centerId, CheckAvailableCall checkAvailableCall, Continuation<? super ApiResponse2> $completion);

    Object getUpdateCheckPopup(long centerId, HashMap<String, String> params, Continuation<? super ApiResponse2> $completion);

    Object createKinolinkConsultationSetting(long centerId, ConsultationSettingInfo consultationSettingInfo, Continuation<? super ApiResponse2> $completion);

    Object getKinolinkConsultationSetting(long centerId, Continuation<? super ApiResponse2> $completion);

    /**
     * Updates address the setting by requestId within the given centre.
     */
    Object updateKinolinkConsultationSetting(long centerId, long requestId, ConsultationSettingInfo consultationSettingInfo, Continuation<? super ApiResponse2> $completion);

    Object getKinolinkCheckOverCall(long centerId, Continuation<? super ApiResponse2> $completion);

    Object getKinolinkEmployments(long centerId, HashMap<String, String> params, Continuation<? super ApiResponse2> $completion);

    Object getKinolinkChildlist(long centerId, HashMap<String, String> params, Continuation<? super ApiResponse2> $completion);

    /**
     * The devices request takes a map of Long values keyed by name, unlike the other Kinolink
     * queries, which take String values.
     */
    Object getKinolinkDevices(long centerId, HashMap<String, Long> centerIdMap, Continuation<? super ApiResponse2> $completion);

    Object getKinolinkRecentHistoryLog(long centerId, HashMap<String, String> params, Continuation<? super ApiResponse2> $completion);

    /**
     * The staff member is passed as a String id, not a long.
     */
    Object getKinolinkRecentHistoryLast(long centerId, String staffId, Continuation<? super ApiResponse2> $completion);

    Object getKinolinkStatistic(long centerId, Continuation<? super ApiResponse2> $completion);

    Object getSendBirdToken(HashMap<String, Object> params, Continuation<? super ApiResponse2> $completion);

    boolean initSendBirdCall();

    User getCurrentUser();

    DirectCall getCurrentCall();

    void registerOnNewToken(String pushToken);

    void handleFirebaseMessageData(Map<String, String> data);

    /**
     * This suspends and resolves to Unit rather than ApiResponse2; the outcome is also
     * handed to the complete callback, so callers should not read a result from the return value.
     */
    Object authSendBird(String authToken, String appVersion, String userId, ActionCallback complete, Continuation<? super Unit> $completion);

    void deAuthSendBird(String userId);

    /**
     * The call returns the DirectCall at once; endListener and endListenerForNoticeCancel are two
     * separate callbacks, so the end of a call can be reported through either one.
     */
    DirectCall dial(String calleeId, CallOptions callOptions, Map<String, String> customItems, ActionCallback endListener, ResultCallback endListenerForNoticeCancel);

    DirectCall getCall(String callId);

    /**
     * The limit is the page size for the call log query.
     */
    DirectCallLogListQuery getCallLogListQuery(int limit);

    int getOngoingCallCount();
}
