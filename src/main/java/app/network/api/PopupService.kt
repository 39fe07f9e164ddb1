/*
 * Popup contract: suspending fetches of a slot popup and the main popup, callback-based ending
 * popup requests and preloading, checks for whether to show, and held landing and ending models.
 */
package app.network.api

import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.network.model.ad.v2.PopupModel

interface PopupService {
    /**
     * Success and failure both receive a String and a nullable popup model.
     */
    suspend fun getPopup(
        popup: SlotPopup,
        success: suspend (String, PopupModel?) -> Unit,
        failure: suspend (String, PopupModel?) -> Unit,
        request: () -> Unit,
    )

    var isClickedEndingPopup: Boolean

    fun getPopUpEnding(
        checkInterval: Boolean,
        completed: (Boolean) -> Unit,
        requestEnd: () -> Unit,
    )

    fun getPopUpEndingByPush(completed: (Boolean) -> Unit, requestEnd: () -> Unit)

    suspend fun getPopUpMain(onRequest: () -> Unit)

    fun startPreloadEndingPopup()

    fun isToBeShownLandingPopup(): Boolean

    fun isToBeShownEndingPopup(): Boolean

    /**
     * The result callback gets a Boolean and a nullable String.
     */
    fun makePreloadingEndingPopupJob(result: (Boolean, String?) -> Unit)

    fun clearEnding()

    fun clearMain()

    var landingPopupModel: PopupModel?

    var endingPopupModel: PopupModel?
}
