package app.network.api;

import kotlin.Unit;
import callbacks.ActionCallback;
import callbacks.BindingInflater;
import callbacks.BiCallback;
import kotlin.coroutines.Continuation;

/**
 * Ad operations for the photo detail screen; each Object-returning method is a suspend function
 * whose result arrives through the continuation.
 */
public interface PhotoDetailAdService {
	Object getAdConfig(Continuation<? super Unit> cont);

	Object verifyPhotoDetailBanner(
			BindingInflater onVerified,
			Continuation<? super Unit> cont
	);

	Object calculatePhotoDetailAdsPriority(BiCallback callback, Continuation<? super Unit> cont);

	/**
	 * Ad config type codes 0 to 2; these repeat the values in AdConfigType, so change both
	 * together.
	 */
	int PHOTO_DETAIL_SWIPE_AD_CONFIG = 0;
	int PHOTO_DETAIL_BACK_FLOW_AD_CONFIG = 1;
	int PHOTO_DETAIL_BANNER_AD_CONFIG = 2;


	/**
	 * Suspending call that takes an ad id and a store string and returns through the continuation.
	 */
	Object deductImpression(String adId, String store, Continuation<? super Unit> cont);

	/**
	 * Only one listener slot is exposed, and unregister takes no argument, so it clears whatever
	 * was registered.
	 */
	void registerAdConfigSessionExpiredListener(ActionCallback callback);

	void unRegisterAdConfigSessionExpiredListener();

	// Companion holder exposing the ad config type constants.
	final class AdConfigType {

		private AdConfigType() {
		}

		public static final int PHOTO_DETAIL_SWIPE_AD_CONFIG = 0;
		public static final int PHOTO_DETAIL_BACK_FLOW_AD_CONFIG = 1;
		public static final int PHOTO_DETAIL_BANNER_AD_CONFIG = 2;
		static final AdConfigType INSTANCE = new AdConfigType();
	}

	AdConfigType Companion = AdConfigType.INSTANCE;
}
