package app.network.api;

import kotlin.Unit;
import callbacks.AnalyticsReportCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending attendance action for a year and month, plus an int n.
 */
public interface AttendanceAction {
	Object invoke(long year, int month, int n, AnalyticsReportCallback analyticsReportCallback, Continuation<? super Unit> cont);
}
