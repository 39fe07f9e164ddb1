/*
 * Holds the detail screen state for one file export purchase, read from a JSON string in the saved
 * state and copied into observable flows. initialize must run first: it parses the saved JSON into
 * data, then refreshDetails copies its fields into the flows and emits an update event. Deletion
 * goes through a confirmation dialog, then a repository call on apiCoroutineScope whose result is
 * handled on the main dispatcher. A success fires a finish event and a failure shows a toast. The
 * deleteInProgress flag is checked by both delete paths, so repeat requests are ignored until the
 * call returns.
 */
package com.dradalia.talsaro.photopurchase

import android.text.Spanned
import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.PhotoMemoryApi

class PhotoPurchaseDetailViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val memoryRepository: PhotoMemoryApi,
) : BaseViewModel() {
    var data: FileExportModel? = null
    /**
     * Set before the launch and cleared on the main dispatcher in both result branches.
     */
    private var deleteInProgress: Boolean = false

    val swipeLoading = MutableStateFlow(false)
    val childName = MutableStateFlow("")
    val validityDate = MutableStateFlow("")
    val paymentDate = MutableStateFlow("")
    val paymentPrice = MutableStateFlow("")
    val expired = MutableStateFlow(false)

    private fun deletePurchase() {
        val id = data?.id
        // Without a loaded id there is nothing to delete, and the flag check stops a second
        // confirm listener from starting a duplicate call.
        if (id == null || deleteInProgress) return
        deleteInProgress = true
        apiCoroutineScope.launch {
            when (val result = memoryRepository.fileExportDelete(id)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    deleteInProgress = false
                    fireEvent(
                        FinishEvent(
                            id
                        )
                    )
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) {
                    deleteInProgress = false
                    showToast(StringResourceIds.error_occurred_for_delete, 1)
                    // Failures not marked as handled are rethrown after the toast instead of being
                    // dropped.
                    if (!result.isErrorHandle) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

    private fun refreshDetails() {
        // Null fields fall back to empty strings, and with no data every flow is reset, with
        // expired set to false.
        data?.also {
            childName.value = it.childName ?: ""
            validityDate.value = it.validityDate ?: ""
            paymentDate.value = it.paymentDate ?: ""
            paymentPrice.value = it.paymentPrice ?: ""
            expired.value = it.isExpired
        } ?: run {
            childName.value = ""
            validityDate.value = ""
            paymentDate.value = ""
            paymentPrice.value = ""
            expired.value = false
        }
        // Fired in both branches, so observers also receive a null model.
        fireEvent(UpdateUiEvent(data))
    }

    fun deletePurchaseItem(title: Spanned) {
        if (deleteInProgress) return
        showConfirmDialog(title,
            StringResourceIds.purchase_detail_delete_confirm,
            ConfirmParams(
                resText = StringResourceIds.delete,
                listener = {
                    deletePurchase()
                }))
    }

    fun initialize() {
        savedStateHandle.get<String>("jsonFileExportViewModel")?.let {
            // Blank or whitespace-only values are skipped, which leaves any earlier data in place.
            if (it.trim().isNotEmpty()) {
                data = CommonClass.fromJSon(FileExportModel::class.java, it)
            }
        }

        refreshDetails()
    }

    fun onClickSend() {
        // With no data the event carries -1.
        fireEvent(GoSendLinkEvent(data?.id ?: -1L))
    }

    fun swipeRefresh() {
        // refreshDetails runs synchronously and re-reads the cached model without any network
        // call, so loading stays true only during that call.
        swipeLoading.value = true
        refreshDetails()
        swipeLoading.value = false
    }

    data class FinishEvent(val itemId: Long) : ViewEvent() {
        override fun toString(): String = "Finish(itemId=$itemId)"
    }

    data class UpdateUiEvent(val data: FileExportModel?) : ViewEvent() {
        override fun toString(): String = "UpdateUI(data=$data)"
    }

    data class GoSendLinkEvent(val itemId: Long) : ViewEvent() {
        override fun toString(): String = "GoSendLink(itemId=$itemId)"
    }
}
