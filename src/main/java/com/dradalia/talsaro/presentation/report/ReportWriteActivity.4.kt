package com.dradalia.talsaro.presentation.report

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.databinding.ActivityReportWriteBinding
import app.date.DateHelper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResponse2
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import it.sephiroth.android.library.xtooltip.ClosePolicy
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.ReportApi

class ReportWriteActivity : HiltReportWriteActivity(),
    View.OnClickListener,
    SendingTypeWritingController.UploadInterface,
    CompoundButton.OnCheckedChangeListener,
    BaseAttachedFileManager.AttachedProcess {
    private lateinit var binding: ActivityReportWriteBinding
    private val reportModel = ReportModel()

    private var noticeTalkMode = 0

    companion object {
    }

    private var enrollList: ArrayList<Long> = ArrayList()

    lateinit var reportRepository: ReportApi

    private val pendingIds = ArrayList<Long>()

    /*child*/private var childId: Long = -1
    private var hasPendingChanges = false
    private var isEdited = false

    private var isDraftRestored = false
    private var isBusy = false

    private var scheduleDialog: ScheduleSettingDialog? = null

    /*요청, 저장되는 데이터 모델*/private var requestReport: ReportModel? = null
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var archiveModel: ArchiveModel? = null
    private var attachedMaterial: Long? = null
    private val globalLayoutListener = lazy { ContentHeightAdjuster(binding.layoutReport) }
    /**
     * Fetches the current user's report for today's date; teachers also filter by their own class
     * number. Only Success and Failure results reach a handler, and both handlers run on the main
     * thread.
     */
    private fun loadLastReport() {
        apiCoroutineScope.launch {
            val params = HashMap<String, String>()
            val lastDate = DateHelper.getCurrentDateString("yyyy-MM-dd")
            params["date_written"] = lastDate
            params["author"] = InfoManager.getMyId().toString()
            if (InfoManager.amITeacher()) {
                params["cls"] = InfoManager.getMyClassNo().toString()
            }
            val result = reportRepository.getReportLast(InfoManager.getCenterNo(), params)
            if (result is ApiResponse2.Success) {
                withContext(Dispatchers.Main) {
                    reportLastSuccess(result, this@ReportWriteActivity)
                }
            }
            if (result is ApiResponse2.Failure) {
                withContext(Dispatchers.Main) {
                    reportLastFailure(result, this@ReportWriteActivity)
                }
            }
        }
    }

    private fun hasHealthData(model: ReportModel?): Boolean {
        if (model == null) return false
        if (!model.sleep.isNullOrEmpty()) return true
        if (!model.nursing.isNullOrEmpty()) return true
        if (!model.food.isNullOrEmpty()) return true
        if (!model.bowel.isNullOrEmpty()) return true
        // A body temperature of 0.0 counts as unset, so only a non-null, non-zero morning or
        // evening reading counts as health data.
        if (model.temperature?.body_temp_am != null && model.temperature?.body_temp_am != 0.0f) return true
        if (model.temperature?.body_temp_pm != null && model.temperature?.body_temp_pm != 0.0f) return true
        return false
    }

    /**
     * requestReport must already be set, because updateGatheringData and the notice-talk flag
     * dereference it with !!. Validation runs before any dialog, so an invalid report is never
     * sent.
     */
    private fun submitReport() {
        updateGatheringData(requestReport!!)
        if (!validateReport(requestReport))
            return
        clearFocusEdit()

        // Suggest the spell checker once for a new post with text
        if (binding.edtContent.text.length > 1 && isNewPost) {
            val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getInstance()
            val hasEnteredGrammerFunction = KidsPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false)
            if (!hasEnteredGrammerFunction && remoteConfigManager.isGrammarRecommendPopupEnable) {
                // Setting isBusy after showing the dialog means the recommendation appears at most
                // once per screen. The next submit skips it and goes straight to sending.
                if (binding.btnSpellCheck.visibility == View.VISIBLE && !isBusy) {
                    reportGaEvent("popup", "view", "recommendSpellCheck", 0)
                    GrammarDialog.show(this, object : PopupResultListener {
                        override fun onCompleted(text: String) {
                            onClick(binding.btnSpellCheck)
                            reportGaEvent("popup", "use", "recommendSpellCheck", 0)
                        }

                        override fun onCancelled(isCancelled: Boolean) {
                            reportGaEvent("popup", "cancel", "recommendSpellCheck", 0)
                        }
                    })
                    isBusy = true
                    // Returning here leaves sending to the user's next submit. Choosing the
                    // dialog's action only opens the spell checker and does not send.
                    return
                }
            }
        }
        // When notice talk is possible, the switch state is copied into the request before
        // sending. If it is on, the user must confirm first, and cancelling sends nothing.
        if (InfoManager.isPossibleNoticeTalk()) {
            requestReport!!.is_notice_talk = binding.includedLayoutNoticeTalk.switchNoticeTalk.isChecked
            when {
                isNoticeTalkOn() -> ConfirmDialog.Builder().with(this)
                    .title(R.string.report_kakaotalk_alret_title)
                    .content(R.string.report_kakaotalk_alert_message)
                    .cancel(R.string.cancel)
                    .confirm(R.string.send) {
                        sendWithUploadService()
                    }.build().show()
                else -> sendWithUploadService()
            }
        } else {
            sendWithUploadService()
        }
    }

    /**
     * Only the first matching error is reported. A new post needs at least one enrollment. Any
     * post needs some content: text that is not blank once control characters and spaces are
     * trimmed, status text, health data, or any attachment.
     */
    private fun validateReport(model: ReportModel?): Boolean {
        var errorMessage = ""
        when {
            // This branch applies only to new posts. When editing, enrollments are not checked.
            isNewPost && (model!!.enrollments == null || model.enrollments!!.isEmpty()) ->
                errorMessage = getString(R.string.select_kid_please)
            model!!.content?.trim { it <= ' ' }.isNullOrEmpty() &&
                    !hasAnyStatusText(model) &&
                    !hasHealthData(model) &&
                    model.attached_video == null &&
                    !previewAdapter!!.hasImage() &&
                    !previewAdapter!!.hasVideo() &&
                    !model.hasMaterialFile() &&
                    !model.hasAttachedFile() -> errorMessage = getString(R.string.enter_content)
            // The errorMessage.isEmpty() check is always true here, since earlier branches end the
            // when. Scheduled sending (mode 2) without a time opens the schedule dialog along with
            // the toast.
            errorMessage.isEmpty() && noticeTalkMode == 2 && binding.layoutSendingTypeRoot.scheduledTime == null -> {
                errorMessage = getString(R.string.plz_set_scheduled_time)
                scheduleDialog!!.show()
            }
        }
        if (errorMessage.isNotEmpty()) {
            showAlertToast(errorMessage)
            return false
        }
        return true
    }

    private fun resetLayoutMargins() {
        binding.layoutSendingTypeRoot.visibility = View.GONE
        val params = binding.layoutReport.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutReport.layoutParams = params
    }

    private fun createTooltipConfig(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    private fun getOnGlobalLayoutListener(): ContentHeightAdjuster = globalLayoutListener.value

    /**
     * Returns true at most once per install, and only for a fresh new post that is not a draft,
     * not a trial, and not restored. The counter is stored before returning, so the guide is
     * counted as shown even if it never displays.
     */
    private fun shouldShowWriteGuide(): Boolean {
        val value = KidsPreferences.getInstance().getInt("shown_3gen_board_write_guide_popup_count_archive", 0)
        if (value < 1 && isNewPost && !isDraft && !InfoManager.isTrial() && !isDraftRestored) {
            KidsPreferences.getInstance().putInt("shown_3gen_board_write_guide_popup_count_archive", value + 1).apply()
            return true
        }
        return false
    }

    /**
     * Restored unsent data takes priority. Its enrollments replace enrollList only when the list
     * is non-empty. A parent starting fresh is enrolled automatically with their own assignNo.
     */
    private fun initReport() {
        hasPendingChanges = false
        requestReport = restoreUnsentData()
        if (requestReport == null) {
            requestReport = ReportModel()
            if (InfoManager.amIParent())
                enrollList.add(InfoManager.myRole.assignNo)
        } else {
            hasPendingChanges = true
            attachedMaterial = requestReport!!.attached_material
            if (requestReport!!.enrollments != null && !requestReport!!.enrollments!!.isEmpty())
                enrollList = requestReport!!.enrollments!!
        }
        updateGatheringData(reportModel)
        updateReportMode()
        // Weather is requested only for Korean nursery centers with the weather option on, and
        // only when no cached weather data exists.
        if (InfoManager.isCenterWeatherOption() && InfoManager.isEqualCountryCode("kr") && "nursery".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
            if (Weather.getInstance().data == null) {
                showQueryPopup(3000)
            }
        }
    }

    /**
     * Handles the query codes 1306 and 3000 shown here; any other code only goes through
     * queryPopup. The weather request is skipped when there is no role.
     */
    private fun showQueryPopup(actionQueryLoadManyOptionsWeather: Int) {
        queryPopup(actionQueryLoadManyOptionsWeather)
        when (actionQueryLoadManyOptionsWeather) {
            1306 -> requestClassWrittenReports()
            3000 -> if (InfoManager.myRole != null) {
                requestWeather()
            }
        }
    }


    /**
     * An extra that is null or blank leaves archiveModel unchanged.
     */
    private fun loadIntentData() {
        val draftItem = intent.getStringExtra("draftItem")
        if (draftItem != null && draftItem.trim { it <= ' ' }.isNotEmpty()) {
            archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
        }
        if (isDraft) {
            requestReport?.child = null
        }

        // An enrollment id that InfoManager cannot resolve is cleared from the request. The report
        // mode is recomputed either way.
        if (requestReport?.enrollment != null) {
            val enrollment = InfoManager.getEnrollmentByEnrollId(requestReport!!.enrollment!!.toLong())
            if (enrollment != null) {
                childId = enrollment.child
                enrollList.add(enrollment.id)
            } else {
                requestReport!!.enrollment = null
            }
            updateReportMode()
        }
    }

}
