/*
 * Backs a folder settings screen: it holds the folder rows shown by a RecyclerView adapter, tracks
 * a single selected row, keeps the name and visibility form, and calls FolderApi to load, create,
 * update, delete and reorder folders. Each network call is launched in apiCoroutineScope, and its
 * result is passed to a handler on Dispatchers.Main. Every list change goes through updateList,
 * which returns a DiffUtil result that is sent to the view as a DispatchUpdates event. Reorder
 * requests pass through a PublishSubject that is debounced by 1000 ms, so a burst of moves sends
 * only one order update.
 */
package com.dradalia.talsaro.folder.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.FolderApi

class FolderSettingViewModel(
    noticeFolderRepository: FolderApi
) : BaseViewModel() {
    private val folderRepository = noticeFolderRepository

    val txtFolderName = MutableLiveData<String>()
    val folderOption = MutableLiveData<String>(OPEN_FOLDER)

    fun setFolderOption(selectedOption: String) {
        folderOption.value = selectedOption
    }

    /**
     * The value is recomputed on every name change. The name is trimmed and must be 1 to
     * VALID_TEXT_LENGTH characters long. For example, "  ab  " becomes "ab" (length 2), which
     * enables the button, while a whitespace-only name or a 16-character name disables it.
     */
    val enableButton: LiveData<Boolean> = txtFolderName.map { _ -> txtFolderName.value.toString().trim().let { it.isNotEmpty() && it.length <= VALID_TEXT_LENGTH } }

    var list: List<FolderAdapterItem> = emptyList()
        private set

    /**
     * The diff has to be calculated against the old list before `list` is replaced. The caller
     * must dispatch the returned result to the adapter so the adapter's view of the data matches
     * `list`.
     */
    internal fun updateList(newList: List<FolderAdapterItem>): DiffUtil.DiffResult {
        val diffUtil = FolderItemDiffCallback()
        val calculateDiff = DiffUtil.calculateDiff(ItemDiffCallback(list, newList, diffUtil))
        this.list = newList
        return calculateDiff
    }

    /**
     * Set from outside this class, and drives both the empty flag and the max flag below.
     */
    internal val itemCount = MutableLiveData<Int>(EMPTY_COUNT)

    private val folderListEmpty: LiveData<Boolean> = itemCount.map { it == EMPTY_COUNT }

    val stateEditButton = MutableLiveData<Boolean>(false)

    val isFolderListEmpty: LiveData<Boolean>
        get() = folderListEmpty

    /**
     * True only when the count is exactly MAX_ITEM_COUNT (20), not when it is above it.
     */
    private val maxCount: LiveData<Boolean> = itemCount.map { it == MAX_ITEM_COUNT }

    val isMaxCount: LiveData<Boolean>
        get() = maxCount

    /**
     * Returns the index of the first selected row, or -1 when no row is selected. The
     * position-based getters below use getOrNull, so -1 gives their default values.
     */
    fun getSelectedPosition() = list.map { it.selected }.indexOf(true)

    fun getItemCount(): Int = list.size

    fun getItemViewType(position: Int): FolderAdapterItem.ViewType {
        // An out-of-range position, including -1, falls back to the EMPTY_LIST view type.
        return list.getOrNull(position)?.viewType ?: FolderAdapterItem.ViewType.EMPTY_LIST
    }

    fun getItemId(position: Int): Long {
        // Returns -1 when the position is out of range or the row has no folder object.
        return list.getOrNull(position)?.`object`?.id ?: -1
    }

    private fun getCreatedBy(position: Int): Long {
        return list.getOrNull(position)?.`object`?.created_by ?: -1
    }

    fun getItemTitle(position: Int): String {
        return list.getOrNull(position)?.`object`?.title ?: ""
    }

    fun isHiddenType(position: Int): Boolean {
        return list.getOrNull(position)?.`object`?.is_hidden ?: false
    }

    fun initStateEditButton() {
        // Emits only when the button is currently on, which avoids a redundant emission. postValue
        // applies the change asynchronously on the main thread.
        if (stateEditButton.value == true) stateEditButton.postValue(false)
    }

    fun load() {
        apiCoroutineScope.launch {
            // Requests the list with an empty query map. The success handler and the failure
            // handler both run on Main.
            when (val result = folderRepository.getFolderNameList(InfoManager.getCenterNo(), hashMapOf())) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        onLoadSuccess(result)
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) { onLoadFailure(result) }
            }
        }
    }

    /**
     * Sends the same request as load, but passes position and isLast on to the success handler.
     */
    fun loadSelectPosition(position: Int, isLast: Boolean = false) {
        apiCoroutineScope.launch {
            when (val result = folderRepository.getFolderNameList(InfoManager.getCenterNo(), hashMapOf())) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        onLoadSelectPositionSuccess(result, isLast, position)
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) { onLoadSelectPositionFailure(result) }
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // Copies each row so that flipping `selected` below does not change the rows in `list`. If
        // those rows were changed, the diff would compare identical states and report nothing.
        val folders = list.map {
            it.copy(
                `object` = it.`object`?.clone() as? FolderModel
            )
        }.toMutableList()

        val compareOldSelectedPosition = getSelectedPosition()

        // Tapping the row that is already selected toggles it; for example, row 2 selected and row
        // 2 tapped leaves nothing selected and turns the edit button off. Tapping another row, for
        // example 3 while 1 is selected, clears row 1, selects row 3 and turns the button on.
        if (position == compareOldSelectedPosition) {
            // If the position does not exist, the `?: true` fallback makes the new value false.
            val selected = !(folders.getOrNull(position)?.selected ?: true)
            folders.getOrNull(position)?.selected = selected
            stateEditButton.postValue(selected)
        } else {
            folders.getOrNull(compareOldSelectedPosition)?.selected = false
            folders.getOrNull(position)?.selected = true
            stateEditButton.postValue(true)
        }

        val diffResult = this.updateList(folders)

        fireEvent(DispatchUpdates(diffResult))
    }

    // Folder CRUD

    private fun apiFolderCreate() {
        // Builds the request from the trimmed name. is_hidden is true only when PRIVATE_FOLDER is
        // chosen.
        apiCoroutineScope.launch {
            val postingNewFolder =
                FolderModel(
                    title = txtFolderName.value.toString().trim(),
                    is_hidden = folderOption.value == PRIVATE_FOLDER
                )

            when (val result = folderRepository.createFolder(InfoManager.getCenterNo(), postingNewFolder)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        handleCreateFolderSuccess(result, this@FolderSettingViewModel)
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) { handleCreateFolderFailure(result, this@FolderSettingViewModel) }
            }
        }
    }

    /**
     * Creating a private folder first shows a confirmation dialog. In that case the API call runs
     * only from the dialog's onConfirm.
     */
    fun addFolder() {
        if (folderOption.value == PRIVATE_FOLDER) {
            fireEvent(FolderOptionConfirmDialog(
                onConfirm = {
                    apiFolderCreate()
                })
            )
        } else {
            apiFolderCreate()
        }
    }

    private fun apiFolderDelete() {
        apiCoroutineScope.launch {
            // The selection is read when the coroutine runs, not when the user confirmed. With no
            // selection, the id sent is -1.
            val folderId = getItemId(getSelectedPosition())
            when (val result = folderRepository.deleteFolder(InfoManager.getCenterNo(), folderId)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        handleDeleteFolderSuccess(result, this@FolderSettingViewModel)
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) { handleDeleteFolderFailure(result, this@FolderSettingViewModel) }
            }
        }
    }

    fun deleteFolder() {
        // Only the folder's creator, or a user for whom amINursery is true, may delete it.
        // Otherwise a denial event is fired whose confirm action reloads the list.
        if (!canManageFolder(getCreatedBy(getSelectedPosition()))) {
            fireEvent(FolderEditPermissionDenied { refresh() })
            return
        }
        fireEvent(FolderDeleteConfirmDialog(onConfirm = { apiFolderDelete() }))
    }

    fun showFolderSettingBottomSheet() {
        // Clears the form first, so the bottom sheet opens for creation with an empty name and
        // open visibility.
        resetFolderInput()
        fireEvent(FolderSettingBottomSheet)
    }

    internal fun resetFolderInput() {
        txtFolderName.value = ""
        setFolderOption(OPEN_FOLDER)
    }

    private fun apiFolderUpdate() {
        apiCoroutineScope.launch {
            val editedFolder =
                FolderModel(
                    title = txtFolderName.value.toString().trim(),
                    is_hidden = folderOption.value == PRIVATE_FOLDER
                )
            // As with delete, the target id comes from the selection at the moment the coroutine
            // runs.
            val folderId = getItemId(getSelectedPosition())
            when (val result = folderRepository.updateFolder(InfoManager.getCenterNo(), folderId, editedFolder)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        handleUpdateFolderSuccess(result, this@FolderSettingViewModel)
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) { handleUpdateFolderFailure(result, this@FolderSettingViewModel) }
            }
        }
    }

    fun editFolder() {
        if (folderOption.value == PRIVATE_FOLDER) {
            fireEvent(FolderOptionConfirmDialog(
                onConfirm = {
                    apiFolderUpdate()
                })
            )
        } else {
            apiFolderUpdate()
        }
        // The event is logged as soon as edit is tapped, even if the private-folder dialog is
        // later dismissed.
        analyticsReport(TrackingEvent.FirebaseReportEvent("settingFolder", "click", "settingFolder|edit"))
    }

    fun showFolderSettingEditBottomSheet() {
        val position = getSelectedPosition()
        // Applies the same permission rule as deleteFolder before the form is filled in.
        if (!canManageFolder(getCreatedBy(position))) {
            fireEvent(FolderEditPermissionDenied { refresh() })
            return
        }
        // Fills the form from the selected row so the bottom sheet opens in edit mode with the
        // current values.
        txtFolderName.value = getItemTitle(position)
        if (isHiddenType(position)) {
            setFolderOption(PRIVATE_FOLDER)
        } else {
            setFolderOption(OPEN_FOLDER)
        }
        fireEvent(FolderSettingBottomSheet)
    }

    fun refresh() {
        load()
        initStateEditButton()
    }

    fun refreshSelectPosition(position: Int, isLast: Boolean = false) {
        // Clears the edit button state before the reload; refresh does the same steps in the
        // opposite order.
        initStateEditButton()
        loadSelectPosition(position, isLast)
    }

    // Order

    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Each onNext restarts the debounce timer set up in init. The order is sent only after 1000 ms
     * pass with no further emission.
     */
    private val debounceObservable = PublishSubject.create<Unit>()
    private val debounceForFolderReorder: () -> Unit = { debounceObservable.onNext(Unit) }
    /**
     * The first ReOrder event carries false, and every later one carries true.
     */
    var isShownDialog = false

    /**
     * apply writes display_order into the FolderModel instances already held in `list`. A row with
     * no object is sent as a default FolderModel. For example, three rows are sent with orders 1,
     * 2 and 3.
     */
    private fun apiOrderFolder() {
        apiCoroutineScope.launch {
            // Display order is 1-based
            val folders = list.mapIndexed { index, folder ->
                folder.`object`?.apply { display_order = index + 1 } ?: FolderModel()
            }

            when (val result = folderRepository.updateFolderOrder(InfoManager.getCenterNo(), folders)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        onApiOrderFolderSuccess(result)
                    }
                }
                is ApiResult.Failure -> withContext(Dispatchers.Main) { handleOrderFolderFailure(result) }
            }
        }
    }

    fun updateListOrder() {
        // Passes the debounce trigger as onCompleted and a full refresh as onCancelled.
        fireEvent(ReOrder(debounceForFolderReorder, { refresh() }, isShownDialog))
        isShownDialog = true
    }

    fun onDestroy() {
        // Disposes the debounce subscription, so a reorder that is still waiting is never sent.
        compositeDisposable.clear()
    }

    /**
     * Compares the current user's id with the folder's created_by value. Rows without an object
     * give -1, which matches only when amINursery is true.
     */
    private fun canManageFolder(createdBy: Long): Boolean = InfoManager.getMyId() == createdBy || InfoManager.amINursery()

    object FolderSettingBottomSheet : BaseViewModel.ThrottleEvent()
    data class FolderSettingSuccessEvent(val flag: String) : BaseViewModel.ThrottleEvent()
    data class FolderSettingFailedEvent(val flag: String, val onConfirm: () -> Unit) : BaseViewModel.ThrottleEvent()
    data class FocusItem(val pos: Int) : BaseViewModel.ThrottleEvent()
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : BaseViewModel.ThrottleEvent()
    data class FolderOptionConfirmDialog(val onConfirm: () -> Unit) : BaseViewModel.ThrottleEvent()
    data class FolderDeleteConfirmDialog(val onConfirm: () -> Unit) : BaseViewModel.ThrottleEvent()
    /**
     * Both callbacks are nullable, so the receiver has to handle a missing completion action or a
     * missing cancel action.
     */
    data class ReOrder(val onCompleted: (() -> Unit)?, val onCancelled: (() -> Unit)?, val isShownDialog: Boolean) : BaseViewModel.ThrottleEvent()
    data class FolderEditPermissionDenied(val onConfirm: () -> Unit) : BaseViewModel.ThrottleEvent()

    companion object {
        const val ADD_FOLDER = "add_folder"
        const val EDIT_FOLDER = "edit_folder"
        const val OPEN_FOLDER = "open_folder"
        const val PRIVATE_FOLDER = "private_folder"
        const val REORDER_FOLDER = "reorder_folder"

        const val MAX_ITEM_COUNT = 20
        const val EMPTY_COUNT = 0
        const val NOT_FOUND = "404"
        // Upper limit on the trimmed name length checked by enableButton.
        const val VALID_TEXT_LENGTH = 15
        const val ALREADY_FOLDER = "already_folder"
        const val FULL_FOLDER = "full"

        const val DEBOUNCE_DELAY = 1000L
    }

    /**
     * The subscription is set up at construction, so reorder triggers work from the start. The
     * subscriber runs on the Android main thread, and it is added to compositeDisposable so that
     * onDestroy can dispose it.
     */
    init {
        debounceObservable
            .debounce(1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                apiOrderFolder()
            }
            .let {
                compositeDisposable.add(it)
            }
    }
}
