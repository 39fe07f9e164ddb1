/*
 * Drives a screen that splits children into those with a registered tag and those without,
 * optionally filtered by class. reload asks the use case for the center's tag children, partitions
 * them by isRegistered into two state flows, then calls updateUI. updateUI fires three events: an
 * empty-state flag, the lists with the class name, and a tab switch. selectedClass is shared
 * state: initClassModels and onChooseClass set it, and reload passes its id, or null when none is
 * chosen, to the use case. The click handlers turn use-case data into navigation, dialog or toast
 * events.
 */
package com.dradalia.talsaro.autoattd.tag

import androidx.lifecycle.viewModelScope
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.AttdSettingUseCase
import com.dradalia.talsaro.extension.mapState
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import logging.AppLog

class AttdManTagViewModel(
    private val useCase: AttdSettingUseCase
) : BaseViewModel() {

    companion object {
        const val TAB_TAG_REGISTERED = 0
        const val TAB_TAG_NO_REGISTERED = 1
    }

    data class UpdateUI(
        val className: String?,
        val hasTagChildren:List<TagChild>?,
        val hasNoneTagChildren:List<TagChild>?
    ) : ViewEvent()

    data class ShowSelectClassBottomSheetDialog(
        val classModels: List<ClassModel>,
        val current: ClassModel?
    ) : ViewEvent()

    data class ShowDialogHelp(
        val isKoreaNurseryCenter: Boolean
    ) : ViewEvent()

    data class MoveTab(
        val page: Int
    ) : ViewEvent()

    data class UpdateUIEmptyCertifiedChildren(
        val isShow: Boolean,
        val isKoreaNurseryCenter: Boolean
    ) : ViewEvent()

    object Empty : ViewEvent()

    data class MoveRegChildTag(
        val isAllRegister: Boolean,
        val ids: LongArray?,
        val id: Long?
    ) : ViewEvent()

    // 태그가 등록된 아이들
    private val hasTagChildrenFlow = MutableStateFlow<List<TagChild>>(emptyList())
    /**
     * The getter returns the same mutable flow that reload emits into.
     */
    val hasTagChildren: MutableStateFlow<List<TagChild>>
        get() = hasTagChildrenFlow

    // 태그가 등록되지 않은 아이들
    private val hasNoTagChildrenFlow = MutableStateFlow<List<TagChild>>(emptyList())
    val hasNoTagChildren: MutableStateFlow<List<TagChild>>
        get() = hasNoTagChildrenFlow

    /**
     * updateUI reads this flag together with the unregistered flag to choose the empty-state event
     * and the tab.
     */
    private val isEmptyRegChildrenState: StateFlow<Boolean> =
            hasTagChildrenFlow.mapState(viewModelScope, transform = {
                it.isEmpty()
            })
    val isEmptyRegChildren: StateFlow<Boolean>
        get() = isEmptyRegChildrenState

    private val isEmptyUnRegChildrenState: StateFlow<Boolean> =
            hasNoTagChildrenFlow.mapState(viewModelScope, transform = {
                it.isEmpty()
            })
    val isEmptyUnRegChildren: StateFlow<Boolean>
        get() = isEmptyUnRegChildrenState

    private var selectedClass: ClassModel? = null
    /**
     * This id -1 entry is offered only to nursery users, as the first filter option; onChooseClass
     * maps any negative id to a null selection.
     */
    private val allClassModel = ClassModel(-1)

    /**
     * Example: with 0 registered and 3 unregistered children, isShow is false and the unregistered
     * tab opens. With 0 and 0, isShow is true and the registered tab opens.
     */
    private fun updateUI() {
        fireEvent(UpdateUIEmptyCertifiedChildren(isEmptyRegChildrenState.value && isEmptyUnRegChildrenState.value,  InfoManager.isKoreaNurseryCenter()))

        fireEvent(UpdateUI(selectedClass?.name ?: "", hasTagChildrenFlow.value, hasNoTagChildrenFlow.value))

        if (!isEmptyUnRegChildrenState.value) {
            // 미등록 탭 보여 주기.
            fireEvent(MoveTab(TAB_TAG_NO_REGISTERED))
        } else {
            // 등록 탭 보여주기.
            fireEvent(MoveTab(TAB_TAG_REGISTERED))
        }
    }

    fun checkShownGuide() {
        // The flag is set after the first display, so help appears once and later calls do
        // nothing.
        if(!useCase.shownAttdManTagChildGuide) {
            onClickHelp()
            useCase.shownAttdManTagChildGuide = true
        }
    }

    fun initClassModels() {
        // Only teachers get a default class; for other users selectedClass stays null until they
        // choose one.
        if (InfoManager.amITeacher()) {
            val classModels = useCase.classModelList
            if (classModels.isNotEmpty()) {
                // id가 가장 큰 반을 기본으로 선택한다.
                selectedClass = classModels.maxByOrNull { it.id }
            }
        }
    }

    fun isAllowMultipleTags(): Boolean {
        // Any value other than 1 allows multiple tags, including 0 or a negative value.
        return useCase.countMaxTag != 1
    }

    fun load() {
        reload()
    }

    fun onChooseClass(classModel: ClassModel) {
        selectedClass = classModel

        // 모두 보게 되면 선택 된 반을 선택하지 않게 한다.
        if (classModel.id < 0) {
            selectedClass = null
        }

        reload()
    }

    fun onClickAddTagAllChildren() {
        AnalyticsTrackers.trackEvent("taggedChild", "click", "addChildTag")

        val allRegister = true
        // The ids come from the use case's list, not from hasTagChildrenFlow. An empty list shows
        // a toast instead of navigating.
        val ids = useCase.hasTagChildren.map { it.id }.toLongArray()

        if (ids.isNotEmpty())
            fireEvent(MoveRegChildTag(allRegister, ids, null))
        else
            showAlertToast(StringResourceIds.attd_man_tag_msg_empty_has_tag_children)
    }

    fun onClickClassFilter() {
        AnalyticsTrackers.trackEvent("filterClass", "click", "childTagSetting")

        val classModelList = mutableListOf<ClassModel>()
        // Only nursery users see the all-classes entry, placed before the real classes.
        if (InfoManager.amINursery()) {
            classModelList.add(allClassModel)
        }
        classModelList.addAll(useCase.classModelList)

        fireEvent(ShowSelectClassBottomSheetDialog(classModelList, selectedClass))
    }

    fun onClickHelp() {
        fireEvent(ShowDialogHelp(InfoManager.isKoreaNurseryCenter()))
    }

    fun onClickRegTagAllChildren() {
        AnalyticsTrackers.trackEvent("nonTaggedChild", "click", "addChildTag")

        val allRegister = true
        // Follows the same pattern as onClickAddTagAllChildren, but over children without a tag.
        val ids = useCase.hasNoneTagChildren.map { it.id }.toLongArray()

        if (ids.isNotEmpty())
            fireEvent(MoveRegChildTag(allRegister, ids, null))
        else
            showAlertToast(StringResourceIds.attd_man_tag_msg_empty_has_none_tag_children)
    }

    fun reload() {
        // With no classes, an error dialog is shown and no request is made, so the flows keep
        // their previous lists.
        if (useCase.classModelList.isEmpty()) {
            showConfirmDialog("Error", "There is no class.", ConfirmParams(StringResourceIds.confirm_ok))
            return
        }

        apiCoroutineScope.launch {
            val centerTagChildList = useCase.getCenterTagChildren(selectedClass?.id, null)

            // Exception
            if (centerTagChildList == null) {
                updateUI()
                return@launch
            }

            // The first list holds the children whose isRegistered is true, and the second holds
            // the rest.
            val (has, hasNon) = with(centerTagChildList) {
                partition { it.isRegistered() }
            }

            AppLog.debug(TAG, "TagChildren, has:${has.size}, noHas:${hasNon.size}")

            // Both flows are emitted before updateUI runs, so it reads the new lists.
            hasTagChildrenFlow.emit(has)
            hasNoTagChildrenFlow.emit(hasNon)

            updateUI()
        }
    }
}
