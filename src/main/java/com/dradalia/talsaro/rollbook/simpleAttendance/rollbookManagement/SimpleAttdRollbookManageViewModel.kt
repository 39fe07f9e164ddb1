/*
 * Manages one class's monthly simple-attendance rollbook. Each request takes its year and month
 * from the millis in sfCurrentDate and identifies the book by center number and classId.
 * getRollbookList loads the book into sfChildList. addClassMembers and removeClassMembers read
 * sfChildList to build a full replacement child id list, which the caller then passes to
 * updateSimpleAttendanceBook. filteredEnrollmentChildList offers approved enrollments missing from
 * the book through ShowAddDialog, and every state change and event runs on the Main dispatcher.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import app.date.DateHelper
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceCreateMember
import com.dradalia.talsaro.network.model.enrollment.EnrollmentList
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMemberDetail
import com.dradalia.talsaro.presentation.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.EnrollmentApi
import repository.SimpleAttdRepository
import java.util.Calendar

class SimpleAttdRollbookManageViewModel(
    val simpleAttdUseCase: SimpleAttdRepository,
    val enrollmentRepository: EnrollmentApi
) : BaseViewModel() {

    /**
     * Every request sends this id, so it must be set before any loading or updating; -1 is only
     * the unset default.
     */
    var classId: Long = -1

    val sfClassName = MutableStateFlow("")
    val sfChildList = MutableStateFlow<SimpleAttendanceMember?>(null)

    /**
     * Epoch millis whose calendar year and month select the rollbook; it must be set before
     * requests, since -1 still resolves to a real month.
     */
    val sfCurrentDate = MutableStateFlow(-1L)

    /**
     * 출석부 삭제
     */
    private suspend fun deleteSimpleAttendanceBook(year: Int, month: Int) {
        // On success the loaded book is cleared to null; on failure a KApiException is thrown on
        // Main unless isErrorHandle reports the error as handled.
        when (val attdDeleteResult = simpleAttdUseCase.deleteSimpleAttendanceBook(
            InfoManager.getCenterNo(),
            classId,
            year,
            month
        )) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    sfChildList.value = null
                }
            }

            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    if (!attdDeleteResult.isErrorHandle()) throw KApiException(attdDeleteResult)
                }
            }

            else -> {

            }
        }
    }

    /**
     * 출석부 업데이트
     */
    fun updateSimpleAttendanceBook(member: AttendanceCreateMember?, count: Int? = null) {
        apiCoroutineScope.launch {

            // Calendar.MONTH is zero-based, so January reads 0 and is sent as month 1.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = sfCurrentDate.value
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1

            // A null member is ignored, but a member with no children deletes the whole month's
            // book instead of sending an empty update.
            if (member == null) return@launch
            if (member.children.size == 0) {
                deleteSimpleAttendanceBook(year, month)
                return@launch
            }

            when (val updateListResult = simpleAttdUseCase.updateSimpleAttendanceBook(
                InfoManager.getCenterNo(),
                classId,
                year,
                month,
                member
            )) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (updateListResult.body as SimpleAttendanceMember?)?.let {
                            sfChildList.value = it
                            fireEvent(ShowToast(count))
                        }
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        if (!updateListResult.isErrorHandle()) throw KApiException(
                            updateListResult
                        )
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * 출석부 등록할 이용아동 선택
     */
    fun addClassMembers(addList: List<EnrollmentModel>): AttendanceCreateMember {

        // Existing child ids come first in their loaded order, then each checked enrollment's
        // child not already present; for example, existing [3, 5] plus checked children 5 and 7
        // gives [3, 5, 7].
        val attdCreateMember = AttendanceCreateMember()

        attdCreateMember.attend_class = classId

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = sfCurrentDate.value

        // The month comes from sfCurrentDate here, whereas removeClassMembers copies date_month
        // from the loaded book.
        attdCreateMember.date_month = DateHelper.format(calendar, "yyyy-MM")

        val mutableChildIdList = arrayListOf<Long>()

        sfChildList.value?.children?.let {
            it.forEach {
                mutableChildIdList.add(it.child_id)
            }
        }

        addList.filter { it.checked }.forEach {
            if (!mutableChildIdList.contains(it.child)) mutableChildIdList.add(it.child)
        }

        attdCreateMember.children = mutableChildIdList

        return attdCreateMember
    }

    fun filteredEnrollmentChildList() {
        apiCoroutineScope.launch {

            val filterAggradParam = HashMap<String, String>()

            // Only one page of up to 500 enrollments is requested, so any beyond that are never
            // offered.
            filterAggradParam["page_size"] = "500"
            filterAggradParam["page"] = "1"

            filterAggradParam["is_approved"] = "True"

            // Only a Success result fires an event; failures and other results are dropped without
            // notice.
            when (val enrollmentResult =
                enrollmentRepository.getClassEnrollmentList(classId, filterAggradParam)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (enrollmentResult.body as EnrollmentList?)?.results?.let { resultList ->
                            val filteredList = arrayListOf<EnrollmentModel>()

                            // Approved enrollments whose child is not yet in the rollbook
                            filteredList.addAll(resultList.filter { enrollmentModel ->
                                enrollmentModel.isApproved() &&
                                        sfChildList.value?.children?.firstOrNull { it.child_id == enrollmentModel.child } == null
                            })

                            // The dialog event fires even when every approved child is already in
                            // the book and the list is empty.
                            fireEvent(ShowAddDialog(filteredList))
                        }
                    }
                }

                else -> {

                }

            }
        }
    }

    fun getRollbookList() {
        apiCoroutineScope.launch {

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = sfCurrentDate.value

            // A null body or any non-success result leaves the previously loaded list in place.
            when (val getAttdBook = simpleAttdUseCase.getSimpleAttendanceBook(
                InfoManager.getCenterNo(),
                classId,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1
            )) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        (getAttdBook.body as SimpleAttendanceMember?)?.let {
                            sfChildList.value = it
                        }
                    }
                }

                else -> {

                }

            }
        }
    }

    /**
     * Returns the loaded book's child ids minus the given child's, or null when no book is loaded;
     * for example, [3, 5] minus 5 gives [3], and [3] minus 3 gives an empty list, which
     * updateSimpleAttendanceBook turns into a delete.
     */
    fun removeClassMembers(attdMember: SimpleAttendanceMemberDetail): AttendanceCreateMember? {

        sfChildList.value?.let { simpleAttendanceMember ->
            val attdCreateMember = AttendanceCreateMember().apply {
                attend_class = simpleAttendanceMember.attend_class
                date_month = simpleAttendanceMember.date_month
            }

            val mutableChildIdList = arrayListOf<Long>()

            simpleAttendanceMember.children?.let {
                it.filter { simpleAttendanceMemberDetail ->
                    simpleAttendanceMemberDetail.child_id != attdMember.child_id
                }.forEach {
                    mutableChildIdList.add(it.child_id)
                }
            }

            attdCreateMember.children = mutableChildIdList

            return attdCreateMember
        }

        return null
    }
}
