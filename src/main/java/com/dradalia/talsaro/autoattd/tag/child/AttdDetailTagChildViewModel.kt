/*
 * Holds the state of a screen for one child's tags. init looks the child up in the use case by the
 * saved "child_id" and must run before the other methods, which all read currentTagChild. Name,
 * masked key and the add-enabled flag are exposed as state flows, while the thumbnail and tag list
 * are pushed as an UpdateUI event. Deletions, add results and reloads replace or mutate
 * currentTagChild, redraw through updateUi and set hasChanges, which onBackPressed turns into the
 * finish result.
 */
package com.dradalia.talsaro.autoattd.tag.child

import android.app.Activity.RESULT_OK
import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.network.model.attendance.electronic.Tag
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Closed
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.StringUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class AttdDetailTagChildViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val usecase: AttdSettingUseCase,
) : BaseViewModel() {
    /**
     * Set by any delete, add result or API reload, and read only by onBackPressed.
     */
    private var hasChanges = false
    /**
     * Null when the use case has no child for the saved id; later !! uses come after their own
     * null check.
     */
    private var currentTagChild: TagChild? = null

    val swipeLoading = MutableStateFlow(false)
    val childName = MutableStateFlow("")
    val uniqueKey = MutableStateFlow("")
    val enableConfirm = MutableStateFlow(false)

    fun onClickAddTag() {
        AnalyticsTrackers.trackEvent(
            category = "childTag",
            action = "add",
            label = "childTagSetting"
        )
        // With no loaded child the click is tracked but no event is fired.
        if (currentTagChild != null) {
            fireEvent(MoveRegChildTag(currentTagChild!!.id.toLong()))
        }
    }

    fun onClickDeleteTag(tag: Tag) {
        AnalyticsTrackers.trackEvent(
            category = "childTag",
            action = "delete",
            label = "childTagSetting"
        )
        // deleteTag runs only from the confirm button, so cancelling leaves the tags untouched.
        showConfirmDialog(
            title = StringResourceIds.attd_man_tag_child_dialog_delete_tag_title,
            content = StringResourceIds.attd_man_tag_child_dialog_delete_tag_message,
            confirm = ConfirmParams(resText = StringResourceIds.confirm_yes) { deleteTag(tag) },
            cancel = Cancel(resText = StringResourceIds.cancel_no)
        )
    }

    private fun deleteTag(tag: Tag) {
        getApiCoroutineScope().launch {
            // Nothing happens without a loaded child; a null tag id is sent as -1, and the
            // callback hands success back to the use case.
            currentTagChild?.let { child ->
                usecase.deleteTag(
                    child.id.toLong(),
                    tag.id ?: -1
                ) { success, tagChild ->
                    if (success) {
                        showToast(StringResourceIds.message_tag_deleted, 1)
                        currentTagChild = tagChild
                        hasChanges = true
                        // Removing the last tag, or getting no child back, finishes with -1, the
                        // same value as RESULT_OK.
                        if (tagChild == null || tagChild.tagCount == 0) {
                            finish(-1)
                        } else {
                            updateUi()
                        }
                    }
                    success
                }
            }
        }
    }

    /**
     * Only redraws from currentTagChild as it stands; nothing is fetched here.
     */
    fun onResultTagAdd() {
        hasChanges = true
        updateUi()
    }

    fun reload() {
        reloadTags(true)
    }

    fun swipeRefresh() {
        // Cleared again by updateUi, or by the no-child branch of reloadTags.
        swipeLoading.value = true
        reload()
    }

    private fun reloadTags(fromApi: Boolean) {
        if (currentTagChild != null) {
            if (fromApi) {
                // Set before the result is known, so even a failed reload makes back press return
                // RESULT_OK.
                hasChanges = true
                getApiCoroutineScope().launch {
                    val response = usecase.getTags(currentTagChild!!.getId())
                    if (response is ApiResult.Success) {
                        withContext(Dispatchers.Main) {
                            // Replaces the tags on the shared TagChild object itself rather than
                            // on a copy.
                            currentTagChild!!.tags = (response.body as List<Tag>?)?.toTypedArray()
                            updateUi()
                        }
                    }
                    if (response is ApiResult.Failure) {
                        withContext(Dispatchers.Main) {
                            // updateUi always returns false, so any failure not marked
                            // isErrorHandle is rethrown as KApiException on the main dispatcher.
                            if (!updateUi() && !response.isErrorHandle) {
                                throw KApiException(response)
                            }
                        }
                    }
                }
            } else {
                updateUi()
            }
        } else {
            // No child: stop the spinner and show an OK-only dialog whose closing finishes with
            // -1.
            swipeLoading.value = false
            showConfirmDialog(
                title = 0,
                content = StringResourceIds.no_kids,
                confirm = ConfirmParams(resText = StringResourceIds.confirm_ok),
                cancel = null,
                closed = Closed {
                    finish(-1)
                }
            )
        }
    }

    private fun updateUi(): Boolean {
        swipeLoading.value = false
        val tagChild = currentTagChild
        if (tagChild != null) {
            childName.value = tagChild.name
            // Only the masked form is shown; 6 is passed to getMaskedString unchanged.
            uniqueKey.value = StringUtil.getMaskedString(tagChild.uniqueKey, 6)
            fireEvent(
                UpdateUI(
                    thumbnailUrl = tagChild.thumbnailUrl,
                    tags = tagChild.tags.toList(),
                )
            )
            // For example, with countMaxTag 3 and three tags the flag is false.
            enableConfirm.value =
                tagChild.tagCount < usecase.countMaxTag
        }
        return false
    }

    fun init() {
        // A missing argument becomes -1; if getTagChild then returns null, reloadTags shows the
        // no-kids dialog.
        val childId = savedStateHandle.get<Long>("child_id") ?: -1L
        usecase.getTagChild(childId)?.run {
            currentTagChild = this
        }
        // The first draw uses cached data without an API call.
        reloadTags(false)
    }

    fun onBackPressed() {
        // Without changes the result passed is null.
        finish(if (hasChanges) RESULT_OK else null)
    }

    data class Finish(val isSuccess: Boolean) : BaseViewModel.ViewEvent()

    /**
     * Carries the id of the child whose tag is to be added.
     */
    data class MoveRegChildTag(val childId: Long) : BaseViewModel.ViewEvent()

    data class UpdateUI(
        val thumbnailUrl: String?,
        val tags: List<Tag>,
    ) : BaseViewModel.ViewEvent()
}
