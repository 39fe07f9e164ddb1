package app.network.api;

import com.dradalia.talsaro.ads.slot.SlotPopup;
import com.dradalia.talsaro.network.model.ad.v2.PopupModel;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.AnalyticsReportCallback;
import callbacks.BindingInflater;
import callbacks.BiCallback;
import kotlin.coroutines.Continuation;

/**
 * Popup ads: the main, ending and landing popups, plus ending popup preloading and caching state.
 */
public interface PopupService {
	Object getPopup(SlotPopup slot, AnalyticsReportCallback onVerificationCompleted, AnalyticsReportCallback onVerificationFailed, ActionCallback onAdClosed, Continuation<? super Unit> cont);

	boolean isClickedEndingPopup();

	void setClickedEndingPopup(boolean is);

	/**
	 * Not suspending; the enableCaching flag chooses whether a cached ending popup may be reused.
	 */
	void getPopUpEnding(boolean enableCaching, BindingInflater onAdLoaded, ActionCallback callback);

	void getPopUpEndingByPush(BindingInflater onLoadingFinished, ActionCallback onPopupClosed);

	Object getPopUpMain(ActionCallback onPopupClosed, Continuation<? super Unit> cont);

	void startPreloadEndingPopup();

	PopupModel getLandingPopupModel();

	void setLandingPopupModel(PopupModel p);

	/**
	 * Whether the landing popup is due to be shown, read next to the stored landing model.
	 */
	boolean isToBeShownLandingPopup();

	PopupModel getEndingPopupModel();

	void setEndingPopupModel(PopupModel p);

	boolean isToBeShownEndingPopup();

	void makePreloadingEndingPopupJob(BiCallback callback);

	/**
	 * Clear the ending and main popup state separately; each call leaves the other popup
	 * untouched.
	 */
	void clearEnding();

	void clearMain();
}
