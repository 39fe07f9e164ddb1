/*
 * Loads a center's consultation setting, lets the user pick an emergency contact from a combined
 * list of admins and approved teacher employments, and saves the setting back. UI work goes out as
 * ViewEvents through fireEvent, and toasts go through toastEvent. The load, pick and save methods
 * share three fields: consultationInfo, emergencyContact and teacherList. initTeacherList must
 * finish successfully before onClickEmergencyAdmin, because the picker event carries teacherList
 * itself. A contact with id -1 is the "no selection" entry, whether it came from the load or from
 * a pick.
 */
package com.dradalia.talsaro.datacall.consultation

import androidx.lifecycle.MutableLiveData
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.DayType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.admin.AdminModel
import com.dradalia.talsaro.network.model.datacall.ConsultationSettingInfo
import com.dradalia.talsaro.network.model.datacall.call.EmploymentModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.ToastMessage
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import repository.AdminRepository
import repository.KinolinkSendBirdApi

class ConsultationSettingViewModel(
    private val kinolinkRepository: KinolinkSendBirdApi,
    private val adminRepository: AdminRepository,
) : BaseViewModel() {

    companion object {
        private val tag: String? = ConsultationSettingViewModel::class.simpleName
    }

    /**
     * Stays null until getConsultSetting or onClickSave succeeds. onClickSave stores the submitted
     * object here, not the server's reply.
     */
    private var consultationInfo: ConsultationSettingInfo? = null
    /**
     * Set on load, and replaced on every pick in onClickConsultTeacher. It can become null if a
     * picked item's data has an unexpected type.
     */
    private var emergencyContact: ConsultationSettingInfo.EmergencyContact? = null
    /**
     * Once built, it holds all admins, then the deduplicated teachers, then one trailing no-select
     * item.
     */
    private var teacherList = mutableListOf<ConsultationTeacherItem>()
    internal val toastEvent = MutableLiveData<ToastMessage>()

    // Posts a network error toast and returns true when the device is offline.
    private fun showNetworkErrorIfUnavailable(): Boolean =
        if (!DeviceUtil.isNetworkAvailable()) {
            // postValue is used instead of setValue because initTeacherList calls this check
            // outside the main dispatcher.
            toastEvent.postValue(ToastMessage.Normal(StringResourceIds.msg_error_network))
            true
        } else {
            false
        }

    object BackNavigation : BaseViewModel.ViewEvent()

    data class UiUpdateConsultationInfo(
        val data: ConsultationSettingInfo,
    ) : BaseViewModel.ViewEvent()

    data class LoadingProgress(
        val isShow: Boolean,
    ) : BaseViewModel.ViewEvent()

    data class EmergencyContactUi(
        val data: ConsultationSettingInfo.EmergencyContact?,
    ) : BaseViewModel.ViewEvent()

    data class SelectDayUi(
        val type: DayType,
    ) : BaseViewModel.ViewEvent()

    /**
     * The list is the same MutableList instance held in teacherList, so later changes to that
     * field show through.
     */
    data class SelectCounsultationTeacher(
        val teacherList: List<ConsultationTeacherItem>?,
    ) : BaseViewModel.ViewEvent()

    object ConsultRefreshClick : BaseViewModel.ViewEvent()

    object ClearSelection : BaseViewModel.ViewEvent()

    /**
     * The type of data follows viewType: AdminModel for TYPE_ADMIN, EmploymentModel for
     * TYPE_TEACHER, and the label String for TYPE_NOSELECT. onClickConsultTeacher casts data
     * according to this pairing.
     */
    data class ConsultationTeacherItem(
        val viewType: ViewType,
        val data: Any? = null,
    ) {
        enum class ViewType {
            TYPE_ADMIN,
            TYPE_TEACHER,
            TYPE_NOSELECT,
        }
    }

    /**
     * On success with a non-null body, the method stores the setting and its contact, then fires
     * UiUpdateConsultationInfo. A null body changes nothing and fires no event.
     */
    fun getConsultSetting() {
        apiCoroutineScope.launch {
            val response = kinolinkRepository.getKinolinkConsultationSetting(InfoManager.getCenterNo())
            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    (response.body as ConsultationSettingInfo?)?.let { data ->
                        consultationInfo = data
                        // Without a saved contact, fall back to the "no selection" entry.
                        emergencyContact = data.emergencyContact?.let {
                            // The four fields are copied into a new EmergencyContact, so the
                            // stored contact is a separate object from the one inside
                            // consultationInfo.
                            ConsultationSettingInfo.EmergencyContact(
                                id = it.id,
                                type = it.type,
                                name = it.name,
                                picture = it.picture,
                            )
                        }
                            ?: ConsultationSettingInfo.EmergencyContact(
                                id = -1,
                                name = getString(StringResourceIds.connection_release),
                            )
                        fireEvent(UiUpdateConsultationInfo(data))
                    }
                }
            }
            // When offline, only the toast is shown. When online and the failure is not already
            // handled, a KApiException is thrown on the main dispatcher.
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if (!showNetworkErrorIfUnavailable() && !response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }

    fun getCurrentConsultationInfo(): ConsultationSettingInfo? {
        return consultationInfo
    }

    fun getCurrentEmergencyContact(): ConsultationSettingInfo.EmergencyContact? {
        return emergencyContact
    }

    /**
     * Returns null before the first successful load, or when the loaded setting has no id.
     * onClickSave then treats the save as a create.
     */
    fun getCurrentId(): Long? {
        return consultationInfo?.id
    }

    fun initTeacherList() {
        apiCoroutineScope.launch {
            // Both requests start at once, and both are awaited before any result is checked.
            val deferredOne = async { adminRepository.getAdminListInCenter(InfoManager.getCenterNo(), hashMapOf()) }
            val deferredTwo = async {
                kinolinkRepository.getKinolinkEmployments(
                    InfoManager.getCenterNo(),
                    hashMapOf("is_approved" to "true"),
                )
            }

            val userList = deferredOne.await()
            val teacherList = deferredTwo.await()

            var hasApiError = false
            // If either request fails, the existing list is left as it was, with no no-select item
            // appended. A toast appears only when the device is offline.
            if (userList !is ApiResult.Success || teacherList !is ApiResult.Success) {
                hasApiError = true
            }

            if (!hasApiError) {
                // The list is cleared only after both calls succeed, so a failed refresh never
                // leaves it half built.
                this@ConsultationSettingViewModel.teacherList.clear()
            } else {
                showNetworkErrorIfUnavailable()
                return@launch
            }

            if (userList is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    val data = userList.body as List<AdminModel>?
                    if (!data.isNullOrEmpty()) {
                        this@ConsultationSettingViewModel.teacherList.addAll(
                            data.map { ConsultationTeacherItem(ConsultationTeacherItem.ViewType.TYPE_ADMIN, it) },
                        )
                    }
                }
            }

            if (teacherList is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    val data = teacherList.body as List<EmploymentModel>?
                    if (!data.isNullOrEmpty()) {
                        this@ConsultationSettingViewModel.teacherList.addAll(
                            data.distinctBy { it.teacherId }
                                .map { ConsultationTeacherItem(ConsultationTeacherItem.ViewType.TYPE_TEACHER, it) },
                        )
                    }
                }
            }

            // This item is always appended last, after a successful build, even when both lists
            // came back empty.
            val lastItem = ConsultationTeacherItem(
                viewType = ConsultationTeacherItem.ViewType.TYPE_NOSELECT,
                data = getString(StringResourceIds.connection_release),
            )
            this@ConsultationSettingViewModel.teacherList.add(lastItem)
        }
    }

    fun onBack() {
        fireEvent(BackNavigation)
    }

    fun onClickConsultRefresh() {
        fireEvent(ConsultRefreshClick)
    }

    /**
     * ClearSelection fires before the contact is replaced. A null user_id or userId becomes id 0.
     * If data does not match the expected type, emergencyContact becomes null and
     * EmergencyContactUi(null) is fired.
     */
    fun onClickConsultTeacher(teacherItem: ConsultationTeacherItem) {
        fireEvent(ClearSelection)

        emergencyContact = when (teacherItem.viewType) {
            ConsultationTeacherItem.ViewType.TYPE_ADMIN -> {
                (teacherItem.data as? AdminModel)?.let {
                    ConsultationSettingInfo.EmergencyContact(
                        id = it.user_id ?: 0,
                        type = "admin",
                        name = it.name,
                        picture = it.picture,
                    )
                }
            }

            // The label stored in data becomes the contact name, and id -1 matches the fallback
            // used by getConsultSetting.
            ConsultationTeacherItem.ViewType.TYPE_NOSELECT -> {
                ConsultationSettingInfo.EmergencyContact(
                    id = -1,
                    name = teacherItem.data.toString(),
                )
            }

            else -> {
                (teacherItem.data as? EmploymentModel)?.let {
                    ConsultationSettingInfo.EmergencyContact(
                        id = it.userId ?: 0,
                        type = "teacher",
                        name = it.teacherName,
                        picture = it.teacherPicture,
                    )
                }
            }
        }

        fireEvent(EmergencyContactUi(emergencyContact))
    }

    fun onClickDay(dayType: DayType) {
        fireEvent(SelectDayUi(dayType))
    }

    fun onClickEmergencyAdmin() {
        // If initTeacherList has not yet succeeded, this sends an empty list, or whatever was left
        // from an earlier build.
        fireEvent(SelectCounsultationTeacher(teacherList))
    }

    fun onClickSave(data: ConsultationSettingInfo) {
        apiCoroutineScope.launch {
            // Updates the existing setting; creates one when there is no id or the update yields nothing.
            val updateResponse = data.id?.let { kinolinkRepository.updateKinolinkConsultationSetting(InfoManager.getCenterNo(), it, data) }
            val response = updateResponse ?: kinolinkRepository.createKinolinkConsultationSetting(InfoManager.getCenterNo(), data)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    // A success with a null body is ignored: nothing is stored, no toast is shown
                    // and there is no navigation.
                    val consultationData = response.body as ResponseBody?
                    if (consultationData != null) {
                        consultationInfo = data
                        // value is set directly because this block runs on the main dispatcher.
                        toastEvent.value = ToastMessage.Normal(StringResourceIds.consultation_save_contents)
                        analyticsReport(
                            TrackingEvent.FirebaseCustomEvent(
                                "kinolinkSettings",
                                "click",
                                "kinolinkSettings|save",
                            ),
                        )
                        // Leaving the screen comes last, after the state is updated and the save
                        // event is reported.
                        onBack()
                    }
                }
            }

            // A failure from either the update or the create ends here, with the same
            // offline-toast-or-throw handling as getConsultSetting.
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    if (!showNetworkErrorIfUnavailable() && !response.isErrorHandle) {
                        throw KApiException(response)
                    }
                }
            }
        }
    }
}
