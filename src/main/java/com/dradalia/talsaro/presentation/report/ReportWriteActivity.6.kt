package com.dradalia.talsaro.presentation.report

import android.text.InputFilter
import android.view.View
import android.widget.CompoundButton
import app.core.types.LazyValue
import app.databinding.MemoWriteBinding
import app.date.DateHelper
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.extension.getString
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.button.SwitchStatus

/**
 * 알림장 작성
 */
class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener, SendingTypeWritingController.UploadInterface,
    CompoundButton.OnCheckedChangeListener, BaseAttachedFileManager.AttachedProcess {
    companion object {
        /**
         * Limit the width of the child name in the notice posting according to the length of the date.
         */
        private fun limitParentNameWidth(activity: ReportWriteActivity) {
            val name = activity.binding.includedLayoutKidsName.lblParentKidName.text.toString()
            // Blank or whitespace-only names are skipped, so no max width is applied to an empty
            // label.
            if (name.trim { it <= ' ' }.isNotEmpty()) {
                val params = activity.binding.includedLayoutKidsName.lblParentKidName.paint
                val nameWidth = params.measureText(name)
                val datePaint = activity.binding.includedLayoutKidsName.lblDate.paint
                val dateWidth = datePaint.measureText(activity.binding.includedLayoutKidsName.lblDate.text.toString())
                val layoutWidth = activity.binding.includedLayoutKidsName.layoutName.width
                val margin = activity.dp2px(8)

                // Caps the name only when name, date and the 8dp gap do not fit. For example, a
                // 300px layout with a 120px date and 16px margin gives the name at most 164px.
                if (layoutWidth < nameWidth + dateWidth + margin) {
                    var totalNameWidth = layoutWidth - dateWidth
                    totalNameWidth -= margin
                    activity.binding.includedLayoutKidsName.lblParentKidName.setMaxWidth(totalNameWidth.toInt())
                }
            }
        }
    }

    lateinit var binding: MemoWriteBinding

    private var archiveModel: ArchiveModel? = null

    private var isLastReportLoaded = false
    private var requestReport: ReportModel? = null

    private var educationProgram: EducationProgramList? = null
    private var charLimit = -1

    val detailManager = ReportDetailManager()

    private var attachmentAdapter: FileListAdapter? = null

    /**
     * Computed lazily once, so it reflects archiveModel as it is at first access; later changes to
     * archiveModel do not change the result.
     */
    private val attachedVisibleCondition: LazyValue<Boolean> = LazyValue { isArchiveNormal() && InfoManager.isPossibleEduMaterial }

    private var noticeTalkMode = 0

    private fun updateProgramListVisibility() {
        val includedLayoutProgramList = binding.includedLayoutProgramList
        includedLayoutProgramList.layoutProgramList.visibility = View.GONE
        // The list is hidden first, then shown only when education material is allowed. Without
        // activityInReport, it appears only for a report that already has material files, and the
        // add button stays hidden so no new program can be added.
        if (isEduMaterialEnabled && InfoManager.getAttributesCenter().memoEduMaterial) {
            if (InfoManager.getCenterOption().activityInReport) {
                includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
            } else if (requestReport!!.hasMaterialFile()) {
                includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
                includedLayoutProgramList.tvAddProgram.visibility = View.GONE
            }
        }
    }

    private fun updateCharLimit() {
        // Simple reports use the settings limit and other reports use the center's limit.
        // isSimpleReport dereferences requestReport, so it must be set before this runs.
        charLimit = if (isSimpleReport()) {
            InfoManager.mSettingModel.getSimple_char_limit().toInt()
        } else {
            InfoManager.getCenterOption().reportCharLimit.toInt()
        }
        binding.lblCharCount.text = "${binding.edtContent.getString().length}/$charLimit"
    }

    private fun updateNoticeTalkVisibility() {
        binding.includedLayoutNoticeTalk.root.visibility = View.GONE
        if (InfoManager.isPossibleNoticeTalk()) {
            binding.includedLayoutNoticeTalk.root.visibility = View.VISIBLE
            if (!InfoManager.getAttributesCenter().memoLifeRecord) {
                binding.viewBottomSheetEmpty.visibility = View.GONE
            }
            // A fresh post starts from the center's default; drafts and edits keep the value
            // stored on the report.
            val noticeTalk = if (isNewPost && !isDraft) {
                InfoManager.getMyCenter().option.isNoticeTalk
            } else {
                requestReport!!.isNoticeTalk
            }
            bindNoticeTalkOption(noticeTalk)
        }
    }



    private fun updateReportMode() {
        // Parents never get a mode. Staff get "simple" only when the center enables simple
        // reports. Attachments are cleared afterwards because the mode decides which report items
        // apply.
        requestReport!!.mode = if (InfoManager.amIParent()) {
            null
        } else if (InfoManager.getCenterOption().simpleReport) "simple" else null
        detailManager.setReportItemsOptions(ReportParamFactory.create(requestReport!!.mode))
        requestReport?.run {
            clearAttachments(this)
        }
    }

    private fun initViews() {
        binding.lblCharCount.visibility = View.GONE
        binding.btnLoadLatestReport.visibility = View.GONE
        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
        binding.includedLayoutKidsName.layoutParentKid.visibility = View.GONE

        if (InfoManager.amIParent()) {
            binding.includedLayoutKidsName.layoutSelectKid.visibility = View.GONE
            binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
        }

        // Runs before the LengthFilter below is built, so the filter uses the current limit rather
        // than the initial -1.
        updateCharLimit()

        if (isNewPost) {
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.memo_new)
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                binding.edtContent.setHint(StringResourceIds.hint_admin_report_write)
                CenterTermManager.getInstance().reportWriteHint(binding.edtContent)
                updateHintAndPhotoSelector()
            } else if (InfoManager.amIParent()) {
                binding.edtContent.setHint(StringResourceIds.hint_memo_write_parent)

                val selectedChild: ChildModel = InfoManager.getSelectedChild()
                if (selectedChild.isEmpty()) {
                    showToast(StringResourceIds.no_baby_data, 3)
                    // Returns before the remaining setup, so a parent with no selected child gets
                    // no input filter and no kid binding.
                    return
                }
                CenterTermManager.getInstance().reportWriteHintForParent(binding.edtContent)
            }

            // Loading the last report is offered only to staff writing a fresh, non-draft post.
            if (!InfoManager.amIParent() && !isDraft) { // Last report load button
                binding.btnLoadLatestReport.visibility = View.VISIBLE
                updateLatestReportButton()
            }

            if (isDraft) {
                if (InfoManager.amIParent()) {
                    binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
                    binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
                } else {
                    binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
                }
            }
        } else {
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.memo_edit)
            resetLayoutMargins()
            updateHintAndPhotoSelector()

            if (InfoManager.amIParent()) {
                binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
            }
            // An edited report sends no new push. The message mentions the talk channel when it is
            // available.
            showAlertToast(if (InfoManager.isPossibleNoticeTalk()) StringResourceIds.no_push_kakaotalk_in_case_modify else StringResourceIds.no_push_in_case_modify)
        }

        // The filter replaces any existing filters on the field.
        binding.edtContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(charLimit))
        binding.lblCharCount.text = "${binding.edtContent.text.toString().length}/$charLimit"

        if (isDraft) {
            bindKidInfo()
        } else {
            validateChildList()
            updateUIBaby()
        }
    }

    private val isDraft: Boolean
        /**
         * @return 알림장인지 임시보관함인지
         */
        private get() = archiveModel != null && archiveModel!!.is_normal != null

    private val isEduMaterialEnabled: Boolean
        get() = attachedVisibleCondition.value

    private fun isArchiveNormal(): Boolean {
        return archiveModel != null && archiveModel!!.isNormalStatus
    }

    fun hasNonBlankContent(model: ReportModel?): Boolean {
        if (model != null) {
            // Counts as content when the text is non-blank after trimming control characters and
            // spaces, or when any status text or health data is present.
            return !model.content?.trim { it <= ' ' }.isNullOrEmpty() ||
                    hasAnyStatusText(model) ||
                    hasHealthData(model)
        }
        return false
    }

    private val isNoticeTalkOn: Boolean
        get() =  InfoManager.isPossibleNoticeTalk() &&
                (noticeTalkMode == 0 || noticeTalkMode == 2) &&
                (binding.includedLayoutNoticeTalk.switchNoticeTalk.status == SwitchStatus.Status.ON)

    private fun isSimpleReport(): Boolean {
        return "simple" == requestReport!!.mode
    }

    /**
     * 불러온 알림장 내용을 적용하고 isLastReportLoaded = true 로 설정
     *
     * @param model
     */
    fun applyLoadedReport(model: ReportModel?) {
        if (model != null) {
            showToast(StringResourceIds.report_loadreport_load_msg, 1, 0)
            // Fields are copied into the current request only, so a null requestReport leaves it
            // unchanged, though the toast and the loaded flag still update.
            requestReport?.run {
                content = model.content
                bindContent();
                weather = model.weather
                mood_status = model.mood_status
                health_status = model.health_status
                temperature_status = model.temperature_status
                bath_status = model.bath_status
                meal_status = model.meal_status
                sleep_hour = model.sleep_hour
                bowel_status = model.bowel_status
                nail_status = model.nail_status
                outdoor_activity_status = model.outdoor_activity_status
                pool = model.pool
                food = model.food
                nursing = model.nursing
                sleep = model.sleep
                bowel = model.bowel
                temperature = model.temperature
                // Refreshes the detail view right after the status fields are copied, before
                // attachments and mode are applied.
                detailManager.updateDetailFragment(requestReport)

                attached_files = model.attached_files

                // Material fields are copied only for staff in centers with activity support;
                // otherwise the current values are kept.
                if (!InfoManager.amIParent()) {
                    if (InfoManager.getCenterOption().activityInReport) { // 활동 지원
                        material_video = model.material_video
                        material_files = model.material_files
                        material_images = model.material_images
                    }
                }

                // Runs after attached_files is copied, and it clears attachments again as part of
                // applying the mode.
                updateReportMode()
                initPhotoPreview()
                attachmentAdapter?.init(attached_files)
                educationProgram?.updateUIAfMaterial(false)
            }
            isLastReportLoaded = true
            updateLatestReportButton()
            updateHintAndPhotoSelector()
        }
    }

    private fun updateDateLabel() {
        if (InfoManager.amIParent()) {
            // New posts show today's date, while edits show the report's creation date.
            val dateFormatted = if (isNewPost ) DateHelper.format(AppCalendar.getInstance().time, getString(StringResourceIds.date_long_yMdE))
                                    else DateHelper.format(requestReport!!.created, getString(StringResourceIds.date_long_yMdE))
            binding.includedLayoutKidsName.lblDate.text = dateFormatted

            // Deferred with post so the measurement runs after the new date text is laid out;
            // layoutName.width is 0 before the first layout pass.
            binding.includedLayoutKidsName.lblParentKidName.post {
                limitParentNameWidth(this)
            }
        }
    }

}
