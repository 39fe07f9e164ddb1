/*
 * Backs a selectable list of folders for the notice identified by readId. load fetches the
 * folders, wraps each one as a list row (or uses one empty placeholder row), diffs the rows
 * against the displayed list, and fires DispatchUpdates so the view can apply the change.
 * setSelectedPosition flips one row's is_notice flag on a new list and diffs again. updateSameList
 * then compares every row with the loadedItems snapshot to drive isSameList. updateSelectedFolder
 * sends the ids of the selected rows and reloads on success, so readId must be set before load or
 * save.
 */
package com.dradalia.talsaro.folder.select

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.folder.select.FolderSelectAdapterItem.ViewType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.folder.FolderModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.isNullOrZero
import com.dradalia.talsaro.widget.recyclerview.DiffComparator
import com.dradalia.talsaro.widget.recyclerview.ItemDiffCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.FolderApi

class FolderSelectViewModel(
    private val noticeFolderRepository: FolderApi,
) : BaseViewModel() {

    companion object {
        const val NOTICE = "notice"
        const val SELECTED_FOLDER = "selected_folder"
        const val EMPTY_COUNT = 0
    }

    /**
     * The rows the adapter currently shows. Only diffItems replaces this list, so each diff starts
     * from what the adapter last received.
     */
    private var items = listOf<FolderSelectAdapterItem>()

    /**
     * Snapshot from the last successful load, used as the baseline for updateSameList.
     */
    internal var loadedItems = listOf<FolderSelectAdapterItem>()

    var isSameList = MutableLiveData<Boolean>()

    internal val folderCount = MutableLiveData(EMPTY_COUNT)
    val isFolderListEmpty: LiveData<Boolean> =
        Transformations.map(folderCount) { it.isNullOrZero() }

    /**
     * Sent both as the "notice" query option and as the target of the update call.
     */
    var readId = -1L

    /**
     * An empty folder list still counts 1, because of the placeholder row.
     */
    fun getItemCount(): Int {
        return items.size
    }

    // True while every item has the same notice selection as when it was loaded
    internal fun updateSameList() {
        var sameCondition = true
        // Indexes items with positions from loadedItems, so items must be at least as long as
        // loadedItems. With no loaded rows the result stays true.
        for (index in loadedItems.indices) {

            // A placeholder row has no object and counts as not selected.
            val isLoadedNoticeFolder = if (loadedItems[index].`object`?.is_notice == true) {
                true
            } else {
                false
            }


            val isFolderNoticeFolder = if (items[index].`object`?.is_notice == true) {
                true
            } else {
                false
            }

            // Example: loaded [true, false] and current [true, true] give false at index 1, and
            // the loop stops there.
            sameCondition = isLoadedNoticeFolder == isFolderNoticeFolder
            if (!sameCondition) {
                break
            }


        }

        isSameList.value = sameCondition

    }

    /**
     * Diffs the old rows against checkedList, then adopts checkedList as the rows. Callers must
     * deliver the result to the adapter so the view and items stay in step.
     */
    internal fun diffItems(checkedList: List<FolderSelectAdapterItem>): DiffUtil.DiffResult {

        val diffCallback = FolderSelectDiffCallback()
        val diff = DiffUtil.calculateDiff(
            ItemDiffCallback(
                items,
                checkedList,
                diffCallback
            )
        )
        items = checkedList

        return diff
    }

    fun getItemTitle(position: Int): String {
        var title = ""

        // Returns "" for an out-of-range position, a placeholder or a missing title.
        items.getOrNull(position)?.`object`?.let { model ->
            model.title?.let {
                title = it
            }
        }

        return title
    }

    fun getItemViewType(position: Int): FolderSelectAdapterItem.ViewType {

        // Positions with no row report EMPTY_LIST.
        return items.getOrNull(position)?.viewType ?: FolderSelectAdapterItem.ViewType.EMPTY_LIST

    }

    fun isHiddenType(position: Int): Boolean {

        return items.getOrNull(position)?.`object`?.is_hidden ?: false

    }

    fun isSelectedPosition(position: Int): Boolean {

        return items.getOrNull(position)?.`object`?.is_notice ?: false

    }

    fun load() {
        getApiCoroutineScope().launch {
            // The id is sent as text, so the default gives "-1".
            val optionMap = hashMapOf(NOTICE to readId.toString())

            val result = noticeFolderRepository.getFolderNameList(
                InfoManager.getCenterNo(),
                optionMap
            )

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    @Suppress("UNCHECKED_CAST")
                    (result.body as List<FolderModel>?)?.let {
                        // An empty response becomes one placeholder row, while folderCount gets 0
                        // so isFolderListEmpty turns true.
                        loadedItems = if (it.isNotEmpty()) {
                            it.map { folderModel ->
                                FolderSelectAdapterItem(
                                    ViewType.FOLDER_LIST,
                                    `object` = folderModel
                                )
                            }
                        } else {
                            listOf(FolderSelectAdapterItem(ViewType.EMPTY_LIST))
                        }
                        fireEvent(DispatchUpdates(diffItems(loadedItems)))
                        // Runs after the diff, when items and loadedItems hold the same rows, so
                        // isSameList is true after each successful load.
                        updateSameList()
                        folderCount.postValue(it.size)
                    }
                }


            }

            // On failure only the displayed rows and the count are reset. loadedItems keeps the
            // previous snapshot.
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    fireEvent(
                        DispatchUpdates(
                            diffItems(
                                listOf(
                                    FolderSelectAdapterItem(
                                        ViewType.EMPTY_LIST
                                    )
                                )
                            )
                        )
                    )
                    folderCount.postValue(EMPTY_COUNT)
                }
            }

        }

    }

    fun refresh() {
        load()
    }


    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ViewEvent()
    data class FolderSelectedFailedEvent(val flag: String) : ViewEvent()
    object FolderSelectSucceededEvent : ViewEvent()

    fun setSelectedPosition(position: Int) {
        /**
         * Each model goes through clone() before the flag is flipped. The diff and updateSameList
         * compare against the old items and loadedItems, so the flip must not reach the objects
         * those lists hold.
         */
        val modifiedItems = items.map {
            it.copy(
                `object` = it.`object`?.clone() as? FolderModel
            )
        }.also {
            // When the position has no row, or the row has no object, the default is true and the
            // assignment below does nothing. A false flag becomes true and a true flag becomes
            // false.
            val isNotice = it.getOrNull(position)?.`object`?.is_notice ?: true
            it.getOrNull(position)?.`object`?.is_notice = !isNotice
        }

        fireEvent(DispatchUpdates(diffItems(modifiedItems)))

        updateSameList()
    }

    fun updateSelectedFolder() {
        getApiCoroutineScope().launch {

            // Collects the ids of the rows whose is_notice is true.
            val selectedList = items.filter { model ->
                model.`object`?.is_notice == true
            }.map { it.`object`?.id!! }

            val model = FolderModel(folders = selectedList)

            val result =
                noticeFolderRepository.updateSelectedFolders(
                    InfoManager.getCenterNo(),
                    readId,
                    model
                )

            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    fireEvent(FolderSelectSucceededEvent)
                    // Reloading resets loadedItems to the saved state, so isSameList becomes true
                    // again.
                    refresh()
                }
            }

            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    // Passes the failure code to the view as text.
                    fireEvent(FolderSelectedFailedEvent(result.code.toString()))
                }
            }
        }
    }

    class FolderSelectDiffCallback : DiffComparator<FolderSelectAdapterItem> {
        override fun OnItemsTheSame(
            oldItem: FolderSelectAdapterItem,
            newItem: FolderSelectAdapterItem
        ): Boolean {
            // Any two rows of the same view type count as the same item, so a changed flag shows
            // up as a content change, not as a move.
            return oldItem.viewType == newItem.viewType
        }

        override fun OnContentsTheSame(
            oldItem: FolderSelectAdapterItem,
            newItem: FolderSelectAdapterItem
        ): Boolean {
            // Relies on FolderSelectAdapterItem equality, which covers the view type and the
            // folder model.
            return oldItem == newItem
        }
    }
}
