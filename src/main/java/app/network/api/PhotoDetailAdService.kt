package app.network.api

/**
 * Ad operations for the photo detail screen; the suspending members return when their work is
 * done, and the callbacks report the outcome.
 */
interface PhotoDetailAdService {
    suspend fun getAdConfig()

    suspend fun verifyPhotoDetailBanner(showPhotoDetailBanner: suspend () -> Unit)

    suspend fun calculatePhotoDetailAdsPriority(callback: suspend (priority: Int) -> Unit)

    /**
     * Suspending call that takes an ad id and a store string and returns through the continuation.
     */
    suspend fun deductImpression(slotSetName: String, slotName: String?)

    /**
     * Only one listener slot is exposed, and unregister takes no argument, so it clears whatever
     * was registered.
     */
    fun registerAdConfigSessionExpiredListener(onAdConfigSessionExpired: () -> Unit)

    fun unRegisterAdConfigSessionExpiredListener()

    // Companion holder exposing the ad config type constants.
    /**
     * Ad config type codes 0 to 2; these repeat the values in AdConfigType, so change both
     * together.
     */
    companion object AdConfigType {
        const val PHOTO_DETAIL_SWIPE_AD_CONFIG = 0
        const val PHOTO_DETAIL_BACK_FLOW_AD_CONFIG = 1
        const val PHOTO_DETAIL_BANNER_AD_CONFIG = 2
    }
}
