package app.network.api;

import com.dradalia.talsaro.ads.slot.SlotBanner;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.AnalyticsReportCallback;
import kotlin.coroutines.Continuation;

/**
 * Suspending provider that fills a banner slot and reports verification success, failure and ad
 * close through separate callbacks.
 */
public interface BannerSlotProvider {
	Object getBanner(
			SlotBanner slot,
			AnalyticsReportCallback onVerificationCompleted,
			AnalyticsReportCallback onVerificationFailed,
			ActionCallback onAdClosed,
			Continuation<? super Unit> cont
	);
}
