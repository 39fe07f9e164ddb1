/*
 * Downloads the ad config, picks one photo-detail config set per user by weight, and stores it as
 * JSON in the ad data store. It then reads that set back to decide which photo-detail slots to
 * serve: swipe (0), backflow (1) or banner (2). Pause and resume events are tracked, and a resume
 * 30 or more minutes after a pause refetches the config and notifies the registered listener.
 * calculatePhotoDetailAdsPriority fills the shared impressionSlots list that
 * verifyPhotoDetailBanner reads, so it has to run first. deductImpression lowers the stored
 * counts.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.ads.slot.AdSlotSet
import com.dradalia.talsaro.ads.slot.SlotPopup
import com.dradalia.talsaro.analytics.AppStatusMonitor
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.ad.config.AdConfig
import com.dradalia.talsaro.network.model.ad.config.AdConfigs
import com.dradalia.talsaro.network.model.ad.config.PhotoDetailAdConfigSet
import app.network.api.PhotoDetailAdService
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.AdDataStoreRepository
import repository.AppConfigApi
import java.util.concurrent.TimeUnit

class AdConfigUseCaseImpl (
    private val adDataStoreRepository: AdDataStoreRepository,
    private val cdnRepository: AppConfigApi
): PhotoDetailAdService {
    /**
     * Zero means no pause since the last fetch, so checkAdConfigSession returns false; getAdConfig
     * resets it to zero.
     */
    private var lastPauseTimeMillis: Long = 0
    /**
     * Catches failures of the background refetch launched by checkAdConfigSession, so they are
     * logged instead of propagating.
     */
    private val exceptionHandler = CoroutineExceptionLogger(CoroutineExceptionHandler)
    private var sessionExpiredListener: (() -> Unit)? = null
    private val sessionTimeoutMinutes = 30
    private val appStatusListener = object : AppStatusMonitor.AppStateListener {
        override fun onAppPause(currentTimeMillis: Long) {
            lastPauseTimeMillis = currentTimeMillis
        }

        override fun onAppResume(currentTimeMillis: Long) {
            // The refetch is launched asynchronously just before this, so the listener can run
            // before the new config is stored.
            if (checkAdConfigSession(currentTimeMillis)) {
                sessionExpiredListener?.invoke()
            }
        }
    }

    /**
     * The allowed priority strings; each digit is the code for swipe, backflow and banner, in that
     * order, and a lower code forms an earlier group.
     */
    private val priorityCodes = listOf(
        "001",
        "110", "111", "112", "123", "213",
        "122", "212"
    )

    init {
        AppStatusMonitor.addAppStatusEventListener(appStatusListener)
    }

    private fun checkAdConfigSession(currentTimeMillis: Long): Boolean {
        if (lastPauseTimeMillis == 0L) return false
        // Minutes are truncated: a resume 1,799,999 ms after the pause gives 29 (no refetch),
        // while 1,800,000 ms gives 30.
        val elapsedMinutes = TimeUnit.MILLISECONDS.toMinutes(currentTimeMillis - lastPauseTimeMillis)
        return if (elapsedMinutes >= sessionTimeoutMinutes) {
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                getAdConfig()
            }
            true
        } else {
            false
        }
    }

    override suspend fun getAdConfig() {
        // The stored config is removed before the request, so on failure
        // getPhotoDetailAdConfigList finds nothing and priority falls back to the banner.
        lastPauseTimeMillis = 0
        adDataStoreRepository.removeAdConfigJson(AdSlotSet.PHOTO_DETAIL.slotSetName)

        // A null body or null adConfigs skips saving and leaves the store empty.
        when (val apiResponse = cdnRepository.getAdConfig(AppService.instance.cdnProductPath)) {
            is ApiResult.Success -> withContext(Dispatchers.Main) {
                (apiResponse.body as AdConfig?)?.adConfigs?.let { saveAdConfigs(it) }
            }
            is ApiResult.Failure -> withContext(Dispatchers.Main) {

            }
        }
    }


    private suspend fun saveAdConfigs(adConfigs: AdConfigs) {
        adConfigs.photoDetail?.let {
            val slotSetName = AdSlotSet.PHOTO_DETAIL.slotSetName
            AppLog.d(TAG, "saveAdConfigs slotSetName : ${slotSetName}")
            // Returns null when the weights are used up before the id digit, and then nothing is
            // stored.
            selectWeightedConfig(it)?.let { selectedConfig ->
                adDataStoreRepository.putAdConfigJson(slotSetName, selectedConfig.toJson())
            }
        }
    }

    /**
     * Example: the weights are 3 and 7 after sorting and the id ends in 4. Then 4-3=1 is not
     * negative, and 1-7=-6 selects the second set.
     */
    private fun selectWeightedConfig(configSet: ArrayList<PhotoDetailAdConfigSet>): PhotoDetailAdConfigSet? {
        var weightId = (InfoManager.getMyId() % 10)
        var selectedIndex: Int?
        if(configSet.size > 1){
            // This sorts the caller's list in place by id, so a user gets the same set whatever
            // order the server returns them in.
            configSet.sortWith(PhotoDetailIdComparator())
        }
        for (i in configSet.indices) {
            selectedIndex = i
            weightId -= (configSet[i].weight)
            if(weightId < 0){
                AppLog.d(TAG, "weightId : ${InfoManager.getMyId() % 10} configSetSize : ${configSet.size} selectedIndex : $selectedIndex adConfigs id : ${configSet[i].id}")
                return configSet[i]
            }
        }
        return null
    }

    /**
     * Filled by calculatePhotoDetailAdsPriority and read by verifyPhotoDetailBanner.
     */
    private val impressionSlots = mutableListOf<Triple<Int, Long, Int>>() // Triple<priority code, impressions, slot>

    /**
     * A code of '0' forces zero impressions, which firstPriorityGroup filters out, so that slot is
     * never served.
     */
    private fun createImpressionSlot(code: Char, impressions: Long, appPriority: Int): Triple<Int, Long, Int> {
        return Triple(
            Character.getNumericValue(code),  // 코드 번호
            if (code == '0') 0L else impressions,  // 코드가 0이면 0, 그렇지 않으면 실제 노출 수
            appPriority  // 앱 우선순위
        )
    }

    private suspend fun getPhotoDetailAdConfigList(): List<Triple<Int, Long, Int>> {
        val impressionSlots = mutableListOf<Triple<Int, Long, Int>>()
        adDataStoreRepository.getAdConfigSet(PhotoDetailAdConfigSet::class.java, AdSlotSet.PHOTO_DETAIL.slotSetName)?.let {
            val priority = it.priority

            // For "001", swipe and backflow get code 0 with 0 impressions, and the banner gets
            // code 1, so only the banner group is served. A priority not in the list yields an
            // empty result.
            if (priority in priorityCodes) {
                impressionSlots += createImpressionSlot(priority[0], it.slotImpressions.swipe, 0)
                impressionSlots += createImpressionSlot(priority[1], it.slotImpressions.backflow, 1)
                // -1 marks the banner as unlimited; firstPriorityGroup accepts it alongside
                // positive counts.
                impressionSlots += createImpressionSlot(priority[2], -1, 2)
            }
        }
        return impressionSlots
    }

    /**
     * Calls back once per slot of the first available group, in swipe, backflow, banner order. No
     * slots means banner, and no available group means no call.
     */
    override suspend fun calculatePhotoDetailAdsPriority(callback: suspend (priority: Int) -> Unit) {
        this.impressionSlots.clear()
        this.impressionSlots += getPhotoDetailAdConfigList()
        if (impressionSlots.isEmpty()) {
            callback(2)
            return
        }
        val firstGroup = firstPriorityGroup() ?: return
        for (adSlot in firstGroup) {
            callback(adSlot.third)
        }
    }

    private fun firstPriorityGroup(): List<Triple<Int, Long, Int>>? {
        // minOf throws on an empty list, so both callers check isEmpty first.
        val minCode = impressionSlots.minOf { it.first }
        val maxCode = impressionSlots.maxOf { it.first }
        var group: List<Triple<Int, Long, Int>>
        // For "110", code 0 holds only the zeroed banner, so code 1 returns swipe and backflow if
        // either has impressions left.
        for (code in minCode..maxCode) {
            group = impressionSlots.filter { it.first == code && (it.second > 0 || it.second == -1L) }
            if (group.isNotEmpty()) {
                return group
            }
        }
        return null
    }

    override suspend fun verifyPhotoDetailBanner(showPhotoDetailBanner: suspend () -> Unit) {
        // With no slots the banner is shown and this returns, since firstPriorityGroup would
        // throw on the empty list.
        if (impressionSlots.isEmpty()) {
            showPhotoDetailBanner()
            return
        }
        val firstGroup = firstPriorityGroup() ?: return
        for (adSlot in firstGroup) {
            if (adSlot.third == 2) {
                showPhotoDetailBanner.invoke()
            }
        }
    }

    /**
     * Counts stop at zero. An unmatched slotName still re-saves the set unchanged, and a count
     * reaching zero drops that slot at the next calculation.
     */
    override suspend fun deductImpression(slotSetName: String, slotName: String?) {
        if (slotSetName != AdSlotSet.PHOTO_DETAIL.slotSetName) return
        val adConfigSet = adDataStoreRepository.getAdConfigSet(PhotoDetailAdConfigSet::class.java, slotSetName)
        adConfigSet?.let {
            when (slotName) {
                SlotPopup.FULL_POPUP_BACK_FLOW.tag -> {
                    if (it.slotImpressions.backflow > 0) it.slotImpressions.backflow--
                }
                SlotPopup.FULL_POPUP_SWIPE.tag -> {
                    if (it.slotImpressions.swipe > 0) it.slotImpressions.swipe--
                }
            }
            adDataStoreRepository.putAdConfigJson(slotSetName, it.toJson())
        }
    }

    /**
     * Only one listener is held, and registering replaces the previous one.
     */
    override fun registerAdConfigSessionExpiredListener(onAdConfigSessionExpired: () -> Unit) {
        sessionExpiredListener = onAdConfigSessionExpired
    }

    override fun unRegisterAdConfigSessionExpiredListener() {
        sessionExpiredListener = null
    }

    companion object {
        const val TAG = "AdConfigUseCaseImpl"
    }
}
