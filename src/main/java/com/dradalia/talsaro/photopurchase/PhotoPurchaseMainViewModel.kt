/*
 * Drives the photo purchase main screen: it lets only parent-role users in, loads the file export
 * list, and publishes loading state and a count of unexpired exports through state flows. Button
 * handlers and results are sent to the view as one-off events. `initialize` should run first,
 * since it starts the first load and decides on the NCut prompt. `fileExports`, `swipeLoading` and
 * `downloadableCount` are written together on the main dispatcher after each load.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.inapp.BillingModule
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.records.FileExport
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import app.preferences.PreferenceStore
import repository.PhotoMemoryApi
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class PhotoPurchaseMainViewModel(private val memoryRepository: PhotoMemoryApi, private val pref: PreferenceStore, private val billingModule: BillingModule) : BaseViewModel() {

    object NotParent : BaseViewModel.ViewEvent()
    object Faq: BaseViewModel.ViewEvent()
    object Guide: BaseViewModel.ViewEvent()
    object PurchaseHistory: BaseViewModel.ViewEvent()
    object Start: BaseViewModel.ViewEvent()
    data class NextImage(val imageIndex: Int) : BaseViewModel.ViewEvent()
    data class ShowNCut(val requireResult: Boolean) : BaseViewModel.ViewEvent()
    object ProcessScheme: BaseViewModel.ViewEvent()

    /**
     * A null role counts as not a parent. This first load passes `doProcessScheme`, so
     * `ProcessScheme` fires only after it succeeds.
     */
    fun initialize(){
        if (InfoManager.myRole?.amIParent() == true){
            apiGetPurchaseInfo(doProcessScheme = true)

            // The flag is not set here, so the prompt returns on each `initialize` until the view
            // calls `setShownNCut`.
            if (!isNCutShown()) {
                fireEvent(ShowNCut(true))
            }
        }else{
            fireEvent(NotParent)
        }
    }

    private fun isNCutShown(): Boolean {
        return pref.getBoolean("hasShot_ncut_photopurchase", false)
    }

    fun setShownNCut(){
        saveNCutShown(true)
    }

    fun onClickFaq(){
        fireEvent(Faq)
    }

    fun onClickGuide(){
        fireEvent(Guide)
    }

    fun onClickNCut(){
        fireEvent(ShowNCut(false))
    }

    fun onClickPurchaseHistory(){
        fireEvent(PurchaseHistory)
    }

    fun onClickStart(){
        fireEvent(Start)
    }

    private fun saveNCutShown(isShown: Boolean){
        pref.putBoolean("hasShot_ncut_photopurchase", isShown)
    }

    /**
     * Set true by `swipeRefresh` and back to false when the load finishes, whether it succeeds or
     * fails.
     */
    val swipeLoading = MutableStateFlow<Boolean?>(false)

    var fileExports = mutableListOf<FileExport>()

    fun swipeRefresh() {
        swipeLoading.value = true
        apiGetPurchaseInfo()
    }

    private var imageIndex = 0
    private var imageTimer: Job? = null
    /**
     * `totalCount` must be positive because the index is taken modulo it. The first event comes
     * after 2 seconds and shows index 1, not 0. For example, with 3 images the events are 1, 2, 0,
     * 1 and so on.
     */
    fun startImageTimer(totalCount: Int) {
        imageTimer = getApiCoroutineScope().launch {
            delay(2000)
            // Cycles through the images every 5 seconds until the timer is cancelled
            while(imageTimer?.isCancelled == false){
                imageIndex++
                imageIndex %= totalCount

                fireEvent(NextImage(imageIndex))

                delay(5000)
            }
        }
    }

    fun stopImageTimer(){
        imageTimer?.cancel()
    }

    /**
     * Checks purchase acknowledgement again each time the screen resumes.
     */
    fun onResume(){
        getApiCoroutineScope().launch {
            billingModule.checkPurchaseAcknowledge()
        }
    }

    /**
     * An export counts only if it has not expired at the moment of the call.
     */
    private fun updateDownloadableCount(list: List<FileExport>) {
        val now = Date()
        downloadableCount.value = list.filter {
            !it.isExpired(now)
        }.size
    }

    val downloadableCount = MutableStateFlow(0)

    /**
     * On a failed response, fileExports keeps its old values and swipeLoading is cleared,
     * so a swipe refresh stops loading.
     */
    fun apiGetPurchaseInfo(doProcessScheme: Boolean = false) {
        getApiCoroutineScope().launch {
            val apiResult = memoryRepository.getFileExportList()

            if (apiResult is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    // Clearing first makes the list hold only the latest response instead of
                    // adding to the old one.
                    fileExports.clear()

                    // A null body gives an empty list, so the count drops to 0.
                    fileExports.addAll(apiResult.body as List<FileExport>? ?: mutableListOf())

                    swipeLoading.value = false

                    updateDownloadableCount(fileExports)

                    if (doProcessScheme) {
                        fireEvent(ProcessScheme)
                    }
                }
            }

            if (apiResult !is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    swipeLoading.value = false

                    // The cached list is counted again, so items that expired since the last load
                    // drop out of the count.
                    updateDownloadableCount(fileExports)
                }
            }
        }
    }

    fun releaseBillingModule(){
        billingModule.release()
    }

    private val exceptionHandler = ExceptionLogger(this@PhotoPurchaseMainViewModel)

    // Logs uncaught coroutine exceptions
    private class ExceptionLogger(val model: PhotoPurchaseMainViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // Only logs the exception under the view model's `tag2`. It does not recover.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppLog.debug(model.tag2, "Coroutine Exception : $exception")
        }
    }
}
