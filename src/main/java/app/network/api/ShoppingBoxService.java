package app.network.api;

import com.dradalia.talsaro.ads.slot.SlotShoppingBox;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.AnalyticsReportCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending shopping box slot load with verification and close callbacks; isAllowedShoppingBox is
 * a synchronous check.
 */
public interface ShoppingBoxService {
	Object getShoppingBox(SlotShoppingBox slotShoppingBox, AnalyticsReportCallback callback, AnalyticsReportCallback onVerificationFailed, ActionCallback onAdClosed, Continuation<? super Unit> cont);

	boolean isAllowedShoppingBox();
}
