package com.dradalia.talsaro.presentation.report

import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterOptionModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback
import com.dradalia.talsaro.presentation.popup.ConfirmListener2
import com.dradalia.talsaro.presentation.popup.GuideDialog2
import com.dradalia.talsaro.presentation.popup.KidSelectDialog
import com.dradalia.talsaro.presentation.popup.TeacherSelectKidsDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.ActivityFileAttacher
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.button.SwitchStatus
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReportWriteBinding
import it.sephiroth.android.library.xtooltip.Tooltip
import logging.AppLog
import repository.CenterApi
import repository.ClassApi
import repository.ReportApi
import repository.WeatherRepository

@AndroidEntryPoint
class ReportWriteActivity :
        BaseFullScreenActivity(),
        View.OnClickListener,
        SendingTypeWritingController.UploadInterface,
        CompoundButton.OnCheckedChangeListener,
        BaseAttachedFileManager.AttachedProcess {

    lateinit var binding: ActivityReportWriteBinding
    internal val reportModel = ReportModel()
    lateinit var reportRepository: ReportApi
    lateinit var centerRepository: CenterApi
    lateinit var classRepository: ClassApi
    lateinit var weatherRepository: WeatherRepository
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var attachmentAdapter: FileListAdapter? = null
    private var attachedFileManager: ActivityFileAttacher? = null
    private var requestReport: ReportModel? = null
    private var enrollList = ArrayList<Long>()
    internal val pendingIds = ArrayList<Long>()
    private var educationProgram: EducationProgramList? = null
    private var attachedMaterial: Long? = null
    private var isTemplateLoaded = false
    private var scheduleDialog: ScheduleSettingDialog? = null
    private var archiveModel: ArchiveModel? = null
    private var isLastReportLoaded = false
    private var sendingTypeController: SendingTypeWritingController? = null
    private var isEdited = false
    private var noticeTalkMode: Int = 0
    private var isDraftRestored = false
    private var isBusy = false

    private var hasPendingChanges: Boolean = false

    internal var hasUnsavedChanges: Boolean = false

    private var childId = -1L

    // Materials are shown only to non-parent users on non-parent posts outside the simple report mode
    private val isMaterialAttachedVisibleCondition by lazy {
        // A report authored by a parent never shows materials, even to staff.
        !InfoManager.amIParent() &&
            "parent" != requestReport?.authorType &&
            !isSimpleReport()
    }

    private val onGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            }
        }
    }

    private fun onSnackBarConfirmed(view: View) {
    }

    internal val detailManager = ReportDetailManager()
    private var charLimit = -1

    private fun restoreUnsentData(): ReportModel? {
        return try {
            val jsonString = loadUnsentData()
            AppLog.debug(TAG, "restoreUnsentData, jsonString:$jsonString")
            val result = CommonClass.fromJSon(ReportModel::class.java, jsonString) as ReportModel
            // A saved draft is restored only for the user who saved it, compared without case; any
            // other user's data yields null.
            if (result.savedUserId.equals(InfoManager.getMyUserName(), ignoreCase = true)) result else  null
        } catch (e: Exception) {
            null
        }
    }

    internal fun showChildPicker() {
        // With no registered children there is nothing to pick, so a toast is shown instead of a
        // dialog.
        if (InfoManager.getBabyCount() == 0) {
            showToast(StringResourceIds.no_registered_kids, 3)
        } else {
            object : ChildSelectCallback {
                override fun onCompleted(childList: ArrayList<Long>) {
                    // The selection replaces the current list rather than adding to it.
                    this@ReportWriteActivity.enrollList.clear()
                    this@ReportWriteActivity.enrollList.addAll(childList)
                    updateUIBaby()
                }

                override fun onCancelled(childList: Boolean) {}
            }
                .let {
                    // Nursery accounts with more than one class use the class-grouped picker;
                    // every other account picks from the flat child list, which also receives the
                    // pending ids.
                    if (InfoManager.amINursery() && !InfoManager.getAttributesCenter().useSingleClass) {
                        KidSelectDialog.show(
                                this,
                                this.enrollList,
                                true,
                                it,
                                InfoManager.isPossibleNoticeTalk()
                        )
                    } else {
                        TeacherSelectKidsDialog.show(
                                this,
                                InfoManager.getChildList(),
                                this.enrollList,
                                this.pendingIds,
                                true,
                                it,
                                InfoManager.isPossibleNoticeTalk()
                        )
                    }
                }
        }
    }

    private fun showConfirmPopup() {
        GuideDialog2.show(
            this,
            2,
            shouldShowWriteGuide() ,
            object : ConfirmListener2 {
                override fun onCompleted() {
                    showSendingTypeTooltip()
                    showSimpleReportSnackBar()
                }
            }
        )
    }

    private fun showSendingTypeTooltip() {
        // The sending-type tooltip is limited to fresh new posts; drafts, restored drafts and
        // trial accounts skip it.
        if (!isNewPost() || isDraft() || InfoManager.isTrial() || isDraftRestored) {
            return
        }

        binding.layoutSendingTypeRoot.checkAndShowTooltip()
    }

    private fun showSimpleReportSnackBar() {
        // The snack bar is offered only once per installation: only for new, non-draft simple
        // reports, and the flag is cleared as soon as it is shown.
        if (!isSimpleReport() || !isNewPost()
            || isDraft() || !KidsPreferences.getInstance().getBoolean("has_to_show_simple_report_snack_bar", true)) {
            return
        }

        showSnackBar(
            binding.layoutRoot,
            getString(StringResourceIds.simple_report_snack),
            -1,
            getString(StringResourceIds.confirm),
            Gravity.BOTTOM
        ) { onSnackBarConfirmed(it) }
        KidsPreferences.getInstance().putBoolean("has_to_show_simple_report_snack_bar", false).apply()
    }

    // The weather guide is shown at most three times
    private fun showWeatherTooltip() {
        // The stored count is the number of times the weather guide was scheduled, read before the
        // checks so the same value is incremented below.
        var count = KidsPreferences.getInstance().getInt("shown_weather_guide_count", 0)
        // Skips when the guide has already run three times, when notice-talk mode is not 2, or
        // once a tooltip was shown in this screen; isTemplateLoaded doubles as the shown flag
        // here.
        if (count >= 3 || noticeTalkMode != 2 || isTemplateLoaded) {
            return
        }
        // The tooltip is posted after 500 ms so the weather icon has been laid out; the activity
        // may be finishing by then, so the lambda checks that first.
        delayOnLifecycle(500L) {
            if (isFinishing || isDestroyed) return@delayOnLifecycle
            // A hidden anchor gets no tooltip, but the count below is still incremented for this
            // attempt.
            if (binding.imgWeather.visibility == View.VISIBLE) {
                Tooltip.Builder(this)
                    .anchor(binding.imgWeather, 0, 0, true)
                    .text(StringResourceIds.selected_wether_info)
                    .arrow(true)
                    .closePolicy(createTooltipConfig())
                    .overlay(false)
                    .styleId(StyleIds.ToolTipAltStyle)
                    .maxWidth(DeviceUtil.mScreenWidth * 3 / 4)
                    .create()
                    .show(binding.imgWeather, Tooltip.Gravity.RIGHT, false)
                isTemplateLoaded = true
            }
        }

        // The count is raised as soon as the tooltip is scheduled, whether or not it ends up
        // shown; after three calls the guide never appears again.
        KidsPreferences.getInstance().putInt("shown_weather_guide_count", ++count).apply()
    }

    private fun showWifiAlert(d: Double, actionCallback: () -> Unit) {
        WifiAlertDialog.showIfNecessary(
            this,
            getString(StringResourceIds.wifi_alert_title) +
                "\n" +
                getString(StringResourceIds.wifi_alert_sub_title),
            d,
            StringResourceIds.upload
        ) { actionCallback() }
    }

    private fun clearAttachments(reportModel: ReportModel) {
        // Only simple reports drop attachments and materials; other reports are left unchanged.
        if (isSimpleReport()) {
            reportModel.attached_images = null
            reportModel.attached_video = null
            reportModel.attached_files = null
            reportModel.material_video = null
            reportModel.material_files = null
            reportModel.material_images = null
        }
    }

    internal fun onCenterOptionChanged(centerOptionModel: CenterOptionModel) {
        val oldCenterOption = InfoManager.getCenterOption()
        // The new option is stored before the comparisons, so code run from the update calls below
        // already reads the new center option.
        InfoManager.mNewCenterInfo!!.option = centerOptionModel

        // Switching simple-report mode changes which detail layout is used, so the detail manager
        // is set up again; gathering data is copied in only when no unsent data was restored, so
        // restored input is not overwritten.
        if (oldCenterOption.simpleReport != centerOptionModel.simpleReport){

            updateReportMode()

            updateHintAndPhotoSelector()

            detailManager.initialize(this,
                binding,
                requestReport!!,
                object : ReportDetailManager.DetailFragmentListener {
                    override fun onDetailFragmentCreated() {
                        if (!isRestoredUnsentData()) {
                            updateGatheringData(reportModel)
                        }
                    }
                })

        }

        // Preview visibility is refreshed on every option change, as it depends on more than one
        // option.
        updatePreviewFilesVisibility()

        if (oldCenterOption.activity_in_report != centerOptionModel.activity_in_report) {
            updateProgramListVisibility()
        }
        if (oldCenterOption.report_weather != centerOptionModel.report_weather) {
            updateWeather(null)
        }
        if (oldCenterOption.reportCharLimit != centerOptionModel.report_char_limit) {
            updateCharLimit()
        }
        if (oldCenterOption.isNoticeTalk != centerOptionModel.isNoticeTalk) {
            updateNoticeTalkVisibility()
        }
    }

    companion object {

        const val REQUEST_SHOW_PHOTO = 0x05
    }

    private fun bindNoticeTalkOption(reportIsNoticeTalk: Boolean) {
        // New non-draft posts get an editable switch; drafts keep their saved value only while
        // notice talk is still allowed for the account, otherwise it is switched off.
        if (isNewPost() && !isDraft()) {
            updateNoticeTalkSwitch(reportIsNoticeTalk)
            return
        }
        if (isDraft()) {
            updateNoticeTalkSwitch(if (InfoManager.isPossibleNoticeTalk()) reportIsNoticeTalk else false)
            return
        }

        // A post that already exists shows its notice-talk setting dimmed and read-only; a null
        // value counts as off.
        val isKakaoTalk = requestReport!!.is_notice_talk ?: false

        binding.includedLayoutNoticeTalk.apply {
            tvNoticeTalkContents.text =
                if (isKakaoTalk) (getString(StringResourceIds.report_kakaotalk_option_subtitle_on)) else (getString(StringResourceIds.report_kakaotalk_option_subtitle_off))

            tvNoticeTalkTitle.setTextColor(getCompatColor(ColorResources.text_color_btn_dimmed))
            tvNoticeTalkContents.setTextColor(getCompatColor(ColorResources.text_color_btn_dimmed))

            switchNoticeTalk.setStatus(
                if (isKakaoTalk) SwitchStatus.Status.DIMMED_ON else SwitchStatus.Status.DIMMED
            )
        }
    }

    private fun updateNoticeTalkSwitch(isOn: Boolean) {
        binding.includedLayoutNoticeTalk.apply {
            if (isOn) {
                tvNoticeTalkContents.text = getString(StringResourceIds.report_kakaotalk_option_subtitle_on)
                switchNoticeTalk.setStatus(SwitchStatus.Status.ON)
            } else {
                tvNoticeTalkContents.text = getString(StringResourceIds.report_kakaotalk_option_subtitle_off)
                switchNoticeTalk.setStatus(SwitchStatus.Status.OFF)
            }
        }
    }

    private fun updateKidNameLabel(
        kidName: String,
        activity: ReportWriteActivity,
        etcCount: String
    ) {
        // Characters up to space are trimmed, so a count made only of blanks or control characters
        // changes nothing.
        if (etcCount.trim { it <= ' ' }.isNotEmpty()) {
            val labelWidth = binding.includedLayoutKidsName.lblSelectKid.paint.measureText(kidName)
            val countWidth = binding.includedLayoutKidsName.lblEctCount.paint.measureText(etcCount)
            val parentWidth =
                binding.includedLayoutKidsName.layoutKidsName.width.toFloat()
            // When name and count do not fit together, the name is capped to the remaining width
            // less 20 dp, e.g. 300 px parent minus 60 px count minus 20 dp; otherwise the count is
            // shown with a leading space.
            if (parentWidth < labelWidth + countWidth) {
                binding.includedLayoutKidsName.lblSelectKid
                    .maxWidth =
                    (parentWidth - countWidth - activity.dp2px(20)).toInt()
            } else {
                binding.includedLayoutKidsName.lblEctCount.text = String.format(" %s", etcCount)
            }
        }
    }
}
