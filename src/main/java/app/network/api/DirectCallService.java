package app.network.api;

import com.sendbird.calls.CallOptions;
import com.sendbird.calls.DirectCall;
import com.sendbird.calls.DirectCallLogListQuery;
import com.sendbird.calls.User;
import com.sendbird.calls.handler.DirectCallListener;

import java.util.Map;

import callbacks.ActionCallback;
import callbacks.BiCallback;

/**
 * Call operations built on the Sendbird Calls SDK types: dial, look up, current call and user, and
 * call log queries.
 */
public interface DirectCallService {
	/**
	 * Returns the DirectCall directly, and also reports success or failure through the callbacks.
	 */
	DirectCall dial(String calleeId, CallOptions callOptions, Map<String, String> customItems, DirectCallListener listener, ActionCallback onDirectCall, BiCallback onCallFailed);
	DirectCall getCall(String callId, DirectCallListener listener);
	DirectCall getCurrentCall();
	User getCurrentUser();
	int getOngoingCallCount();
	/**
	 * limit sets the page size of the returned call log query.
	 */
	DirectCallLogListQuery getCallLogListQuery(int limit);
}
