/*
 * Backs a screen that lists the children returned for the selected class and lets the user set the
 * time of the absence alarm, either for the whole center or for one child. The class filter sets
 * currentClass, which buildRequestParams turns into the query that load sends. load turns the
 * returned models into adapter items, diffs them against the previous list and fires
 * DispatchUpdates, then reads the center alarm time. Each time change goes through the same steps:
 * a time picker event, a confirm dialog if the hour or minute changed, an API call, and then a
 * toast and refresh on success. absenceItems is replaced only in diffItems, and the position
 * getters read from it.
 */
package com.dradalia.talsaro.autoattd.absent

import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.autoattd.CenterSupportSystemUseCase
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.extension.mapState
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.absence.AbsentTimeData
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.getString
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NotifyAbsenceToParentsViewModel(
    private val useCase: CenterSupportSystemUseCase,
) : BaseViewModel() {

    /**
     * Sentinel with a negative id. buildRequestParams leaves "cls" out for ids that are not
     * positive, so selecting this class means no class filter.
     */
    private val allClass = ClassModel(-1)
    /**
     * The last list handed to the adapter. It is the old side of the next diff and the source for
     * every position getter.
     */
    private var absenceItems: List<AbsenceAdapterItem> = emptyList()
    private var currentClass: ClassModel = allClass

    /**
     * Classes the user may pick, filled by initClassModels. allClass is not stored here;
     * onClickClassFilter prepends it for nurseries.
     */
    private val classModels: ArrayList<ClassModel> = arrayListOf()
    /**
     * Query passed to getChildCareChildren. It is rebuilt from currentClass at init and whenever a
     * class is chosen.
     */
    private val requestParams: HashMap<String, Any> = hashMapOf()
    val selectedClassName = MutableStateFlow("")
    val isVisibleSetTimeAll: StateFlow<Boolean>
    val workDay = MutableStateFlow(false)
    /**
     * "10:30" is also the fallback whenever the server or an item has no time.
     */
    internal val absentAlarmTime = MutableStateFlow("10:30")
    val swipeLoading = MutableStateFlow(false)
    internal val linkedChildCount = MutableStateFlow(0)
    val linkedCount: StateFlow<String>

    object OperatingDaysClick : BaseViewModel.ViewEvent()

    data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : BaseViewModel.ViewEvent()

    data class ShowSelectClassBottomSheetDialog(
        val classModels: List<ClassModel>,
        val currentClass: ClassModel,
    ) : BaseViewModel.ViewEvent()

    data class ShowTimePickerDialog(
        val absentTimeCal: Calendar,
        val onConfirm: (calendar: Calendar) -> Unit,
    ) : BaseViewModel.ViewEvent()

    /**
     * Zero-padded 24-hour output, e.g. 9:05 PM gives "21:05". This is the "HH:mm" shape that
     * parseTime reads back.
     */
    private fun formatTime(calendar: Calendar): String {
        val h = calendar.get(Calendar.HOUR_OF_DAY)
        val t = calendar.get(Calendar.MINUTE)
        return String.format("%02d:%02d", h, t)
    }

    /**
     * Sets only hour and minute on a calendar for now, e.g. " 10:30 " gives 10 and 30. A string
     * without ':' or with non-numeric parts throws.
     */
    private fun parseTime(timeString: String): Calendar {
        val calendar = Calendar.getInstance()
        val times = timeString.trim().split(":")
        calendar.set(Calendar.HOUR_OF_DAY, times[0].toInt())
        calendar.set(Calendar.MINUTE, times[1].toInt())
        return calendar
    }

    private fun currentAlarmTime(): String = absentAlarmTime.value

    /**
     * The derived flows are built from linkedChildCount, so they follow every count load writes.
     */
    init {
        // Visible only for nurseries with linked children
        isVisibleSetTimeAll = linkedChildCount.mapState(viewModelScope) {
            InfoManager.amINursery() && it > 0
        }

        // Formatted linked child count
        linkedCount = linkedChildCount.mapState(viewModelScope) {
            getString(
                StringResourceIds.absent_notification_children_count,
                it
            )
        }

        useCase.clearCenterSupportSystemChildrenCache()

        // Must run before buildRequestParams, which reads the currentClass chosen here.
        initClassModels()
        buildRequestParams()
    }

    /**
     * Teachers get only the classes whose ids match approved employments at the current center,
     * and start on the highest-id one. For example, assigned ids 3 and 7 select class 7 and send
     * cls=7. With no matches, currentClass stays allClass. Other roles get every class and start
     * on allClass.
     */
    private fun initClassModels() {
        classModels.clear()
        currentClass = allClass
        val allModels = InfoManager.mNewClassList.clone() as List<ClassModel>
        if (InfoManager.amITeacher()) {
            val assignedIds = InfoManager.mEmploymentList
                .filter { it.isApproved && InfoManager.getCenterNo() == it.center_id }
                .map { it.class_in_charge }
            val assignedClasses = allModels.filter { it.id in assignedIds }
            classModels.addAll(assignedClasses)

            findClassWithMaxId(classModels)?.let {
                currentClass = it
            }
        } else {
            classModels.addAll(allModels)
        }
    }

    private fun findClassWithMaxId(classes: List<ClassModel>): ClassModel? {
        return classes.maxByOrNull { it.id }
    }

    /**
     * Compares hour and minute only, so picker results that differ in date or seconds still count
     * as unchanged.
     */
    private fun isSameTime(cal1: Calendar, cal2: Calendar): Boolean {
        return cal1.get(Calendar.HOUR_OF_DAY) == cal2.get(Calendar.HOUR_OF_DAY) &&
                cal1.get(Calendar.MINUTE) == cal2.get(Calendar.MINUTE)
    }

    /**
     * On success it shows a toast and reloads the list. A failure that isErrorHandle does not
     * consume is rethrown as KApiException on the main thread.
     */
    private fun setAbsentAlarmTimeCenter(absentTimeData: AbsentTimeData) {
        apiCoroutineScope.launch {
            when (val result = useCase.getAttendanceSetAbsentAlarmTimeCenter(absentTimeData)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        showToast(
                            StringResourceIds.absent_notification_class_absent_time_set_success_msg,
                            1
                        )
                        refresh()
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    private fun setAbsentAlarmTimeChild(absentTimeData: AbsentTimeData, childId: Long) {
        apiCoroutineScope.launch {
            when (val result = useCase.getAttendanceSetAbsentAlarmTimeChild(absentTimeData, childId)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // Unlike the center variant, a success with a code other than 200 shows no
                        // toast and does not refresh.
                        if (result.code == 200) {
                            showToast(
                                StringResourceIds.absent_notification_class_absent_time_set_success_msg,
                                1
                            )
                            refresh()
                        }
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing first stops a previous "cls" from surviving a switch to all classes. For example,
     * class id 5 gives include plus cls=5, while allClass gives include only.
     */
    private fun buildRequestParams() {
        requestParams.clear()
        requestParams["include"] = "{absent_alarm_time}"
        if (currentClass.id > 0) {
            requestParams["cls"] = currentClass.id
        }
    }

    /**
     * onConfirm runs only from the confirm button; cancel just closes the dialog.
     */
    private fun showAbsentTimeConfirmDialog(content: CharSequence, onConfirm: () -> Unit) {
        showConfirmDialog(
            title = StringResourceIds.absent_notification_class_absent_time_confirm_dlg_title,
            content = content.toString(),
            confirm = ConfirmParams(StringResourceIds.confirm) {
                onConfirm()
            },
            cancel = Cancel(StringResourceIds.cancel),
        )
    }

    private fun showCenterAbsentTimeConfirmDlg(absentTimeCal: Calendar) {
        val content = getString(
            StringResourceIds.absent_notification_class_absent_time_set_all_confirm_dlg_content,
            DateFormatUtil.getDateStringOnAbsentAlarmDialog(absentTimeCal)
        )

        // The payload is built before the dialog opens, so the value sent is exactly the picked
        // hour and minute.
        val absentTimeData = AbsentTimeData(formatTime(absentTimeCal))
        showAbsentTimeConfirmDialog(content) {
            setAbsentAlarmTimeCenter(absentTimeData)
        }
    }

    private fun showChildAbsentTimeConfirmDlg(absentTimeCal: Calendar, childId: Long, childName: String) {
        val content = getString(
            StringResourceIds.absent_notification_class_absent_time_set_child_confirm_dlg_content,
            DateFormatUtil.getDateStringOnAbsentAlarmDialog(absentTimeCal), childName
        )

        val absentTimeData = AbsentTimeData(formatTime(absentTimeCal))
        showAbsentTimeConfirmDialog(content) {
            setAbsentAlarmTimeChild(absentTimeData, childId)
        }
    }

    /**
     * Diffs the current absenceItems against newList, then makes newList current. The returned
     * result must reach the adapter, because the getters already answer from the new list.
     */
    internal fun diffItems(newList: List<AbsenceAdapterItem>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(AbsenceItemDiffCallback(absenceItems, newList)).also {
            absenceItems = newList
        }
    }

    internal fun updateUI() {
        // A null or empty class name shows the "all classes" text.
        selectedClassName.value = currentClass.name?.takeIf {
            it.isNotEmpty()
        } ?: getString(StringResourceIds.absent_notification_selected_all_class)

        // workDay is true only when the center's workday option is exactly "mon_fri".
        workDay.value = InfoManager.getCenterOption().workday == "mon_fri"
    }

    fun applyResult() {
        updateUI()
    }

    fun getAbsentTime(position: Int): String {
        // Out-of-range positions, or items without a model, fall back to the default time.
        return absenceItems.getOrNull(position)?.model?.absent_alarm_time ?: "10:30"
    }

    fun getChildId(position: Int): Long {
        // -1 when the position is out of range or the item has no model or child.
        return absenceItems.getOrNull(position)?.model?.child?.id ?: -1
    }

    fun getChildName(position: Int): String {
        return absenceItems.getOrNull(position)?.model?.child?.childName ?: ""
    }

    fun getChildProfile(position: Int): String? {
        return absenceItems.getOrNull(position)?.model?.child?.pictureUrl
    }

    fun getItemCount(): Int {
        return absenceItems.size
    }

    fun getItemViewType(position: Int): AbsenceAdapterItem.ViewType {
        // Out-of-range positions report EMPTY_LIST.
        return absenceItems.getOrNull(position)?.viewType ?: AbsenceAdapterItem.ViewType.EMPTY_LIST
    }

    fun getParentName(position: Int): String? {
        // Uses parent_name when set, otherwise parentName.
        return absenceItems.getOrNull(position)?.model?.child?.run {
            parent_name ?: parentName
        }
    }

    /**
     * Both children callbacks stop the swipe spinner, replace the list and set linkedChildCount,
     * which drives isVisibleSetTimeAll and linkedCount. A null, empty or failed result becomes a
     * single EMPTY_LIST row with a count of 0. The center alarm time is read afterwards in the
     * same coroutine.
     */
    fun load() {
        apiCoroutineScope.launch {
            useCase.getChildCareChildren(
                hashMap = requestParams,
                onSuccess = { connectionModels ->
                    swipeLoading.value = false

                    if (!connectionModels.isNullOrEmpty()) {
                        val items = connectionModels.map { model ->
                            AbsenceAdapterItem(AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST, model)
                        }
                        fireEvent(DispatchUpdates(diffItems(items)))
                        // For example, three models make three rows and set the count to 3.
                        linkedChildCount.value = connectionModels.size
                    } else {
                        val emptyItem = AbsenceAdapterItem(AbsenceAdapterItem.ViewType.EMPTY_LIST)
                        fireEvent(DispatchUpdates(diffItems(listOf(emptyItem))))
                        linkedChildCount.value = 0
                    }

                    updateUI()
                },
                onFailureListener = {
                    swipeLoading.value = false

                    val emptyItem = AbsenceAdapterItem(AbsenceAdapterItem.ViewType.EMPTY_LIST)
                    fireEvent(DispatchUpdates(diffItems(listOf(emptyItem))))
                    linkedChildCount.value = 0

                    updateUI()
                })

            when (val result = useCase.readAttendanceAbsentAlarmTimeCenter()) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // A body that is not AbsentTimeData, or that has no alarm_time, resets the
                        // time to "10:30".
                        absentAlarmTime.value = (result.body as? AbsentTimeData)?.alarm_time ?: "10:30"
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        // Reset before any rethrow, so the picker still opens at a valid time.
                        absentAlarmTime.value = "10:30"
                        if (!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }
                }
            }
        }
    }

    /**
     * A negative id is swapped for a new ClassModel(-1L) rather than allClass, which still means
     * no filter. The query is then rebuilt and the list reloaded.
     */
    fun onChooseClass(selectedClass: ClassModel) {
        currentClass = selectedClass
        if (currentClass.id < 0) {
            currentClass = ClassModel(-1L)
        }
        buildRequestParams()
        refresh()
    }

    fun onClickAbsenceOperatingDays() {
        fireEvent(OperatingDaysClick)
    }

    /**
     * Only nurseries get the all-classes option, placed first; other roles choose only from
     * classModels.
     */
    fun onClickClassFilter() {
        val options = arrayListOf<ClassModel>()
        if (InfoManager.amINursery()) {
            options.add(allClass)
        }
        options.addAll(classModels)
        fireEvent(ShowSelectClassBottomSheetDialog(options, currentClass))
    }

    fun refresh() {
        useCase.clearCenterSupportSystemChildrenCache()
        load()
    }

    /**
     * Opens the picker at the current center time. Picking 10:30 when it is already 10:30 does
     * nothing, while 11:00 asks for confirmation.
     */
    fun setAbsentTimeCenter() {
        val postCal = parseTime(currentAlarmTime())

        fireEvent(
            ShowTimePickerDialog(postCal) { calendar ->
                if (!isSameTime(postCal, calendar)) {
                    showCenterAbsentTimeConfirmDlg(calendar)
                }
            })
    }

    /**
     * The child id and name are looked up by position when the picker returns, so they come from
     * absenceItems as it is at that moment.
     */
    fun setAbsentTimeChild(position: Int) {
        val postCal = parseTime(getAbsentTime(position))

        fireEvent(
            ShowTimePickerDialog(postCal) { calendar ->
                if (!isSameTime(postCal, calendar)) {
                    showChildAbsentTimeConfirmDlg(calendar, getChildId(position), getChildName(position))
                }
            })
    }

    /**
     * The HTML is converted to plain text with toString, which drops its styling.
     */
    fun showKidConnectionCheckGuide() {
        showConfirmDialog(
            title = StringResourceIds.absent_notification_kid_connection_check_guide_title,
            content = HtmlCompat.fromHtml(
                getString(StringResourceIds.absent_notification_kid_connection_check_guide_content),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString(),
            confirm = ConfirmParams(StringResourceIds.confirm),
        )
    }

    fun swipeRefresh() {
        // Set before the reload; both load callbacks clear it.
        swipeLoading.value = true
        refresh()
    }
}
