/*
 * Drives a list screen that pairs center-support-system children with Talsaro children. It keeps
 * adapter items whose last two entries are guide rows, rebuilds them from the use case on load,
 * and publishes each DiffUtil result as a DispatchUpdates event for the view to apply. A second
 * count request sets the totals behind the disconnected-children popup. Connecting and
 * disconnecting go through the use case's selected child: select(position) has to run first, and
 * applyResult reads that selection back. Whether the guide popup was shown is kept in preferences.
 */
package com.dradalia.talsaro.autoattd.connection

import com.dradalia.talsaro.network.model.attendance.connection.KidConnectionCountResponse
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.mapState
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import app.preferences.PreferenceStore

class KidConnectionManagementViewModel(
    private val useCase: CenterSupportSystemUseCase,
    private val preferences: PreferenceStore
): BaseViewModel() {

    companion object

    object TalsaroChildrenGuideDialog : ViewEvent()
    object CenterSupportSystemChildrenGuide : ViewEvent()
    object GuidePopup : ViewEvent()
    object ConnectAction : ViewEvent()
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ViewEvent()

    /**
     * Starts with only the two guide rows. load keeps them at the end with takeLast(2), so they
     * have to stay the last two items.
     */
    private var items: List<AdapterItem> = listOf(
        AdapterItem(AdapterItem.ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE),
        AdapterItem(AdapterItem.ViewType.TALSARO_CHILDREN_GUIDE)
    )

    val totalChildrenCount = MutableStateFlow(0)
    /**
     * Set from the count response in load, then moved up or down by one in applyResult after each
     * link change.
     */
    private var linkedChildrenCount: Int = 0

    val shownGuidePopupCount: Int
        get() {
            return preferences.getInt("shown_kids_connection_guide_popup_count", 0)
        }

    /**
     * Exposes the total as a formatted string that follows totalChildrenCount.
     */
    val totalRegisteredChildrenCount = totalChildrenCount.mapState(viewModelScope) { count ->
        getString(StringRes.center_support_system_children_count, count)
    }

    /**
     * Set when the popup is shown and never cleared here, so the popup appears at most once per
     * view model.
     */
    private var disconnectPopupShown: Boolean = false

    val swipeLoading = MutableStateFlow(false)

    init {
        // On first use the guide popup is shown before the initial load.
        if (checkGuidePopup()) {
            showGuidePopup()
        }

        refresh()
    }

    internal fun selectAndConnect(position: Int) {
        // The selection is stored before the event fires, so the view handling ConnectAction finds
        // it in the use case.
        select(position)
        fireEvent(ConnectAction)
    }

    private fun getCurrentItem(position: Int): ConnectionChildModel? {
        return items.getOrNull(position)?.model
    }

    internal fun updateItems(newItems: List<AdapterItem>): DiffUtil.DiffResult {
        // The diff is computed before items is replaced, because the callback compares the old
        // list with the new one.
        val result = DiffUtil.calculateDiff(AdapterItemDiffCallback(items, newItems))
        this.items = newItems
        return result
    }

    /**
     * A null child on the selected item means it was just unlinked, so the count drops. Otherwise
     * a link was added and the count rises.
     */
    fun applyResult() {
        val selectedItem = useCase.getSelectedCenterSupportSystemChild()
        if (selectedItem?.child == null) {
            linkedChildrenCount--
        } else {
            linkedChildrenCount++
        }

        // The rows are deep-copied so the old and new lists hold separate models. If the models
        // were changed in place, both lists would show the same data and DiffUtil would report no
        // change. For example, if selected id 5 has a null child, the copy with id 5 loses its
        // child and the linked count goes from 3 to 2.
        val updatedItem = items.map {
            it.deepCopy()
        }.onEach {
            if (it.model?.id == selectedItem?.id) {
                it.model?.child = selectedItem?.child
            }
        }

        fireEvent(DispatchUpdates(updateItems(updatedItem)))
    }

    /**
     * True only while the stored count is below 1, meaning the guide was never marked as shown.
     */
    fun checkGuidePopup() = shownGuidePopupCount < 1

    fun disconnect(position: Int) {
        apiCoroutineScope.launch {
            // The item is looked up when the coroutine runs. The use case's navigateToFragment
            // callback then updates the row through applyResult.
            val childModel = getCurrentItem(position)
            useCase.unlinkChildCareChildWithTalsaroChild(
                childModel,
                navigateToFragment = {
                    applyResult()
                },
                onLog = {}
            )
        }
    }

    fun doBeforeDisconnect(position: Int) {
        val centerSupportSystemChildName = getCenterSupportSystemChildName(position)
        // The key is masked with 6 passed to StringUtil. A missing key is masked as an empty
        // string.
        val centerSupportSystemChildKey = StringUtil.getMaskedString(getCenterSupportSystemChildKey(position) ?: "", 6)
        val talsaroChildName = getTalsaroChildName(position)
        val talsaroParentName = getTalsaroParentName(position)

        // The HTML-formatted resource is parsed and turned back into plain text for the dialog
        // content.
        val message = HtmlCompat.fromHtml(
            getString(
                StringRes.confirm_before_enter_content,
                centerSupportSystemChildName.orEmpty(),
                centerSupportSystemChildKey,
                talsaroChildName.orEmpty(),
                talsaroParentName.orEmpty()
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        ).toString()

        showConfirmDialog(
            title = null,
            content = message,
            cancel = Cancel(StringRes.cancel),
            confirm = ConfirmParams(StringRes.confirm) { _ ->
                select(position)
                // Runs after select so that applyResult, triggered by the unlink, finds this child
                // as the selection.
                disconnect(position)
            }
        )
    }

    /**
     * Fetches the children in the center before connecting. It stops with a toast when there are
     * none, or when the list size equals the linked count (for example 4 children and 4 linked). A
     * failure is silently ignored.
     */
    fun doBeforeEnter(position: Int) {
        apiCoroutineScope.launch {
            useCase.getChildListInCenter(
                onSuccess = { children ->
                    if (children.isNullOrEmpty()) {
                        showToast(ToastMessage.Normal(StringRes.has_not_any_connectible_children))
                        return@getChildListInCenter
                    }

                    if (children.size == linkedChildrenCount) {
                        showToast(ToastMessage.Normal(StringRes.all_center_support_system_children_connected))
                        return@getChildListInCenter
                    }

                    selectAndConnect(position)
                },
                onFailureListener = {}
            )
        }
    }

    fun getCenterSupportSystemChildKey(position: Int) = getCurrentItem(position)?.key

    fun getCenterSupportSystemChildName(position: Int) = getCurrentItem(position)?.name

    val itemCount: Int get() = items.size

    fun getItemViewType(position: Int): AdapterItem.ViewType {
        // Positions out of range fall back to the guide view type instead of failing.
        return items.getOrNull(position)?.viewType ?: AdapterItem.ViewType.CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE
    }

    fun getTalsaroChildImage(position: Int) = getCurrentItem(position)?.child?.pictureUrl

    fun getTalsaroChildName(position: Int) = getCurrentItem(position)?.child?.childName

    fun getTalsaroParentName(position: Int): String? {
        val child = getCurrentItem(position)?.child
        // parent_name is used when present; otherwise parentName.
        return child?.parent_name ?: child?.parentName
    }

    fun hasConnectedTalsaroChild(position: Int) = getCurrentItem(position)?.child != null

    /**
     * Starts loading with -1. The children callback turns each child into a KID_CONNECTION row
     * followed by the two guide rows, so 3 children give 5 items. A null list or a failure leaves
     * only the guide rows. Both paths clear swipeLoading.
     */
    fun load() {
        apiCoroutineScope.launch {
            loadingStart(-1)

            useCase.getChildCareChildren(onSuccess = { children ->
                swipeLoading.value = false

                fireEvent(
                    DispatchUpdates(updateItems(
                        children?.map {
                            AdapterItem(
                                viewType = AdapterItem.ViewType.KID_CONNECTION,
                                model = it
                            )
                        }?.plus(
                            items.takeLast(2)
                        ) ?: items.takeLast(2)
                    ))
                )
            }, onFailureListener = {
                swipeLoading.value = false

                fireEvent(
                    DispatchUpdates(updateItems(
                        items.takeLast(2)
                    ))
                )
            })

            // The count request runs after the children request is issued. Only a success updates
            // the totals; either outcome ends the loading state started with -1.
            val countResponse = useCase.getChildCareChildrenCount()
            if (countResponse is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(true)

                    (countResponse.body as? KidConnectionCountResponse)?.let { body ->
                        totalChildrenCount.value = body.total
                        linkedChildrenCount = body.linked
                    }

                    // Shows the popup only after the guide was marked as shown, while some
                    // children are still unlinked, and if it has not yet been shown. For example,
                    // total 5 and linked 3 gives 2, so the popup appears.
                    if (shownGuidePopupCount >= 1 && totalChildrenCount.value - linkedChildrenCount > 0 && !disconnectPopupShown && !checkGuidePopup()) {
                        showDisconnectedChildrenCount()
                    }
                }
            }

            if (countResponse is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                    // Failures that isErrorHandle does not handle are rethrown as KApiException
                    // from inside the launched coroutine.
                    if (!countResponse.isErrorHandle()) {
                        throw KApiException(countResponse)
                    }
                }
            }
        }
    }

    fun refresh() {
        // Both caches are cleared so that load fetches fresh data instead of cached lists.
        useCase.clearCenterSupportSystemChildrenCache()
        useCase.clearTalsaroChildrenCache()
        load()
    }

    fun select(position: Int) {
        useCase.setSelectedCenterSupportSystemChild(position)
    }

    // Only marks the guide popup as shown; the passed count is not stored.
    fun setShownGuidePopupCount(count: Int) {
        // Always writes 1, so checkGuidePopup returns false from then on.
        preferences.putInt("shown_kids_connection_guide_popup_count", 1).apply()
    }

    fun showCenterSupportSystemChildrenGuide() {
        fireEvent(CenterSupportSystemChildrenGuide)
    }

    fun showDisconnectedChildrenCount() {
        val disconnectedChildrenCount = totalChildrenCount.value - linkedChildrenCount

        // A zero or negative gap shows nothing and leaves the flag unset.
        if (disconnectedChildrenCount <= 0) return

        // The flag is set before the dialog opens, so later loads skip the popup.
        disconnectPopupShown = true

        val message = getString(StringRes.checking_disconnection_children_popup_content, disconnectedChildrenCount)
        showConfirmDialog(
            title = null,
            content = message,
            confirm = ConfirmParams(StringRes.confirm_title)
        )
    }

    fun showGuidePopup() {
        fireEvent(GuidePopup)
    }

    fun showTalsaroChildrenGuideDialog() {
        fireEvent(TalsaroChildrenGuideDialog)
    }

    fun swipeRefresh() {
        // Cleared again in load's success or failure callback.
        swipeLoading.value = true
        refresh()
    }

}
