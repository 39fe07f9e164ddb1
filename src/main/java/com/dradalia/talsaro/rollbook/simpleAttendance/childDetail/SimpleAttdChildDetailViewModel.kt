/*
 * Holds the editable attendance of one child for one date and sends changes to the rollbook
 * repository. setValues copies the saved record that matches date from childModel into the state
 * flows. Two collectors started in init keep the description counter and the save-button flag in
 * step with those flows. verifyTimeSet checks the times before updateAttendance sends a
 * SimpleAttendance built from the flows, and deleteRollbook removes the matching record by its id.
 * Outcomes reach the screen only through fireEvent.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.childDetail

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.getString
import app.date.DateHelper
import repository.SimpleAttdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class SimpleAttdChildDetailViewModel(
    val simpleAttdUseCase: SimpleAttdRepository,
) : BaseViewModel() {
    /**
     * Each getter returns the private MutableStateFlow itself, so callers can write to it as well
     * as observe it, and those writes reach the collectors started in init.
     */
    val sfImageUrl: MutableStateFlow<String> get() = _sfImageUrl
    val sfDate: MutableStateFlow<String?> get() = _sfDate
    val sfStatus: MutableStateFlow<String?> get() = _sfStatus
    val sfInTime: MutableStateFlow<String?> get() = _sfInTime
    val sfOutTime: MutableStateFlow<String?> get() = _sfOutTime
    val sfDescription: MutableStateFlow<String?> get() = _sfDescription
    val sfDescriptionCnt: MutableStateFlow<String> get() = _sfDescriptionCnt
    val sfSaveBtnEnable: MutableStateFlow<Boolean> get() = _sfSaveBtnEnable

    private val _sfImageUrl: MutableStateFlow<String> = MutableStateFlow("")
    private val _sfDate: MutableStateFlow<String?> = MutableStateFlow("")
    private val _sfStatus: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _sfInTime: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _sfOutTime: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _sfDescription: MutableStateFlow<String?> = MutableStateFlow(null)
    private val _sfDescriptionCnt: MutableStateFlow<String> = MutableStateFlow("")
    private val _sfSaveBtnEnable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    init {
        getApiCoroutineScope().launch {
            launch {
                // The counter text is the length over 100, so a 12-character description gives
                // "12/100" and a null one gives "0/100".
                _sfDescription.collect {
                    _sfDescriptionCnt.value = "${it?.length ?: 0}/100"
                }
            }

            launch {
                // Emits again whenever any of the four flows changes. Before childModel is
                // assigned it yields false. With a saved record for date, it is true when any
                // value differs from that record. Without one, it is true when at least one value
                // is non-empty.
                combine(
                    _sfStatus,
                    _sfInTime,
                    _sfOutTime,
                    _sfDescription
                ) { status, inTime, outTime, description ->
                    if (this@SimpleAttdChildDetailViewModel::childModel.isInitialized) {
                        val attendance =
                            childModel.attendances?.find { it.date_attended == date }
                        if (attendance != null) {
                            // The status flow holds the display label, so the stored code is
                            // converted before the comparison.
                            status != getStatusToString(attendance.status) ||
                                    inTime != attendance.in_time ||
                                    outTime != attendance.out_time ||
                                    description != attendance.description

                        } else if (status.isNullOrEmpty() &&
                            inTime.isNullOrEmpty() &&
                            outTime.isNullOrEmpty() &&
                            description.isNullOrEmpty()
                        ) false else true
                    } else false
                }.collect{
                    _sfSaveBtnEnable.value = it
                }
            }
        }
    }

    /**
     * childModel and date must be assigned before setValues, deleteRollbook or updateAttendance
     * runs, or the lateinit access throws. date is compared with date_attended and parsed as
     * "yyyy-MM-dd" in setValues.
     */
    lateinit var childModel: SimpleAttendanceStatus
    lateinit var date: String
    /**
     * Stays -1 unless a caller sets it, and it is sent as-is with every request.
     */
    var classId: Long = -1L


    /**
     * Does nothing when there is no record for date. The request carries a one-element list with a
     * map keyed "id". Only a Success result fires the event, on the main dispatcher, so a failure
     * is silent.
     */
    fun deleteRollbook() {
        childModel.attendances?.apply {
            this.find { it.date_attended == date }?.apply {
                getApiCoroutineScope().launch {
                    val response = simpleAttdUseCase.deleteSimpleAttendanceClassRollbook(
                        InfoManager.getCenterNo(),
                        classId,
                        arrayListOf(hashMapOf<String, Any>("id" to this@apply.id))
                    )
                    if (response is ApiResult.Success) {
                        withContext(Dispatchers.Main) {
                            this@SimpleAttdChildDetailViewModel.fireEvent(
                                ChildDetailLoadingState.INSTANCE
                            )
                        }
                    }
                }
            }
        }
    }

    // Converts a status code to its display label and a display label back to its code
    fun getStatusToString(str: String?): String? {
        // The branches are checked in order: the two codes map to labels, and the two labels map
        // back to codes. Any other input gives null.
        return when (str) {
            "present" -> getString(StringResourceIds.rollbook_status_attendance)
            "absence" -> getString(StringResourceIds.rollbook_status_absence)
            getString(StringResourceIds.rollbook_status_attendance) -> "present"
            getString(StringResourceIds.rollbook_status_absence) -> "absence"
            else -> null
        }
    }

    /**
     * The status, times and description are filled only when the record's status maps to a label.
     * If there is no record, or its status is unknown, those flows keep their previous values and
     * ChildDetailNoneState is not fired.
     */
    fun setValues() {
        _sfDate.value =
            DateHelper.format(
                date, "yyyy-MM-dd",
                getString(StringResourceIds.dateformat_yyyyMMdd)
            )
        _sfImageUrl.value = childModel.picture?.small ?: ""
        childModel.attendances?.apply {
            this.find { it.date_attended == date }?.apply {
                getStatusToString(this.status)?.let {
                    _sfStatus.value = it
                    _sfInTime.value = this.in_time
                    _sfOutTime.value = this.out_time
                    // A stored null description is shown as an empty string.
                    _sfDescription.value = this.description ?: ""
                    fireEvent(ChildDetailNoneState.INSTANCE)
                }
            }
        }
    }

    fun showBottomSheetDialog() {
        fireEvent(ChildDetailReadyState.INSTANCE)
    }

    /**
     * A type of 0 picks the attend-time title, and any other value picks the end-time title.
     */
    fun showTimePickerDialog(type: Int) {
        var title =
            if (type == 0)
                getString(StringResourceIds.keypad_attendance_attend_time_title)
            else getString(StringResourceIds.keypad_attendance_end_time_title)
        fireEvent(ShowTimePickerDialog(type, title))
    }

    /**
     * The status label is converted back to its code, so a label that matches neither entry is
     * sent as null. The time source is set to 1 only when that time is present, and otherwise both
     * the time and its source are cleared.
     */
    private fun buildAttendance(): SimpleAttendance {
        return SimpleAttendance.initAttendance().also {
            it.child_id = childModel.child_id
            it.date_attended = date
            it.status = getStatusToString(_sfStatus.value)
            _sfInTime.value?.apply {
                it.in_time = this
                it.in_time_source = 1
            } ?: run {
                it.in_time = null
                it.in_time_source = null
            }
            _sfOutTime.value?.apply {
                it.out_time = this
                it.out_time_source = 1
            } ?: run {
                it.out_time = null
                it.out_time_source = null
            }
            it.description = _sfDescription.value
        }
    }

    fun updateAttendance() {
        getApiCoroutineScope().launch {
            val response = simpleAttdUseCase.updateSimpleAttendanceClassRollbook(
                InfoManager.getCenterNo(),
                classId,
                listOf(buildAttendance())
            )
            // The loading event fires only for a Success that has a non-null body.
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    response.body?.apply {
                        fireEvent(ChildDetailLoadingState.INSTANCE)
                    }
                }
            }
        }
    }

    fun verifyTimeSet() {
        // Times are compared as strings, which orders them correctly only when both use the same
        // zero-padded format, for example "09:30" against "18:00". If either time is null, the
        // update goes ahead.
        if (_sfInTime.value != null &&
            _sfOutTime.value != null &&
            _sfInTime.value!! > _sfOutTime.value!!
        ) {
            fireEvent(ChildDetailErrorState.INSTANCE)
        } else {
            updateAttendance()
        }
    }
}
