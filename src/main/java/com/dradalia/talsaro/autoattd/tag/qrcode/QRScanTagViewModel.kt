/*
 * Runs a QR tag registration flow that steps through a list of children one at a time and
 * registers scanned tag codes through AttdSettingUseCase. initTargetList builds the target list
 * from saved-state arguments and sends it to the view. After that, each child is advanced by a
 * ShowNextTag event, which moveNextItem fires once a child is registered, skipped, or has had its
 * tags loaded. getTags and userConfirmedTagCode call the use case on the API coroutine scope, then
 * switch to the main dispatcher before they change child state or fire events. Failure codes map
 * to dialogs, and only failures without error handling are rethrown as KApiException.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.R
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QRScanTagViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val usecase: AttdSettingUseCase
) : BaseViewModel() {

    /**
     * Targets for the current flow, rebuilt by every initTargetList call. SetTargetList passes
     * this same list to the view.
     */
    private val selectedTags: MutableList<TagChild> = mutableListOf()
    val countMaxTag = usecase.countMaxTag
    /**
     * Number of children that resolved in the last initTargetList call. It is only assigned there.
     */
    var totalCount: Int = 0
        private set

    /**
     * Counts successful inserts since the last initTargetList, which resets it to zero.
     */
    var addedTagCount: Int = 0
        private set

    /**
     * Each dialog helper returns true. So in userConfirmedTagCode, each branch that calls one
     * returns from withContext before the KApiException check is reached.
     */
    private fun showDialogAlreadyTag(): Boolean {
        showConfirmDialog(
            title = R.string.attd_err_dialog_title_reg_error,
            content = R.string.attd_err_dialog_message_duplicated_code_tag,
            confirm = ConfirmParams(R.string.confirm_ok),
            cancel = null,
            closed = Closed {
                // Closing the dialog fires ShowProgress and then HideProgress back to back.
                fireEvent(ShowProgress)
                fireEvent(HideProgress)
            }
        )
        return true
    }

    private fun showDialogBlankCode(): Boolean {
        showConfirmDialog(
            title = R.string.attd_err_dialog_title_reg_error,
            content = R.string.attd_err_dialog_message_blank_code_tag,
            confirm = ConfirmParams(R.string.confirm_ok),
            cancel = null,
            closed = Closed {
                fireEvent(ShowProgress)
                fireEvent(HideProgress)
            },
        )
        return true
    }

    private fun showDialogDuplicatedCode(): Boolean {
        showConfirmDialog(
            title = R.string.attd_err_dialog_title_reg_error,
            content = R.string.attd_err_dialog_message_duplicated_code_tag,
            confirm = ConfirmParams(R.string.confirm_ok),
            cancel = null,
            closed = Closed {
                fireEvent(ShowProgress)
                fireEvent(HideProgress)
            }
        )
        return true
    }

    private fun showDialogInvalidCode(): Boolean {
        showConfirmDialog(
            title = R.string.confirm_title,
            content = R.string.attd_err_dialog_message_invalid_input,
            confirm = ConfirmParams(R.string.confirm_ok),
            cancel = null,
            closed = Closed {
                // Unlike the other error dialogs, closing this one clears the tag input instead of
                // firing progress events.
                fireEvent(ClearTagInput)
            }
        )
        return true
    }

    private fun showDialogNoPartner(): Boolean {
        showConfirmDialog(
            title = R.string.attd_err_dialog_title_reg_error,
            content = R.string.attd_err_dialog_message_no_partner,
            confirm = ConfirmParams(R.string.confirm_ok) {
                // Only the confirm action shows the no-partner message. No cancel or close
                // callback is given here.
                fireEvent(ShowNoPartnerMessage)
            }
        )
        return true
    }

    fun getTags(child: TagChild?) {
        getApiCoroutineScope().launch {
            // A null child is sent to the use case as id -1.
            val childId: Long = child?.id ?: -1
            usecase.getTags(childId).let {
                when (it) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            // If the body is null, the child's tags become null. If the child is
                            // null, the loaded list is dropped.
                            child?.tags = (it.body as List<Tag>?)?.toTypedArray()
                            fireEvent(ShowProgress)
                            // The child is marked skipped=true in both outcomes, so the flow
                            // always advances after a tag load.
                            moveNextItem(child, true)
                            fireEvent(HideProgress)
                        }
                    }

                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            // 실패해도 해당 아이는 건너뛰고 다음 아이로 넘어감
                            fireEvent(ShowProgress)
                            moveNextItem(child, true)
                            fireEvent(HideProgress)
                            // The rethrow happens after the view has already moved to the next
                            // child.
                            if (!it.isErrorHandle) throw KApiException(it)
                        }
                    }
                }
            }
        }
    }

    fun initTargetList() {
        addedTagCount = 0
        selectedTags.clear()
        // A missing or unknown REG_TYPE leaves the list empty, so totalCount becomes 0 and
        // ShowTagList still fires.
        when (savedStateHandle.get<String>("REG_TYPE")) {
            "ADD_ONE" -> {
                savedStateHandle.get<Long>("child_id")?.let {
                    usecase.getTagChild(it)?.let {
                        selectedTags.add(it)
                    }
                }
            }
            "ADD_ALL" -> {
                savedStateHandle.get<LongArray>("child_ids")?.let { ids ->
                    for (id in ids) {
                        // Ids that getTagChild cannot resolve are dropped. For example, three ids
                        // with one unresolved give totalCount 2.
                        usecase.getTagChild(id)?.let {
                            selectedTags.add(it)
                        }
                    }
                }
            }
        }
        totalCount = selectedTags.size

        // Only exactly one resolved child triggers ShowSingleChild, and it fires before the list
        // is sent.
        if (1 == selectedTags.size) {
            fireEvent(ShowSingleChild)
        }
        fireEvent(SetTargetList(selectedTags))
        fireEvent(ShowTagList)

    }

    fun isAvailableRegister(child: TagChild?): Boolean {
        // A null child counts as zero tags. With countMaxTag 3, a tagCount of 2 returns true and a
        // tagCount of 3 returns false.
        return (child?.tagCount ?: 0) < usecase.countMaxTag
    }

    /**
     * ShowNextTag still fires when the child is null; only the skipped flag is left unset.
     */
    fun moveNextItem(child: TagChild?, skipped: Boolean) {
        child?.let {
            it.isSkipped = skipped
        }
        fireEvent(ShowNextTag)
    }

    /**
     * Only the confirm button advances the flow; cancel just logs an analytics event.
     */
    fun onClickSkip(tagChild: TagChild, message: String) {
        showConfirmDialog(
            title = R.string.attd_qr_tag_confirm_skip_title,
            content = message,
            confirm = ConfirmParams(R.string.confirm_yes) {
                AnalyticsTrackers.trackEvent("popup", "ok", "skipAddingTag")
                // 스킵하면 바로 다음 아이로 넘어감
                moveNextItem(tagChild, true)
            },
            cancel = Cancel(R.string.cancel_no) {
                AnalyticsTrackers.trackEvent("popup", "cancel", "skipAddingTag")
            }
        )
    }

    fun userConfirmedTagCode(child: TagChild?, tagCode: String?) {
         getApiCoroutineScope().launch {
            // The child must be non-null. The scanned code is wrapped in a new Tag before the
            // insert.
            usecase.insertTag(child!!.id, Tag(tagCode)).let {
                when (it) {
                    is ApiResult.Success -> {
                        withContext(Dispatchers.Main) {
                            // 등록이 완료되면 등록 카운트를 세고 다음 아이로 넘어감
                            addedTagCount++
                            child.addTag(it.body as Tag?)
                            // skipped=false marks the child as registered rather than skipped.
                            moveNextItem(child, false)
                            fireEvent(HideProgress)
                            fireEvent(ClearTagInput)
                        }
                    }
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            // Each mapped error code shows its own dialog or event and then
                            // returns, so none of those codes reach the rethrow below.
                            when (it.errCode) {
                                "no_partner", "center_has_no_partner", "partner_mismatch" -> {
                                    if (showDialogNoPartner()) return@withContext
                                }
                                "blank_code" -> {
                                    if (showDialogBlankCode()) return@withContext
                                }
                                "full" -> {
                                    // The view receives the current maximum so it can show the
                                    // limit.
                                    fireEvent(ShowDialogMaxTagLimit(usecase.countMaxTag))
                                    return@withContext
                                }
                                "invalid_code" -> {
                                    if (showDialogInvalidCode()) return@withContext
                                }
                                "already_tag" -> {
                                    if (showDialogAlreadyTag()) return@withContext
                                }
                                "duplicated_code" -> {
                                    if (showDialogDuplicatedCode()) return@withContext
                                }
                                else -> {
                                    // Unknown codes only hide progress and then fall through to
                                    // the isErrorHandle check.
                                    fireEvent(HideProgress)
                                }
                            }
                            // Reached only from the else branch, because every other branch has
                            // already returned.
                            if (!it.isErrorHandle) throw KApiException(it)
                        }
                    }

                }
            }
        }

    }

    /**
     * Events fired to the view; the objects carry no data, and the two data classes carry the
     * target list and the tag limit.
     */
    object ShowProgress : ViewEvent()
    object HideProgress : ViewEvent()
    object ClearTagInput : ViewEvent()
    object ShowNoPartnerMessage : ViewEvent()
    object ShowNextTag : ViewEvent()
    object ShowTagList : ViewEvent()
    object ShowSingleChild : ViewEvent()
    data class SetTargetList(val tagChildren: List<TagChild>) : ViewEvent()
    data class ShowDialogMaxTagLimit(val maxCount: Int) : ViewEvent()
}
