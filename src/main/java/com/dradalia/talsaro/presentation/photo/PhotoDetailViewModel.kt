/*
 * Drives a photo detail viewer: init reads the photo list, start index and flags from the
 * SavedStateHandle, then sets the toolbar and popup state flows and sends list, page and ad events
 * to the screen. Clicks on the download, share and expand buttons, long presses and menu items end
 * in download, share or URL events built from the shared imageList. The downloadable and shareable
 * flags, set in init, decide which buttons and menu items appear. Ad logic runs once at the end of
 * init through PhotoDetailAdService, and again every configured number of swipes. init must run
 * before the click handlers, since they read the list it fills.
 */
package com.dradalia.talsaro.presentation.photo

import app.network.api.PhotoDetailAdService
import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity.PopupType
import com.dradalia.talsaro.util.DeviceUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

/**
 * Screen state is split between MutableStateFlow fields, which the view observes, and one-shot
 * ViewEvent objects sent through fireEvent.
 */
class PhotoDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val adConfigUseCase: PhotoDetailAdService,
) : BaseViewModel() {

    var isFromProfile: Boolean = false
        private set

    var blockAd: Boolean = false
        private set

    private var downloadable = false
    private var shareable = false
    private var swipeCount = 0
    /**
     * Read once when the view model is built, so later remote config changes do not affect this
     * instance.
     */
    private val bannerSwipeRefreshCount: Int =
        RemoteConfigManager.getInstance().getBannerPhotoSwipeRefreshCount()
    /**
     * Filled only by init; every download, share and expand handler indexes into it.
     */
    private val imageList: ArrayList<ImageInfo> = arrayListOf()

    val visibleToolbarPhotoCount = MutableStateFlow(false)
    val currentPhotoIndex = MutableStateFlow("")
    val visibleBtnDownload = MutableStateFlow(false)
    val visibleBtnShare = MutableStateFlow(false)
    val visibleBtnExpand = MutableStateFlow(false)
    val photoCount = MutableStateFlow(0)
    val visibleLayoutToolbar = MutableStateFlow(true)
    val visibleLayoutPopup = MutableStateFlow(false)
    val visibleLayoutMenuBox = MutableStateFlow(false)
    val visibleMenuSingleDownload = MutableStateFlow(false)
    val visibleMenuMultiDownload = MutableStateFlow(false)
    val visibleMenuShare = MutableStateFlow(false)
    val visibleMenuWallPaper = MutableStateFlow(false)
    val visibleEventPopup = MutableStateFlow(false)

    /**
     * Nothing is fired at all when ads are blocked or the screen was opened from a profile. A
     * screen name containing either marker asks the ad service for a priority; any other screen
     * gets NoAdNeeded at once.
     */
    private fun checkValidAds(screenName: String) {
        if (!blockAd && !isFromProfile) {
            if (screenName.contains("알림장") || screenName.contains("앨범")) {
                apiCoroutineScope.launch {
                    adConfigUseCase.calculatePhotoDetailAdsPriority { adPriority ->
                        withContext(Dispatchers.Main) {
                            when (adPriority) {
                                0 -> fireEvent(HideAd)
                                1 -> fireEvent(ShowAd)
                                2 -> fireEvent(NoAdNeeded)
                            }
                        }
                    }
                }
            } else {
                fireEvent(NoAdNeeded)
            }
        }
    }

    /**
     * An index outside the list gives null from getOrNull, so the length is 0 and no event is
     * sent. The action value is passed through unchanged: callers use -1 to save, 1 for wallpaper
     * and 2 for share.
     */
    private fun downloadImage(index: Int, action: Int) {
        // Only images with a non-blank access key can be downloaded
        if ((imageList.getOrNull(index)?.access_key?.trim { it <= ' ' }?.length ?: 0) > 0) {
            imageList[index].let {
                fireEvent(
                    DownloadFile(
                        it.originalUrlForDownload,
                        it.original_file_name,
                        action
                    )
                )
            }
        }
    }

    private fun showPopup(
        downloads: Boolean, share: Boolean, visibility: Boolean,
        vararg popupTypes: PopupType
    ) {
        // The popup opens only if asked to be visible and at least one of downloading or sharing
        // is allowed. When it closes, only this flag changes and the menu item flags keep their
        // last values.
        visibleLayoutPopup.value = visibility and (downloads or share)
        if (visibleLayoutPopup.value) {
            // For example, a long press with downloadable true and shareable false shows both
            // download items and hides share and wallpaper.
            visibleMenuSingleDownload.value = downloads and popupTypes.contains(PopupType.DOWNLOADS)
            visibleMenuMultiDownload.value = downloads and popupTypes.contains(PopupType.DOWNLOADS)

            visibleMenuShare.value = share and popupTypes.contains(PopupType.SHARE)
            visibleMenuWallPaper.value = share and popupTypes.contains(PopupType.SHARE)
            visibleLayoutMenuBox.value = true
            fireEvent(ShowMenuBox)

            // The event popup is shown only for the kr country code when the user is a parent.
            if (InfoManager.isEqualCountryCode("kr") && InfoManager.amIParent()) {
                visibleEventPopup.value = true
                fireEvent(ShowEventPopup)
            } else {
                visibleEventPopup.value = false
            }

        }
    }

    private fun requestBannerVerification() {
        apiCoroutineScope.launch {
            adConfigUseCase.verifyPhotoDetailBanner {
                withContext(Dispatchers.Main) {
                    fireEvent(VerifyBannerEvent)
                }
            }
        }
    }

    fun getStatusBarHeight(): Int {
        return DeviceUtil.getStatusBarHeight()
    }

    fun hidePopup() {
        // With no popup types and visibility false, this only hides the popup layout.
        showPopup(downloadable, shareable, false)
    }

    fun init(showSaveButton: Boolean, screenName: String) {
        isFromProfile = savedStateHandle.get<Boolean>("profile") ?: false
        blockAd = savedStateHandle.get<Boolean>("blockAd") ?: false

        // A missing or unparsable list falls back to an empty one, which is handled just below.
        val tempImageList = try {
            val type = object : TypeToken<List<ImageInfo>>() {}.type
            CommonClass.fromArrayJson(type, savedStateHandle.get<String>("urlList") ?: "") as ArrayList<ImageInfo>
        } catch (_: Exception) {
            arrayListOf()
        }

        if (tempImageList.isEmpty()) {
            showToast(StringResourceIds.error_occurred)
            fireEvent(EmptyPhotoList)
            return
        }

        imageList.clear()
        imageList.addAll(tempImageList)

        var index = savedStateHandle.get<Int>("index") ?: 0
        // The index is clamped to the last photo, so index 5 in a list of 3 becomes 2 and the
        // counter reads 3 / 3.
        if (index >= imageList.size) {
            index = imageList.lastIndex
        }

        // Both flags must be set before setToolbarVisible below, which reads them.
        downloadable = showSaveButton && InfoManager.isDownloadPhotoVideo() && !isFromProfile
        shareable = showSaveButton && !InfoManager.isEqualCountryCode("jp") && !isFromProfile

        if (showSaveButton) {
            DeviceUtil.initTalsaroDirectory()
        }

        visibleToolbarPhotoCount.value = !isFromProfile
        currentPhotoIndex.value = "${index + 1} / ${imageList.size}"
        visibleBtnExpand.value = InfoManager.isJapanCenter() && (savedStateHandle.get<Boolean>("HAS_ORIGINAL_PHOTO") ?: false)
        visibleBtnDownload.value = downloadable
        photoCount.value = imageList.size

        fireEvent(UpdateData(imageList))
        fireEvent(SetPage(index))
        setToolbarVisible(true)

        checkValidAds(screenName)
    }

    fun onActivityDestroy() {
        adConfigUseCase.unRegisterAdConfigSessionExpiredListener()
    }

    fun onActivityResume() {
        // The callback given to the ad service fires ActivityResumed, and onActivityDestroy
        // removes it.
        adConfigUseCase.registerAdConfigSessionExpiredListener {
            fireEvent(ActivityResumed)
        }
    }

    fun onClickBtnDownload() {
        // With a single photo, the download button saves it directly instead of opening the menu.
        if (imageList.size == 1) {
            analyticsReport(TrackingEvent.ReportEvent("저장하기", "click"))
            downloadImage(0, -1)
        } else {
            showPopup(downloadable, shareable, true, PopupType.DOWNLOADS)
        }
    }

    fun onClickBtnExpand(index: Int) {
        // The index must be within imageList, and an empty or null original URL sends nothing.
        imageList[index].originalImageUrl.let {
            if ((it != null) && (it.isNotEmpty())) {
                fireEvent(GoCurrentImageOriginUrl(it))
            }
        }
    }

    fun onClickBtnShare() {
        showPopup(downloadable, shareable, true, PopupType.SHARE)
    }

    fun onClickLayoutPopups() {
        if (visibleLayoutPopup.value) {
            hidePopup()
        }
    }

    fun onClickMultiDownload() {
        if (imageList.size > 1) {
            analyticsReport(TrackingEvent.ReportEvent("N장모두저장", "click"))
            val filesNeedsToDownload = ArrayList<String>()
            val filesNameNeedsToBeSaved = ArrayList<String>()
            var totalSize = 0.0

            // Unlike downloadImage, only a null access key leaves an image out here, and a blank
            // key still passes. Both lists grow together, so each URL keeps the same position as
            // its file name. Three images with one null key give two entries, and totalSize is the
            // sum of those two file sizes.
            imageList.forEach {
                var url: String? = null
                if (it.access_key != null) {
                    url = it.originalUrlForDownload
                }
                val fileName = it.original_file_name

                if ((url != null) && (fileName != null)) {
                    totalSize += it.file_size
                    filesNeedsToDownload.add(url)
                    filesNameNeedsToBeSaved.add(fileName)
                }
            }
            // This event is sent even when no image qualified, in which case the lists are empty
            // and totalSize is 0.
            fireEvent(
                DownloadFiles(
                    filesNeedsToDownload,
                    filesNameNeedsToBeSaved,
                    -1,
                    totalSize
                )
            )
            hidePopup()
        } else if (imageList.size == 1) {
            onClickSingleDownload(0)
        }
    }

    fun onClickSetWallPaper(index: Int) {
        downloadImage(index, 1)
        hidePopup()
    }

    fun onClickShare(index: Int) {
        downloadImage(index, 2)
        // ShareRequested is fired even if downloadImage sent no event for this index.
        fireEvent(ShareRequested)
        hidePopup()
    }

    fun onClickSingleDownload(index: Int) {
        analyticsReport(TrackingEvent.ReportEvent("이사진만저장", "click"))
        downloadImage(index, -1)
        hidePopup()
        fireEvent(SingleDownloadRequested)
    }

    fun onLongClickPhoto() {
        showPopup(downloadable, shareable, true, PopupType.DOWNLOADS, PopupType.SHARE)
    }

    fun onPageSelected(position: Int) {
        currentPhotoIndex.value = "$position / ${imageList.size}"
    }

    fun setToolbarVisible(visible: Boolean) {
        visibleBtnShare.value = shareable
        // The share button follows only shareable, while the download button also needs the
        // toolbar to be visible.
        visibleBtnDownload.value = downloadable and visible
        visibleLayoutToolbar.value = visible
        fireEvent(SetToolbarVisible(visible))
    }

    // Re-verifies the banner once every bannerSwipeRefreshCount swipes
    fun updateSwipeCount() {
        // The test is true once swipeCount reaches the configured count: with 3, the third swipe
        // resets the counter and requests verification. A count of 0 or less never triggers.
        if (++swipeCount > bannerSwipeRefreshCount - 1 && bannerSwipeRefreshCount > 0) {
            swipeCount = 0
            requestBannerVerification()
        }
    }

    data class SetPage(val index: Int) : ViewEvent()
    /**
     * action is the value given to downloadImage, and fileNameExt comes from original_file_name.
     */
    data class DownloadFile(val url: String, val fileNameExt: String, val action: Int) : ViewEvent()
    /**
     * totalSize is the sum of file_size for the listed images only, and action is always -1 from
     * onClickMultiDownload.
     */
    data class DownloadFiles(
        val urlList: List<String>,
        val fileNameList: List<String>,
        val action: Int,
        val totalSize: Double
    ) : ViewEvent()

    data class GoCurrentImageOriginUrl(val url: String) : ViewEvent()
    data class SetToolbarVisible(val isVisible: Boolean) : ViewEvent()
    data class UpdateData(val urlList: ArrayList<ImageInfo>) : ViewEvent()
    object EmptyPhotoList : ViewEvent()
    object ShowAd : ViewEvent()
    object HideAd : ViewEvent()
    object NoAdNeeded : ViewEvent()
    object ActivityResumed : ViewEvent()
    object VerifyBannerEvent : ViewEvent()
    object SingleDownloadRequested : ViewEvent()
    object ShareRequested : ViewEvent()
    object ShowMenuBox : ViewEvent()
    object ShowEventPopup : ViewEvent()
}
