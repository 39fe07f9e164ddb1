package app.network.api;

import com.dradalia.talsaro.ads.slot.SlotSplash;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.AnalyticsReportCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending action that fills a splash slot, with verification and ad close callbacks.
 */
public interface SplashSlotAction {
	Object invoke(SlotSplash s, AnalyticsReportCallback callback, AnalyticsReportCallback onVerificationFailed, ActionCallback onAdClosed, Continuation<? super Unit> cont);
}
