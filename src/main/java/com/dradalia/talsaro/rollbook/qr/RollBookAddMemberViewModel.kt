/*
 * Edits the roll-book member list for one class and month. init reads the class id and calendar
 * from saved state, initAttendanceMember loads the cached member from AttendanceCache, and
 * getChildList turns its children into sorted EnrollmentModel rows for the screen.
 * addMemberComplete and deleteMemberComplete choose a create, update or delete API call on the IO
 * dispatcher, then switch to Main to update the cache and fire MemberAdd, MemberUpdate or
 * MemberDeleted. Create and update send attendanceCreateItem, which callers fill first. init must
 * run first, since selectedClass and calendar key the cache lookups and the update and delete
 * calls.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.lifecycle.SavedStateHandle
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.AttendanceCache
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.attendance.AttendanceMember
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.date.DateHelper
import repository.AttendanceApi
import java.text.Collator
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RollBookAddMemberViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val attendanceRepository: AttendanceApi,
) : BaseViewModel() {
    data class InitChildList(val childList: ArrayList<EnrollmentModel>) : BaseViewModel.ViewEvent()
    data class MemberAdd(val member: AttendanceMember) : BaseViewModel.ViewEvent()
    data class MemberUpdate(val member: AttendanceMember) : BaseViewModel.ViewEvent()
    object MemberDeleted : BaseViewModel.ViewEvent()

    var newPost = false // 신규 포스트 여부 저장

    var attendanceMember: AttendanceMember? = null
    val attendanceCreateItem = AttendanceCreateMember()
    /**
     * Stays -1 when saved state holds no "cls" value.
     */
    var selectedClass: Long = -1
    /**
     * Null until init finds "cal"; apiMemberDelete and apiMemberUpdate force-unwrap it and throw
     * if it is still null.
     */
    var calendar: Calendar? = null

    /**
     * On success the returned member is stored through AttendanceCache, and the cache's result
     * becomes attendanceMember; a body that is not an AttendanceMember fires no event.
     */
    private suspend fun apiMemberAdd() {
        when (val result = attendanceRepository.attendance_book_create(attendanceCreateItem)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (result.body as? AttendanceMember)?.let { member ->
                        attendanceMember = AttendanceCache.updateAttendanceMember(member)
                        fireEvent(MemberAdd(member))
                    }
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    // Failures the result reports as handled are dropped; any other failure is
                    // rethrown on the main thread.
                    if (!result.isErrorHandle()) {
                        throw KApiException(result)
                    }
                }
            }
        }
    }

    private suspend fun apiMemberDelete() {
        // Year and month of the calendar pick which month's book is deleted for selectedClass.
        val year = DateHelper.getYear(calendar!!)!!
        val month = DateHelper.getMonth(calendar!!)!!
        when (val result = attendanceRepository.attendance_book_delete(selectedClass, year, month)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    // drop the cached attendance of this month and class
                    AttendanceCache.removeAttendanceMember(calendar, selectedClass)
                    // Reloads from the cache after the removal so attendanceMember matches the
                    // cache's state for this month.
                    initAttendanceMember()
                    fireEvent(MemberDeleted)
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

    /**
     * Sends the whole attendanceCreateItem for selectedClass in the calendar's year and month,
     * then caches the returned member as apiMemberAdd does.
     */
    private suspend fun apiMemberUpdate() {
        val year = DateHelper.getYear(calendar!!)!!
        val month = DateHelper.getMonth(calendar!!)!!
        when (val result =
            attendanceRepository.attendance_book_update(selectedClass, year, month, attendanceCreateItem)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (result.body as? AttendanceMember)?.let { member ->
                        attendanceMember = AttendanceCache.updateAttendanceMember(member)
                        fireEvent(MemberUpdate(member))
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

    fun addMemberComplete() {
        getApiCoroutineScope().launch {
            loadingStart(2301)
            withContext(Dispatchers.IO) {
                // A member with null or empty children has no book yet, so it is created; with one
                // or more children it is updated instead.
                if (attendanceMember?.children == null || attendanceMember?.children.isNullOrEmpty()) {
                    apiMemberAdd()
                } else {
                    apiMemberUpdate()
                }
                loadingCompleted(true)
            }
        }
    }

    fun deleteMemberComplete() {
        getApiCoroutineScope().launch {
            loadingStart(-1)
            withContext(Dispatchers.IO) {
                // With adjustment on, the book is only updated, never deleted.
                if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                    apiMemberUpdate()
                } else {
                    // With one child left, removing it deletes the month's whole book; with, say,
                    // three children the list is updated. attendanceMember must be loaded first or
                    // this throws.
                    if (attendanceMember!!.children.size == 1) {
                        apiMemberDelete()
                    } else {
                        apiMemberUpdate()
                    }
                }
            }
            loadingCompleted(true)
        }
    }

    fun getChildList() {
        val childList = arrayListOf<EnrollmentModel>()

        // Each cached child becomes an EnrollmentModel tagged with selectedClass.
        val member = AttendanceCache.getAttendanceMember(calendar, selectedClass)

        member.children?.forEach { info ->
            val model = EnrollmentModel()
            model.setChild(info.id)
            model.child_name = info.name
            model.child_picture = info.picture
            model.parent_name = info.parent_name
            model.belong_to_class = selectedClass
            childList.add(model)
        }

        // Null models or blank names sort before named entries and compare equal to each other.
        fun compareChildNames(model1: EnrollmentModel?, model2: EnrollmentModel?): Int {
            val blank1 = model1?.child_name?.trim { it <= ' ' }.isNullOrEmpty()
            val blank2 = model2?.child_name?.trim { it <= ' ' }.isNullOrEmpty()
            // Blank first: if only name 1 is blank, false.compareTo(true) gives -1 so model1 sorts
            // first; two blanks give 0.
            if (blank1 || blank2) return blank2.compareTo(blank1)
            // Non-blank names are ordered by the locale's collation rules rather than by raw
            // character codes.
            val collator: Collator = Collator.getInstance() // Use the device's default locale
            return collator.compare(model1!!.child_name, model2!!.child_name)
        }
        childList.sortWith { model1, model2 -> compareChildNames(model1, model2) }

        fireEvent(
            InitChildList(
                childList = childList
            )
        )
    }

    fun init() {
        selectedClass = savedStateHandle.get<Long>("cls") ?: -1
        calendar = savedStateHandle.get<Calendar>("cal")
    }

    fun initAttendanceMember() {
        attendanceMember = AttendanceCache.getAttendanceMember(calendar, selectedClass)
    }

    /**
     * Linear scan of the loaded member's children by id; returns false when children is null.
     */
    fun isAlreadyAdded(cid: Long): Boolean {
        attendanceMember!!.children?.let { children ->
            for (child in children) {
                if (child.id == cid) return true
            }
        }
        return false
    }

    /**
     * True for null or empty children, the same test that makes addMemberComplete create rather
     * than update.
     */
    fun isNewPost(): Boolean {
        attendanceMember!!.children?.let {
            if (it.isEmpty()) return true
        } ?: return true
        return false
    }
}
