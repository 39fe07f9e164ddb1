/*
 * Backs a purchase history list: it loads the file export list from the repository into a local
 * list and tells the view to redraw through UpdateListAdapter events. Item clicks either show a
 * wait dialog for exports that are not yet completed, and closing it reloads the list, or fire
 * navigation events. swipeLoading is set true by swipeRefresh and reset to false after a success
 * or failure result.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.records.FileExport
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.ConfirmParams
import repository.PhotoMemoryApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class PhotoPurchaseHistoryViewModel(
    private val memoryRepository: PhotoMemoryApi
) : BaseViewModel() {
    val swipeLoading = MutableStateFlow(false)

    /**
     * Every UpdateListAdapter event carries this same list instance, so a later clear or remove
     * also changes what earlier events hold.
     */
    private val items: MutableList<FileExport> = arrayListOf()

    /**
     * The request runs on apiCoroutineScope, and the code switches to the main dispatcher before
     * it touches swipeLoading or the list.
     */
    fun apiGetPurchaseInfo() {
        apiCoroutineScope.launch {
            val response = memoryRepository.getFileExportList()
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    swipeLoading.value = false
                    items.clear()
                    (response.body as List<FileExport>?)?.let(items::addAll)
                    fireEvent(UpdateListAdapter(items))
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    swipeLoading.value = false

                    // Only failures not marked as handled are rethrown, on the main dispatcher, as
                    // KApiException.
                    if (!response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    fun initialize() {
        apiGetPurchaseInfo()
    }

    fun onClickExpiredItem(dataBindingModelItem: Any?) {
        (dataBindingModelItem as? FileExportModel)?.also { data ->
            fireEvent(GoPurchaseDetail(data))
        }
    }

    /**
     * An argument that is not a FileExportModel does nothing. An incomplete item gets a dialog
     * with only a confirm button, and its close handler fetches the list again so a changed status
     * can show.
     */
    fun onClickPurchaseItem(dataBindingModelItem: Any?) {
        (dataBindingModelItem as? FileExportModel)?.also { data ->
            if (!data.isCompleted) {
                showConfirmDialog(
                    title = StringResourceIds.purchase_history_list_item_wait,
                    content = StringResourceIds.purchase_history_list_item_wait_detail,
                    confirm = ConfirmParams(resText = StringResourceIds.confirm),
                    cancel = null,
                    closed = Closed {
                        apiGetPurchaseInfo()
                    }
                )
            } else {
                fireEvent(GoPurchaseDetail(data))
            }
        }
    }

    /**
     * Same wait dialog as onClickPurchaseItem. Only completed items go on to GoSendLink with their
     * id.
     */
    fun onClickResend(dataBindingModelItem: Any?) {
        (dataBindingModelItem as? FileExportModel)?.also { data ->
            if (!data.isCompleted) {
                showConfirmDialog(
                    title = StringResourceIds.purchase_history_list_item_wait,
                    content = StringResourceIds.purchase_history_list_item_wait_detail,
                    confirm = ConfirmParams(resText = StringResourceIds.confirm),
                    cancel = null,
                    closed = Closed {
                        apiGetPurchaseInfo()
                    }
                )
            } else {
                fireEvent(GoSendLink(data.id))
            }
        }
    }

    fun onClickStart() {
        fireEvent(GoStart)
    }

    /**
     * Only the first item whose id matches is removed, and the event fires only when a removal
     * happened.
     */
    fun removeItem(id: Long) {
        for (item in items) {
            if (item.id == id && items.remove(item)) {
                fireEvent(UpdateListAdapter(items))
                // The loop must stop here, because going on after removing from the list being
                // iterated would throw ConcurrentModificationException.
                break
            }
        }
    }

    fun swipeRefresh() {
        // apiGetPurchaseInfo sets this back to false on a success or failure result.
        swipeLoading.value = true
        apiGetPurchaseInfo()
    }

    data class GoPurchaseDetail(val model: FileExportModel) : BaseViewModel.ViewEvent()

    data class GoSendLink(val itemId: Long) : BaseViewModel.ViewEvent()

    object GoStart : BaseViewModel.ViewEvent()

    data class UpdateListAdapter(val files: List<FileExport>) : BaseViewModel.ViewEvent()
}
