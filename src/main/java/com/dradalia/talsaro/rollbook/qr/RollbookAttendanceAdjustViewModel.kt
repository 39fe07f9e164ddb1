/*
 * Drives a form for reporting that the selected child will be late or absent on one day, then
 * sending it to the server. init reads the day from saved state, fills the date and signature
 * labels, and asks the server for the latest earlier form, which the user may copy in. The radio
 * choice lives in stateType, rbTardy and rbAbsence, and decides which inputs
 * buildAttendanceAdjustForm sends. A drawn signature is renamed, uploaded, and stored in
 * signImageInfo only after the upload succeeds. Sending goes verifyAttendanceAdjustForm, then the
 * confirm dialog, then apiAttendanceAdjustFormCreate, which closes the screen with RESULT_OK on
 * success.
 */
package com.dradalia.talsaro.rollbook.qr

import android.app.Activity.RESULT_OK
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.date.DateUtils
import app.network.api.AttendanceAdjustFormService
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.enums.AdjustStateType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.kage.KageException
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.kage.iKageResponse
import com.dradalia.talsaro.network.model.attendance.adjustform.AttendanceAdjustFormModel
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.core.Cancel
import com.dradalia.talsaro.presentation.core.Cancelable
import com.dradalia.talsaro.presentation.core.ConfirmParams
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File
import java.util.Calendar
import java.util.HashMap

class RollbookAttendanceAdjustViewModel(
    private val attendanceAdjustFormUseCase: AttendanceAdjustFormService,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Assigned only when the latest-form request returns a non-null body, just before the dialog
     * whose confirm button reads it, so that path never reads it uninitialized.
     */
    private lateinit var recentModel: AttendanceAdjustFormModel
    /**
     * Taken from the saved-state key "cal" in init; when absent, dateAdjusted is sent as null.
     */
    private var calendar: Calendar? = null
    /**
     * The setter deletes the old signature file when it exists and its path differs from the new
     * one. Elvis binds tighter than !=, so assigning null compares the old path with "" and
     * deletes the old file.
     */
    var signImageInfo: ImageInfo? = null
        set(w) {
            if (isExistsSignedImageOnStorage()
                && this.signImageInfo?.file?.absolutePath != w?.file?.absolutePath ?: ""
            ) {
                this.signImageInfo?.file?.delete()
            }
            field = w
            // Fired on every assignment, even when the value is unchanged, so the signed indicator
            // always matches the file on disk.
            fireEvent(UpdateUISign(isSigned()))
        }
    /**
     * Holds the selected AdjustStateType state value. It starts as tardy to match rbTardy's
     * initial true.
     */
    private val stateType = MutableStateFlow(AdjustStateType.TARDY.state)

    val sfDate = MutableStateFlow("")
    val rbTardy = MutableStateFlow(true)
    val rbAbsence = MutableStateFlow(false)
    val sfEstimatedTime = MutableStateFlow<String?>(null)
    val sfAbsence = MutableStateFlow<Any?>(null)
    /**
     * NO_INPUT means no absence reason is chosen; validation and handleBackPressed both compare
     * against it.
     */
    val sfAbsenceReason = MutableStateFlow(AdjustStateType.NO_INPUT.state)
    val sfDescription = MutableStateFlow<String?>(null)
    /**
     * Text such as "5/100", kept current by the description collector in init.
     */
    val sfDescriptionCnt = MutableStateFlow("")
    val sfSignAndDate = MutableStateFlow<CharSequence?>(null)


    /**
     * The form is built inside the coroutine, so it captures the field values at the time the
     * coroutine runs, not at the time of the call. Dialogs and finish are switched onto the main
     * thread.
     */
    private fun apiAttendanceAdjustFormCreate() {
        apiCoroutineScope.launch {
            val centerNo = InfoManager.getCenterNo()
            val model = buildAttendanceAdjustForm()

            val response = attendanceAdjustFormUseCase.attendanceAdjustFormCreate(
                centerNo,
                model
            )

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    finish(RESULT_OK)
                }
            } else if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    when (response.code) {
                        400 -> {
                            // A 400 response with errCode "duplicated" means a form already
                            // exists; the screen closes with RESULT_OK as if the form had been
                            // sent. Other 400 codes are treated like any other failure.
                            when (response.errCode) {
                                "duplicated" -> {
                                    // Confirming this dialog also finishes with RESULT_OK, the
                                    // same as a successful send.
                                    showConfirmDialog(
                                        title = null,
                                        content = getString(StringRes.attendance_adjust_duplicate_error_message),
                                        confirm = ConfirmParams(StringRes.confirm) { finish(RESULT_OK) },
                                        cancel = null,
                                        closed = null,
                                        cancelable = Cancelable(available = true, touchOutside = false)
                                    )
                                }
                                else -> {
                                    // Unless the response says its error was already handled, the
                                    // failure is rethrown as KApiException from the main-thread
                                    // block.
                                    if (!response.isErrorHandle) {
                                        throw KApiException(response)
                                    }
                                }
                            }
                        }
                        else -> {
                            if (!response.isErrorHandle) {
                                throw KApiException(response)
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Looks up the latest form for the selected child. A failure or a null body does nothing, so
     * the screen keeps its defaults and no dialog appears.
     */
    private fun apiAttendanceAdjustLatest() {
        apiCoroutineScope.launch {

            val params = HashMap<String, Any>()
            params["child_id"] = InfoManager.getSelectedChildNo()

            val centerNo = InfoManager.getCenterNo()

            val response = attendanceAdjustFormUseCase.attendanceAdjustLatest(centerNo, params)

            if (response is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    val body = response.body as AttendanceAdjustFormModel?
                    if (body != null) {
                        recentModel = body

                        showLoadRecentAttendanceAdjustFormDialog()
                    }
                }
            }
        }
    }


    /**
     * A stored reason of NO_INPUT means the earlier form was a tardy form, so its estimated time
     * is restored. Otherwise absence is selected and the reason's UI is updated at once. The
     * reason is copied in both cases; for tardy it resets the reason to NO_INPUT.
     */
    private fun applyRecentAttendanceAdjustForm() {
        if (recentModel.stateReason == AdjustStateType.NO_INPUT.state) {
            onRadioButtonClicked(AdjustStateType.TARDY)
            sfEstimatedTime.value = recentModel.estimatedTime
        } else {
            onRadioButtonClicked(AdjustStateType.ABSENCE)
            fireEvent(UpdateUIAbsenceReason(recentModel.stateReason))
        }
        sfAbsenceReason.value = recentModel.stateReason
        sfDescription.value = recentModel.memo
    }


    private fun isExistsSignedImageOnStorage(): Boolean {
        return signImageInfo?.file?.exists() ?: false
    }

    /**
     * Whether the user has signed depends only on whether the signature file exists. The upload
     * fields copied in by the callback are not checked.
     */
    private fun isSigned(): Boolean {
        return isExistsSignedImageOnStorage()
    }

    /**
     * Only the inputs for the selected type are sent. Tardy sends the picked time and NO_INPUT as
     * the reason. Absence sends a null time and the chosen reason. Values typed under the other
     * radio button are kept in the flows but dropped here.
     */
    private fun buildAttendanceAdjustForm(): AttendanceAdjustFormModel {
        val model = AttendanceAdjustFormModel.initAttendanceAdjustForm()
        model.childId = InfoManager.getSelectedChildNo()
        // Gives a four-digit year, a two-digit month and a two-digit day joined by hyphens, or
        // null when no calendar was saved.
        model.dateAdjusted = calendar?.let { DateUtils.format(it, "yyyy-MM-dd") }
        model.estimatedTime = if (stateType.value == AdjustStateType.TARDY.state)
            sfEstimatedTime.value
        else null
        model.state = stateType.value.toString()
        model.stateReason = if (stateType.value == AdjustStateType.ABSENCE.state)
            sfAbsenceReason.value
        else
            AdjustStateType.NO_INPUT.state
        model.memo = sfDescription.value
        model.signature = signImageInfo
        return model
    }


    /**
     * Must run once before the form is used. The collectors run on viewModelScope, so they stop
     * when the view model is cleared.
     */
    fun init() {
        val cal = savedStateHandle.get<Calendar>("cal")
        calendar = cal

        sfDate.value = DateFormatUtil.format(calendar?.time, StringRes.dateformat_yyyyMd, -1)
        rbTardy.value = true
        // The label is the formatted date, a space, and the user's name, which is also passed on
        // its own to StringUtil.
        sfSignAndDate.value =
            StringUtil.makeSpannableString(
                sfDate.value + " " + InfoManager.getMyName(),
                1,
                InfoManager.getMyName()
            )
        apiAttendanceAdjustLatest()
        viewModelScope.launch {
            launch(Dispatchers.Main) {
                sfAbsenceReason.collect {
                    fireEvent(UpdateUIAbsenceReason(it))
                }
            }
            launch(Dispatchers.Main) {
                sfDescription.collect {
                    // A null description gives "0/100"; "hello" gives "5/100".
                    sfDescriptionCnt.value = "${it?.length ?: 0}/" + 100
                }
            }
        }
    }

    /**
     * Only the confirm button copies the earlier form; "no" and closing the dialog leave the
     * current inputs as they are.
     */
    private fun showLoadRecentAttendanceAdjustFormDialog() {
        showConfirmDialog(
            title = StringRes.attendance_adjust_recently_form_alert_title,
            content = StringRes.attendance_adjust_recently_form_alert_content,
            confirm = ConfirmParams(StringRes.attendance_adjust_recently_form_alert_ok_button) {
                applyRecentAttendanceAdjustForm()
            },
            cancel = Cancel(
                resText = StringRes._no,
                listener = {
                }),
            closed = null,
            cancelable = Cancelable(available = true, touchOutside = true),
            colorCancel = ColorRes.n500
        )
    }

    /**
     * Reached only after validateAttendanceAdjustForm passes; "yes" starts the create request.
     */
    private fun showSendAttendanceAdjustFormConfirmDialog() {
        showConfirmDialog(
            title = StringRes.attendance_adjust_form_send_alert_title,
            content = StringRes.attendance_adjust_form_send_alert_content,
            confirm = ConfirmParams(StringRes._yes) {
                apiAttendanceAdjustFormCreate()
            },
            cancel = Cancel(
                resText = StringRes._no,
                listener = {
                }),
            closed = null,
            cancelable = Cancelable(available = true, touchOutside = true),
            colorCancel = ColorRes.n500
        )
    }

    fun showAbsenceReasonDialog() {
        fireEvent(AbsenceReasonDialog)
    }

    fun showTimePickerDialog() {
        fireEvent(ShowTimePickerDialog(sfEstimatedTime.value))
    }

    object AbsenceReasonDialog : ViewEvent()

    /**
     * Carries whether a signature file exists, and its path if there is one.
     */
    data class RequestDrawSign(val isExistSigned: Boolean, val absolutePath: String?) : ViewEvent()

    data class ShowTimePickerDialog(val time: String?) : ViewEvent()

    data class UpdateUISign(val isSigned: Boolean) : ViewEvent()

    /**
     * position is an AdjustStateType reason state value, as sent by the collector and
     * applyRecentAttendanceAdjustForm.
     */
    data class UpdateUIAbsenceReason(val position: Int) : ViewEvent()

    /**
     * Keeps stateType and both radio flags consistent; exactly one flag is true after each call.
     */
    fun onRadioButtonClicked(type: AdjustStateType) {
        stateType.value = type.state
        rbTardy.value = type == AdjustStateType.TARDY
        rbAbsence.value = type == AdjustStateType.ABSENCE
    }

    /**
     * The path is null when no signature has been stored yet.
     */
    fun openDrawSign() {
        fireEvent(
            RequestDrawSign(
                isExistSigned = isExistsSignedImageOnStorage(),
                absolutePath = signImageInfo?.file?.absolutePath
            )
        )
    }

    private fun uploadSignImage(f: ImageInfo) {
        KageFileManager.uploadImage(f, UploadSignImageCallback(f, this))
    }

    /**
     * Holds a strong reference to the view model for as long as the upload holds the callback.
     */
    private class UploadSignImageCallback(
        val signImageInfo: ImageInfo,
        val vmRef: RollbookAttendanceAdjustViewModel
    ) : iKageResponse<ImageInfo?, ImageInfo?> {
        /**
         * Copies the server's access key, size and dimensions onto the local ImageInfo, which
         * keeps its file. A null response leaves signImageInfo unchanged.
         */
        override fun success(response: ImageInfo?) {
            response?.apply {
                signImageInfo.access_key = access_key
                signImageInfo.height = height
                signImageInfo.width = width
                signImageInfo.file_size = file_size
                // Goes through the setter, which deletes the previous signature file and updates
                // the signed indicator.
                vmRef.signImageInfo = signImageInfo
            }
        }

        override fun onProgressUpdate(info: ImageInfo?, isFinal: Boolean) {
        }

        /**
         * An upload failure leaves signImageInfo unchanged, so validation treats the form as it
         * was before this drawing.
         */
        override fun fail(e: KageException) {
        }
    }

    /**
     * The drawing is read from a fixed sign.png and renamed to a name with a timestamp, so a later
     * drawing can reuse sign.png without overwriting the file being uploaded.
     */
    fun handleDrawSignResult() {
        val signImageFile = File(StoragePaths.PATH_TALSARO_SIGN + "sign.png")

        // The drawn signature is moved to a unique file name; null if that fails
        val result = if (signImageFile.exists()) {
            val path =
                StoragePaths.PATH_TALSARO_SIGN + "sign_${System.currentTimeMillis()}.png"

            // getUniqueFile may return null, and takeIf drops the file if the rename fails; both
            // cases lead to the failure toast.
            FileUtil.getUniqueFile(File(path))?.takeIf { signImageFile.renameTo(it) }
        } else {
            null
        }

        // The signature counts only after uploadSignImage succeeds; until then the UI still shows
        // the earlier state.
        if (result?.exists() == true) {
            val f = ImageInfo()
            f.file = result
            f.original_file_name = f.file?.name
            uploadSignImage(f)
        } else {
            showToast(StringRes.failed_to_save_signature)
        }
    }

    /**
     * Because && binds tighter than ||, the user is asked to confirm leaving only when the
     * selected type has its required input. Examples are tardy with a time, or absence with a
     * reason. A description or signature alone does not trigger the dialog.
     */
    fun handleBackPressed() {
        if ((rbTardy.value) && sfEstimatedTime.value != null ||
            rbAbsence.value && sfAbsenceReason.value != AdjustStateType.NO_INPUT.state
        ) {
            showConfirmDialog(
                title = StringRes.attendance_adjust_form_send_cancel_alert_title,
                content = StringRes.attendance_adjust_form_send_cancel_alert_content,
                confirm = ConfirmParams(StringRes.confirm2) {
                    finish()
                },
                cancel = Cancel(
                    resText = StringRes.cancel2,
                    listener = {
                    }),
                closed = null,
                cancelable = Cancelable(available = true, touchOutside = true),
                colorCancel = ColorRes.n500
            )
        } else {
            finish()
        }
    }

    /**
     * Opens the send dialog only when validation passes; otherwise the toast from validation is
     * the only feedback.
     */
    fun verifyAttendanceAdjustForm() {
        if (validateAttendanceAdjustForm()) {
            showSendAttendanceAdjustFormConfirmDialog()
        }
    }

    /**
     * The checks run in order and stop at the first one that fails, so only one toast shows. Tardy
     * with no time and no signature reports only the missing time.
     */
    private fun validateAttendanceAdjustForm(): Boolean {
        var result = true
        if (rbTardy.value && sfEstimatedTime.value == null) {
            result = false
            showToast(StringRes.enter_attendance_adjust_form_schedule, 3)
        } else if (rbAbsence.value && sfAbsenceReason.value == AdjustStateType.NO_INPUT.state) {
            result = false
            showToast(StringRes.enter_attendance_adjust_form_absent_reason, 3)
        } else if (!isSigned()) {
            result = false
            showToast(StringRes.enter_attendance_adjust_form_signature, 3)
        }
        return result
    }
}
