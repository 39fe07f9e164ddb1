/*
 * Shows the children of a center so the user can link one to the selected center support system
 * child, or release that child's link. The item list lives in items and always ends with one
 * CONNECTION_RELEASE row. Every list change goes through updateItems, which diffs the old list
 * against the new one, and the result is sent to the view as a DispatchUpdates event. Tapping a
 * row updates the selection and the save button state. Saving opens a confirm dialog, and its
 * listener runs the link or unlink call on apiCoroutineScope; the result comes back as a Finish or
 * NeedRefresh event.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.app.Activity.RESULT_OK
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.extension.mapState
import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TalsaroChildrenViewModel(private val centerSupportUseCase: CenterSupportSystemUseCase) : BaseViewModel() {

    /**
     * Seeded once in init from the use case; the link and unlink calls read it at the moment they
     * run.
     */
    val selectedCenterSupportSystemChild: MutableStateFlow<ConnectionChildModel?> = MutableStateFlow(null)

    /**
     * Re-derived whenever the selected child changes; a null child falls back to an empty name and
     * an empty masked key.
     */
    val guideTitle = selectedCenterSupportSystemChild.mapState(viewModelScope) {
        getString(
            StringResourceIds.kid_connection_guide_title,
            it?.name.orEmpty(),
            StringUtil.getMaskedString(it?.key ?: "", 6)
        )
    }

    /**
     * Replaced as a whole by updateItems and never mutated in place, so the previous list stays
     * available for diffing.
     */
    private var items = listOf<AdapterItem>()

    /**
     * Starts false and is changed only by setSelectedPosition.
     */
    val enableSaveButton = MutableStateFlow(false)

    /**
     * items is still empty here, so the first list holds only the release row; load later puts the
     * children ahead of it.
     */
    init {
        selectedCenterSupportSystemChild.value = centerSupportUseCase.getSelectedCenterSupportSystemChild()
        fireEvent(
            DispatchUpdates(
                updateItems(
                    items + AdapterItem(
                        AdapterItem.ViewType.CONNECTION_RELEASE
                    )
                )
            )
        )
    }

    private fun linkTagWithChild() {
        apiCoroutineScope.launch {
            val tagEntity: ConnectionChildModel? = selectedCenterSupportSystemChild.value
            // Read when the coroutine runs, not when the dialog opened; with no selection this is
            // null.
            val child: ChildModel? = items.getOrNull(selectedPosition)?.model

            // On failure a refresh is always requested, but the failure dialog appears only for
            // the two listed error codes.
            centerSupportUseCase.linkChildCareChildWithTalsaroChild(
                tagEntity,
                child,
                navigateToFragment = { fireEvent(Finish()) },
                logToFirebase = { _, error ->
                    fireEvent(NeedRefresh())
                    if (error == "already_linked" || error == "invalid_child_id") showFailureDialog(error as String)
                }
            )
        }
    }

    private fun showFailureDialog(message: String?) {
        showConfirmDialog(
            title = -1,
            content = StringResourceIds.failure_after_connect_content,
            confirm = ConfirmParams(resText = StringResourceIds.confirm)
        )
    }

    private fun unlinkTagWithChild() {
        apiCoroutineScope.launch {
            val connectionChild: ConnectionChildModel? = selectedCenterSupportSystemChild.value

            // Success finishes the screen; any logged outcome requests a refresh.
            centerSupportUseCase.unlinkChildCareChildWithTalsaroChild(
                connectionChild,
                navigateToFragment = { fireEvent(Finish()) },
                onLog = { fireEvent(NeedRefresh()) }
            )
        }
    }

    /**
     * The diff must be computed before items is replaced, because the callback compares the old
     * list with the new one. The caller has to dispatch the returned result to the adapter.
     */
    internal fun updateItems(list: List<AdapterItem>): DiffUtil.DiffResult {
        val result =
            DiffUtil.calculateDiff(AdapterItemDiffCallback(items, list))
        items = list
        return result
    }

    val itemCount get() = items.count()

    /**
     * Out-of-range positions, including -1 for no selection, are reported as the release row.
     */
    fun getItemViewType(position: Int): AdapterItem.ViewType =
        items.getOrNull(position)?.viewType ?: AdapterItem.ViewType.CONNECTION_RELEASE

    fun getTalsaroChildDateBirth(position: Int): String? = items.getOrNull(position)?.model?.date_birth

    fun getTalsaroChildImage(position: Int): String? = items.getOrNull(position)?.model?.pictureUrl

    fun getTalsaroChildName(position: Int): String? = items.getOrNull(position)?.model?.childName

    /**
     * The parent_name field wins; parentName is used only when it is null.
     */
    fun getTalsaroParentName(position: Int): String? = items.getOrNull(position)?.model?.let {
        it.parent_name ?: it.parentName
    }

    /**
     * -1 when no item is selected.
     */
    val selectedPosition
        get() = items.indexOfFirst { it.selected }

    fun load() {
        apiCoroutineScope.launch {
            // Set on the shared use case before the fetch, so it applies to this request.
            centerSupportUseCase.onlyFindDisconnected = true
            centerSupportUseCase.getChildListInCenter(
                onSuccess = { list ->
                    // The last item (connection release) stays at the end of the list
                    val result = updateItems(
                        (list
                            ?.map {
                                AdapterItem(
                                    AdapterItem.ViewType.TALSARO_CHILD,
                                    it
                                )
                            }
                            ?: emptyList()) + items.takeLast(1)
                    )
                    fireEvent(DispatchUpdates(result))
                },
                onFailureListener = { fireEvent(NeedRefresh()) }
            )
        }
    }

    fun onClickSave() {
        // With no selection, getItemViewType(-1) gives CONNECTION_RELEASE, so this branch is taken
        // only when a child row is selected.
        if (getItemViewType(selectedPosition) == AdapterItem.ViewType.TALSARO_CHILD) {
            val tagEntity: ConnectionChildModel? = selectedCenterSupportSystemChild.value
            showConfirmDialog(
                title = HtmlCompat.fromHtml(
                    getString(
                        StringResourceIds.confirm_before_connect_title,
                        tagEntity?.name.orEmpty(),
                        StringUtil.getMaskedString(tagEntity?.key, 6),
                        getTalsaroChildName(selectedPosition).orEmpty(),
                        getTalsaroParentName(selectedPosition).orEmpty()
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(),
                content = getString(StringResourceIds.confirm_before_connect_content),
                confirm = ConfirmParams(
                    resText = StringResourceIds.confirm,
                    listener = { linkTagWithChild() }),
                cancel = Cancel(resText = StringResourceIds.cancel)
            )
        } else {
            // Reached for the release row and also when nothing is selected.
            val tagEntity: ConnectionChildModel? = selectedCenterSupportSystemChild.value
            showConfirmDialog(
                title = HtmlCompat.fromHtml(
                    getString(
                        StringResourceIds.confirm_before_disconnect_title,
                        tagEntity?.name.orEmpty(),
                        StringUtil.getMaskedString(tagEntity?.key, 6)
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString(),
                content = getString(StringResourceIds.confirm_before_disconnect_content),
                confirm = ConfirmParams(
                    resText = StringResourceIds.confirm,
                    listener = { unlinkTagWithChild() }),
                cancel = Cancel(resText = StringResourceIds.cancel)
            )
        }
    }

    fun setSelectedPosition(position: Int) {
        // Flags are set on the deepCopy results rather than on the items held in items, and the
        // new list is then diffed against the current one.
        val copy = items.map { it.deepCopy() }.toMutableList()

        val selectedPosition = selectedPosition
        val targetItem = copy.getOrNull(position)

        // Tapping the selected row again toggles it; for example, with the child at position 1
        // selected, tapping 1 clears it and disables save.
        if (position == selectedPosition) {
            targetItem?.selected = !(targetItem?.selected ?: true)
            this.enableSaveButton.value = targetItem?.selected ?: false
        } else {
            // Tapping another row clears the previous selection, if there is one, marks the target
            // and enables save. With no selection, getOrNull(-1) is null, so only the target
            // changes.
            val prevItem = copy.getOrNull(selectedPosition)

            prevItem?.selected = false
            targetItem?.selected = true
            this.enableSaveButton.value = true
        }

        fireEvent(DispatchUpdates(updateItems(copy)))
    }

    companion object

    /**
     * Requested after a failed load or a link or unlink outcome, with result code 2 by default.
     */
    data class NeedRefresh(var resultCode: Int = 2) : ViewEvent()

    /**
     * Fired when the link or unlink succeeds.
     */
    data class Finish(var resultCode: Int = RESULT_OK) : ViewEvent()

    /**
     * Carries the diff from updateItems for the view to apply to its adapter.
     */
    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ViewEvent()
}
