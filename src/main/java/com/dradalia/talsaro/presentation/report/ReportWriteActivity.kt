/*
 * Runs the screen for writing a new report, or editing an existing one, for one or more enrolled
 * children. The working ReportModel, requestReport, comes from the intent's "board_item" extra,
 * from a saved-instance bundle, or from locally stored unsent data; onCreate then wires the views
 * and listeners. updateGatheringData copies the screen state (text, weather tag, preview images
 * and video, files, program material and detail fields) into whichever ReportModel the caller
 * passes, and that snapshot feeds validation, sending, unsent storage and the leave-without-saving
 * check. Sending goes through SendingTypeWritingController, which reads this activity back through
 * the UploadInterface overrides such as getModel and getUnsentData. Network requests run in
 * apiCoroutineScope and hand their results to Api*OnSuccess and Api*OnFailure objects on the main
 * thread. Many members force-unwrap requestReport, so it must be set before initializeData runs.
 */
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
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog
import com.dradalia.talsaro.presentation.popup.KidSelectDialog
import com.dradalia.talsaro.presentation.popup.TeacherSelectKidsDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.ActivityFileAttacher
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.button.SwitchStatus
import dagger.hilt.android.AndroidEntryPoint
import it.sephiroth.android.library.xtooltip.Tooltip
import logging.AppLog
import repository.CenterApi
import repository.ClassApi
import repository.ReportApi
import repository.WeatherRepository
import com.dradalia.talsaro.R
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.weather.Weather
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions.DIOThumbChild
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.date.DateHelper
import com.dradalia.talsaro.data.retrofit.ApiResult
import javax.inject.Inject
import android.widget.FrameLayout
import app.databinding.MemoWriteBinding
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import it.sephiroth.android.library.xtooltip.ClosePolicy
import java.util.ArrayList
import java.util.HashMap
import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import java.util.Calendar
import java.util.Locale
import android.text.InputFilter
import com.dradalia.talsaro.extension.UIExtension.getString
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.util.AppCalendar
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import android.content.res.Configuration
import android.view.Menu
import android.view.MenuItem
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.WeatherSelectActivity
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import java.util.TimeZone

@AndroidEntryPoint
class ReportWriteActivity : HiltReportWriteActivity(),
        View.OnClickListener,
        SendingTypeWritingController.UploadInterface<ReportModel>,
        CompoundButton.OnCheckedChangeListener,
        BaseAttachedFileManager.AttachedProcess {

    /**
     * Inflated in onCreate before anything else touches the views; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var binding: MemoWriteBinding
    /**
     * Baseline snapshot of the screen. initReport, onCreate and the detail-fragment callbacks
     * gather into it, and onBackPressed compares a fresh snapshot against it to decide whether to
     * ask before leaving.
     */
    internal val reportModel = ReportModel()
    @Inject lateinit var reportRepository: ReportApi
    @Inject lateinit var centerRepository: CenterApi
    @Inject lateinit var classRepository: ClassApi
    @Inject lateinit var weatherRepository: WeatherRepository
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var attachmentAdapter: FileListAdapter? = null
    private var attachedFileManager: ActivityFileAttacher? = null
    /**
     * The report that is validated and sent. It is set by onCreate from the intent, by initReport,
     * or by restoreSavedState, and many members use it with !!.
     */
    private var requestReport: ReportModel? = null
    /**
     * Enrollment ids of the chosen recipients. updateUIBaby and updateGatheringData assign this
     * same list object to the report's enrollments. validateChildList swaps in a new list, so
     * references taken earlier keep the old one until the next gather.
     */
    private var enrollList = ArrayList<Long>()
    /**
     * Handed to TeacherSelectKidsDialog together with enrollList.
     */
    internal val pendingIds = ArrayList<Long>()
    private var educationProgram: EducationProgramList? = null
    /**
     * Id of the education material inserted through result code 4. onSaveInstanceState keeps it
     * under "mAttached_material".
     */
    private var attachedMaterial: Long? = null
    /**
     * Set once the weather tooltip has been shown, after which showWeatherTooltip returns early
     * for the rest of this activity's life.
     */
    private var isTemplateLoaded = false
    private var scheduleDialog: ScheduleSettingDialog? = null
    /**
     * Draft-box entry parsed from the "draftItem" extra or from saved state; isDraft and
     * isArchiveNormal are derived from it.
     */
    private var archiveModel: ArchiveModel? = null
    private var isLastReportLoaded = false
    private var sendingTypeController: SendingTypeWritingController? = null
    private var isEdited = false
    /**
     * Index reported by the sending-type layout. 1 titles the menu "save", 2 titles it
     * "reservation" and makes validateReport demand a scheduled time, and only 0 or 2 allow the
     * notice-talk confirmation.
     */
    private var noticeTalkMode: Int = 0
    /**
     * True when the intent carried a "board_item". It suppresses the sending-type tooltip and the
     * write guide, and an existing post in this state gets the "finish" menu title.
     */
    private var isDraftRestored = false
    /**
     * Raised after the spell-check recommendation dialog is shown, so the next submit skips it and
     * goes on to send.
     */
    private var isBusy = false

    /**
     * True when initReport restored unsent data. onCreate then leaves reportModel holding the
     * snapshot initReport took before the restored text was bound, so the restored content counts
     * as a change on leaving.
     */
    private var hasPendingChanges: Boolean = false

    internal var hasUnsavedChanges: Boolean = false

    /**
     * Child number of the report being edited; -1 means none. updateUIBaby only uses it for an
     * existing post with no selected enrollment.
     */
    private var childId = -1L

    // Materials are shown only to non-parent users on non-parent posts outside the simple report mode
    private val isMaterialAttachedVisibleCondition by lazy {
        !InfoManager.amIParent() &&
            "parent" != requestReport?.authorType &&
            !isSimpleReport()
    }

    /**
     * Layout listener with an empty body; initializeData registers this object on the root view's
     * tree observer.
     */
    private val onGlobalLayoutListener by lazy {
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
            }
        }
    }

    private fun onSnackBarConfirmed(view: View) {
    }

    /**
     * Owns the detail-item fragment. initialize needs a non-null report, and its
     * updateGatheringData fills the detail fields of a snapshot.
     */
    internal val detailManager = ReportDetailManager()
    /**
     * Stays -1 until updateCharLimit runs. initViews installs a length filter only for a positive
     * value.
     */
    private var charLimit = -1

    /**
     * Reads the JSON stored under getUnsentKey and parses it into a ReportModel. It returns null
     * when nothing parses, or when the saved user name differs from the current one ignoring case,
     * so another user's leftover text is not restored. Any exception, including the cast failing
     * on a null parse result, also yields null.
     */
    private fun restoreUnsentData(): ReportModel? {
        return try {
            val jsonString = loadUnsentData()
            AppLog.debug(TAG, "restoreUnsentData, jsonString:$jsonString")
            val result = CommonClass.fromJSon(ReportModel::class.java, jsonString) as ReportModel
            if (result.savedUserId.equals(InfoManager.getMyUserName(), ignoreCase = true)) result else  null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With no registered kids it only shows a toast. Otherwise it opens one of two pickers.
     * Nursery users whose center does not use a single class get KidSelectDialog with the current
     * selection; everyone else gets TeacherSelectKidsDialog with the full child list and
     * pendingIds. Cancelling changes nothing.
     */
    internal fun showChildPicker() {
        if (InfoManager.getBabyCount() == 0) {
            showToast(StringResourceIds.no_registered_kids, 3)
        } else {
            object : ChildSelectCallback {
                override fun onCompleted(childList: ArrayList<Long>) {
                    // The list is emptied and refilled in place rather than replaced, so the
                    // report's enrollments, which may point to this same object, see the new
                    // selection too.
                    this@ReportWriteActivity.enrollList.clear()
                    this@ReportWriteActivity.enrollList.addAll(childList)
                    updateUIBaby()
                }

                override fun onCancelled(childList: Boolean) {}
            }
                .let {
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

    /**
     * Shows the guide pager and, when it completes, chains the sending-type tooltip and the
     * simple-report snackbar. Calling shouldShowWriteGuide here also uses up that guide's single
     * showing.
     */
    private fun showConfirmPopup() {
        GuidePagerDialog.show(
            this,
            2,
            shouldShowWriteGuide() ,
            object : CompletionListener {
                override fun onCompleted() {
                    showSendingTypeTooltip()
                    showSimpleReportSnackBar()
                }
            }
        )
    }

    /**
     * Only a fresh new post, not a draft, not a trial account and not a restored board item, gets
     * the sending-type tooltip.
     */
    private fun showSendingTypeTooltip() {
        if (!isNewPost || isDraft || InfoManager.isTrial() || isDraftRestored) {
            return
        }

        binding.layoutSendingTypeRoot.checkAndShowTooltip()
    }

    /**
     * Only a new, non-draft post in simple mode can show this snackbar, and only while the
     * preference flag is still true.
     */
    private fun showSimpleReportSnackBar() {
        if (!isSimpleReport() || !isNewPost
            || isDraft || !KidsPreferences.getInstance().getBoolean("has_to_show_simple_report_snack_bar", true)) {
            return
        }

        showSnackBar(
            binding.layoutRoot,
            getString(StringResourceIds.simple_report_snack),
            -1,
            getString(StringResourceIds.confirm),
            Gravity.BOTTOM
        ) { onSnackBarConfirmed(it) }
        // The flag is cleared right after the snackbar is shown, so it appears once per device
        // preference store.
        KidsPreferences.getInstance().putBoolean("has_to_show_simple_report_snack_bar", false).apply()
    }

    // The weather guide is shown at most three times
    private fun showWeatherTooltip() {
        // It also skips when the sending mode is not 2 or the tooltip was already shown. The
        // counter is written when the delayed check is scheduled, before it runs, so a call where
        // the icon turns out hidden still counts. Example: a stored count of 2 schedules the
        // tooltip and saves 3, and every later call returns at once.
        var count = KidsPreferences.getInstance().getInt("shown_weather_guide_count", 0)
        if (count >= 3 || noticeTalkMode != 2 || isTemplateLoaded) {
            return
        }
        // The 500 ms delay runs after the current layout pass; the block rechecks the activity's
        // state and the icon's visibility because either can change in that time.
        delayOnLifecycle(500L) {
            if (isFinishing || isDestroyed) return@delayOnLifecycle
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

        // The pre-increment stores count + 1, for example 0 becomes 1 on the first showing.
        KidsPreferences.getInstance().putInt("shown_weather_guide_count", ++count).apply()
    }

    /**
     * Builds a two-line title from the wifi alert strings. The number passed in comes from
     * calculateToUploadPhotoSize at the call sites, and the action is handed to the dialog's
     * callback instead of being run here.
     */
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

    /**
     * Acts only when requestReport is in simple mode, even when a different model is passed in. It
     * then nulls every attachment and material field, so simple reports carry no files.
     */
    private fun clearAttachments(reportModel: ReportModel) {
        if (isSimpleReport()) {
            reportModel.attached_images = null
            reportModel.attached_video = null
            reportModel.attached_files = null
            reportModel.material_video = null
            reportModel.material_files = null
            reportModel.material_images = null
        }
    }

    /**
     * Stores the new center option into InfoManager.mNewCenterInfo, which must be non-null, and
     * refreshes only the parts whose flags differ from the old option. The preview-file area is
     * refreshed on every call.
     */
    internal fun onCenterOptionChanged(centerOptionModel: CenterOptionModel) {
        val oldCenterOption = InfoManager.getCenterOption()
        InfoManager.mNewCenterInfo!!.option = centerOptionModel

        // A change of the simple-report flag recomputes the mode, the hint and photo selector, and
        // rebuilds the detail manager for the new item set.
        if (oldCenterOption.simpleReport != centerOptionModel.simpleReport){

            updateReportMode()

            updateHintAndPhotoSelector()

            detailManager.initialize(this,
                binding,
                requestReport!!,
                object : ReportDetailManager.DetailFragmentListener {
                    override fun onDetailFragmentCreated() {
                        // When unsent data was restored, the baseline snapshot is left alone so
                        // the restored entries still count as changes.
                        if (!isRestoredUnsentData) {
                            updateGatheringData(reportModel)
                        }
                    }
                })

        }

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

        /**
         * Limit the width of the child name in the notice posting according to the length of the date.
         */
        private fun limitParentNameWidth(activity: ReportWriteActivity) {
            // Runs from a post() after layout so that the measured widths are real.
            val name = activity.binding.includedLayoutKidsName.lblParentKidName.text.toString()
            if (name.trim { it <= ' ' }.isNotEmpty()) {
                val params = activity.binding.includedLayoutKidsName.lblParentKidName.paint
                val nameWidth = params.measureText(name)
                val datePaint = activity.binding.includedLayoutKidsName.lblDate.paint
                val dateWidth = datePaint.measureText(activity.binding.includedLayoutKidsName.lblDate.text.toString())
                val layoutWidth = activity.binding.includedLayoutKidsName.layoutName.width
                val margin = activity.dp2px(8)
                // Example: with a layout 300 px wide, a name of 200 px, a date of 120 px and an 8
                // dp margin of 16 px, 300 < 336, so the name is capped at 300 - 120 - 16 = 164 px.
                if (layoutWidth < nameWidth + dateWidth + margin) {
                    var totalNameWidth = layoutWidth - dateWidth
                    totalNameWidth -= margin
                    activity.binding.includedLayoutKidsName.lblParentKidName.setMaxWidth(totalNameWidth.toInt())
                }
            }
        }

        /**
         * A getter, so the class name is looked up on each access.
         */
        private val TAG get() = ReportWriteActivity::class.simpleName
    }

    /**
     * Three cases. A new non-draft post shows the passed value on an editable switch. A draft
     * shows it only when notice talk is possible and shows off otherwise. An existing post ignores
     * the argument and shows the stored is_notice_talk in dimmed colours and a dimmed switch
     * state.
     */
    private fun bindNoticeTalkOption(reportIsNoticeTalk: Boolean) {
        if (isNewPost && !isDraft) {
            updateNoticeTalkSwitch(reportIsNoticeTalk)
            return
        }
        if (isDraft) {
            updateNoticeTalkSwitch(if (InfoManager.isPossibleNoticeTalk()) reportIsNoticeTalk else false)
            return
        }

        // A null flag on the stored report reads as off.
        val isKakaoTalk = requestReport!!.is_notice_talk ?: false

        binding.includedLayoutNoticeTalk.apply {
            tvNoticeTalkContents.text =
                if (isKakaoTalk) (getString(StringResourceIds.report_kakaotalk_option_subtitle_on)) else (getString(StringResourceIds.report_kakaotalk_option_subtitle_off))

            tvNoticeTalkTitle.setTextColor(getCompatColor(ColorResources.text_color_btn_dimmed))
            tvNoticeTalkContents.setTextColor(getCompatColor(ColorResources.text_color_btn_dimmed))

            switchNoticeTalk.status =
                if (isKakaoTalk) SwitchStatus.Status.DIMMED_ON else SwitchStatus.Status.DIMMED

        }
    }

    /**
     * Keeps the subtitle text in step with the switch state.
     */
    private fun updateNoticeTalkSwitch(isOn: Boolean) {
        binding.includedLayoutNoticeTalk.apply {
            if (isOn) {
                tvNoticeTalkContents.text = getString(StringResourceIds.report_kakaotalk_option_subtitle_on)
                switchNoticeTalk.status = SwitchStatus.Status.ON
            } else {
                tvNoticeTalkContents.text = getString(StringResourceIds.report_kakaotalk_option_subtitle_off)
                switchNoticeTalk.status = SwitchStatus.Status.OFF
            }
        }
    }

    /**
     * Runs from a post() after the label is laid out. When a count suffix exists and the name plus
     * count would overflow, the name's max width becomes the parent width minus the count width
     * minus 20 dp. Otherwise the count is written with a leading space. Example: parent 300 px,
     * name 250 px, count 80 px gives 300 < 330, so the name is capped.
     */
    private fun updateKidNameLabel(
        kidName: String,
        activity: ReportWriteActivity,
        etcCount: String
    ) {
        // Without a count suffix the label is left as updateUIBaby set it.
        if (etcCount.trim { it <= ' ' }.isNotEmpty()) {
            val labelWidth = binding.includedLayoutKidsName.lblSelectKid.paint.measureText(kidName)
            val countWidth = binding.includedLayoutKidsName.lblEctCount.paint.measureText(etcCount)
            val parentWidth =
                binding.includedLayoutKidsName.layoutKidsName.width.toFloat()
            if (parentWidth < labelWidth + countWidth) {
                binding.includedLayoutKidsName.lblSelectKid
                    .maxWidth =
                    (parentWidth - countWidth - activity.dp2px(20)).toInt()
            } else {
                binding.includedLayoutKidsName.lblEctCount.text = String.format(" %s", etcCount)
            }
        }
    }
    internal val itemList = ArrayList<Any>()


    /**
     * Binds a draft's recipient from archiveModel. Parents get the parent name and photo views.
     * Others get the selection label with the selector arrow hidden, and with no enrollment they
     * get the "select kid" prompt, adjusted by CenterTermManager.
     */
    private fun bindKidInfo() {
        binding.includedLayoutKidsName.apply {
            if (enrollList.isNotEmpty()) {
                if (InfoManager.amIParent()) {
                    lblParentKidName.text = archiveModel!!.childName
                    GlideHelper.with(this@ReportWriteActivity).safeGlide { glide ->
                        glide.load(archiveModel!!.childPictureThumbnail).apply(DIOThumbChild).into(binding.includedLayoutKidsName.imgParentKidPhoto)
                    }
                    imgParentKidPhoto.visibility = View.VISIBLE
                } else {
                    lblSelectKid.text = archiveModel!!.childName
                    GlideHelper.with(this@ReportWriteActivity).safeGlide { glide ->
                        glide.load(archiveModel!!.childPictureThumbnail).apply(DIOThumbChild).into(binding.includedLayoutKidsName.imgKidPhoto)
                    }
                    findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                }
            } else {
                if (!InfoManager.amIParent()) {
                    layoutSelectKid.visibility = View.VISIBLE
                    lblSelectKid.setText(R.string.select_kid)
                    findViewById<View>(R.id.imgSelectKid).visibility = View.VISIBLE
                }


                CenterTermManager.getInstance().changeTextChildToMember(lblSelectKid)
            }
            updateDateLabel()
        }
    }

    /**
     * Setting the text, even to "", fires the content TextWatcher, which refreshes the counter and
     * the spell-check and copy buttons.
     */
    private fun bindContent() {
        binding.apply {
            if (requestReport != null && requestReport!!.content != null) {
                edtContent.setText(requestReport!!.content)
            } else {
                edtContent.setText("")
            }
        }
    }

    /**
     * Parents never see this button. Status 2 marks that a previous report has been loaded and
     * status 1 that none has.
     */
    private fun updateLatestReportButton() {
        binding.apply {
            if (!InfoManager.amIParent()) {
                if (isLastReportLoaded)
                    btnLoadLatestReport.setStatus(2)
                else
                    btnLoadLatestReport.setStatus(1)
            }
        }
    }


    /**
     * Spell check starts enabled (status 1) only with two or more characters, and is hidden
     * outside the "kr" country code. Parents also get a special background when InfoManager
     * reports the teachers' day session.
     */
    private fun bindSpellCheckAndTheme() {
        binding.apply {
            btnSpellCheck.setStatus(if (edtContent.length() > 1) 1 else 0)

            if (!InfoManager.isEqualCountryCode("kr")) {
                btnSpellCheck.visibility = View.GONE
            }

            if (InfoManager.amIParent() && InfoManager.isSessionTeachersDay(null)) {
                layoutAddFile.setBackgroundResource(R.drawable.teachersday_img)
                layoutWriteBoard.setBackgroundColor(0xFFFFE6E0.toInt())
            }

            updateProgramListVisibility()
            updateNoticeTalkVisibility()
        }
    }

    /**
     * Simple mode hides the photo selector and uses the simple hint. Otherwise the selector shows
     * and the hint depends on the role, with CenterTermManager allowed to adjust it. The char
     * limit is recomputed at the end because it depends on the mode.
     */
    private fun updateHintAndPhotoSelector() {
        if (isSimpleReport()) {
            binding.includedLayoutPhotoSelector.root.visibility = View.GONE
            binding.edtContent.setHint(R.string.simple_report_hint)
        } else {
            binding.includedLayoutPhotoSelector.root.visibility = View.VISIBLE
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                binding.edtContent.setHint(R.string.hint_admin_report_write)
                CenterTermManager.getInstance().reportWriteHint(binding.edtContent)
            } else if (InfoManager.amIParent()) {
                binding.edtContent.setHint(R.string.hint_memo_write_parent)
                CenterTermManager.getInstance().reportWriteHintForParent(binding.edtContent)
            }
        }
        // Must follow the mode change, since updateCharLimit picks a different source for simple
        // reports.
        updateCharLimit()
    }

    /**
     * Chooses a code, then sets the icon and stores the item's weatherDescription in the view's
     * tag, which updateGatheringData later writes into the report's weather field. A new non-draft
     * post keeps Weather's current code if the center uses weather, else "". Other posts use the
     * stored weather when it is non-blank, else "none". A non-blank caller code overrides the
     * choice.
     */
    internal fun updateWeather(serverWeatherCode: String?) {
        var serverWeatherCode = serverWeatherCode
        var weatherCode: String? = Weather.getInstance().weatherCode
        binding.imgWeather.visibility = if (InfoManager.isCenterWeatherOption()) View.VISIBLE else View.GONE

        // In this branch the icon's visibility follows the center's weather option, set a few
        // lines above.
        if (isNewPost && !isDraft) {
            if (InfoManager.isCenterWeatherOption()) {
                binding.imgWeather.visibility = View.VISIBLE
            } else {
                weatherCode = ""
            }
        } else if (requestReport != null && requestReport!!.weather != null && requestReport!!.weather.trim { it <= ' ' }.length > 0) {
            binding.imgWeather.visibility = View.VISIBLE
            weatherCode = requestReport!!.weather
        } else {
            binding.imgWeather.visibility = if (InfoManager.isCenterWeatherOption()) View.VISIBLE else View.GONE
            // "none" selects the no-weather item; updateGatheringData turns that tag into an empty
            // weather field.
            weatherCode = "none"
        }

        // A blank code from the caller falls back to the one chosen above
        if (serverWeatherCode == null || serverWeatherCode.trim { it <= ' ' }.length == 0) {
            // Example: editing a report stored with a weather code and called with null shows the
            // stored code's icon.
            serverWeatherCode = weatherCode
        }


        // A blank result, such as the "" chosen when the center has weather turned off, leaves the
        // icon and tag untouched.
        if (serverWeatherCode != null && serverWeatherCode.trim { it <= ' ' }.length > 0) {
            val item = Weather.getInstance().getWeatherItem(serverWeatherCode)
            binding.imgWeather.setImageResource(item.weatherIcon)
            binding.imgWeather.tag = item.weatherDescription

            if ("none" == item.weatherDescription) {
                binding.imgWeather.setImageResource(item.weatherIcon)
            }
        }
    }

    /**
     * Only a successful response is handled, on the main thread; a failed call leaves the current
     * options in place.
     */
    private fun loadCenterOption() {
        apiCoroutineScope.launch {
            val center = centerRepository.getCenterOption(InfoManager.getCenterNo())

            if (center is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    ApiCenterOptionOnSuccess(center, this@ReportWriteActivity).invoke()
                }
            }
        }
    }

    /**
     * Passes the index selected in the sending-type layout to the controller, which performs the
     * upload and send.
     */
    private fun sendWithUploadService() {
        sendingTypeController!!.writeWithUploadService(binding.layoutSendingTypeRoot.getSelectedIndex(), 14)

    }

    /**
     * Drafts are left as they are. For other posts, enrollment ids that InfoManager no longer
     * knows are dropped. Example: [10, 11, 12] with 11 unknown becomes [10, 12].
     */
    private fun validateChildList(){
        AppLog.v(TAG, "validateDataBaby, mChildList.size():" + enrollList.size)
        if(isDraft) {
            return
        }
        if(enrollList.isNotEmpty()) {
            val tempList = ArrayList<Long>()
            enrollList.forEach { enrollId ->
                InfoManager.getEnrollmentByEnrollId(enrollId)?.let {
                    tempList.add(enrollId)
                }
            }
            // Replaces the list object; the report's enrollments keep the previous list until
            // updateUIBaby or the next gather reassigns them.
            enrollList = tempList
        }
    }

    /**
     * Asks for the teacher's class reports written today. showQueryPopup(1306) triggers it before
     * a teacher picks kids.
     */
    private fun requestClassWrittenReports() {
        apiCoroutineScope.launch {
            val response = classRepository.classWrittenReportList(InfoManager.getMyClassNo(), DateHelper.getCurrentDateString("yyyy-MM-dd"))
            when (response) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        ApiClassWrittenReportListOnSuccess(response, this@ReportWriteActivity).invoke()
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        ApiClassWrittenReportListOnFailure(response, this@ReportWriteActivity).invoke()
                    }
                }
            }
        }
    }

    /**
     * Both outcomes are dispatched to their handlers on the main thread.
     */
    private fun requestWeather() {
        apiCoroutineScope.launch {

            val options = HashMap<String, String>()

            // Prefer the center's GPS position; fall back to its address
            InfoManager.getCenterGPS()?.let { gps ->
                options["fpos"] = "${gps.latitude},${gps.longitude}"
            } ?: run {
                options["q"] = InfoManager.myRole.centerAddress
            }

            val response = weatherRepository.getWeather(options)
            when(response){
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        ApiGetWeatherOnSuccess(response, this@ReportWriteActivity).invoke()
                    }
                }
                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        ApiGetWeatherOnFailure(response, this@ReportWriteActivity).invoke()
                    }
                }
            }
        }
    }

    // Whether any status of the report has been filled in; bath, nail, outdoor activity
    // and pool only count when isEdited is set
    private fun hasAnyStatusText(model: ReportModel?): Boolean {
        // Text fields are trimmed of characters up to the space, so a value of only spaces counts
        // as empty.
        if (model == null) return false

        if (!model.health_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.mood_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.bowel_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.meal_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.sleep_hour?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (!model.temperature_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (isEdited && !model.bath_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        if (isEdited && !model.nail_status?.trim { it <= ' ' }.isNullOrEmpty()) return true
        // For these two fields any non-null value counts, but only when isEdited is set.
        if(isEdited && model.outdoor_activity_status != null) return true
        if(isEdited && model.pool != null ) return true


        return false
    }
    private val globalLayoutListener = lazy { ContentHeightAdjuster(this) }
    /**
     * Queries the latest report the current author wrote today; teachers also send their class
     * number. Both outcomes go to their handlers on the main thread.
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
            if (result is ApiResult.Success) {
                withContext(Dispatchers.Main) {
                    ApiReportLastOnSuccess(result, this@ReportWriteActivity).invoke()
                }
            }
            if (result is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    ApiReportLastOnFailure(result, this@ReportWriteActivity).invoke()
                }
            }
        }
    }

    /**
     * Any non-empty sleep, nursing, food or bowel list counts. A body temperature counts only when
     * it is present and not 0.0, so a zero reads as no entry.
     */
    private fun hasHealthData(model: ReportModel?): Boolean {
        if (model == null) return false
        if (!model.sleep.isNullOrEmpty()) return true
        if (!model.nursing.isNullOrEmpty()) return true
        if (!model.food.isNullOrEmpty()) return true
        if (!model.bowel.isNullOrEmpty()) return true
        if (model.temperature?.body_temp_am != null && model.temperature?.body_temp_am != 0.0f) return true
        if (model.temperature?.body_temp_pm != null && model.temperature?.body_temp_pm != 0.0f) return true
        return false
    }

    /**
     * Gathers the screen into requestReport, validates it and drops focus. A new post with text
     * may first get the spell-check recommendation, which returns without sending. After that,
     * notice-talk-capable accounts store the switch state and confirm before sending when
     * isNoticeTalkOn is true.
     */
    private fun submitReport() {
        updateGatheringData(requestReport!!)
        // A failed check has already shown its alert toast and, for a missing schedule, opened the
        // schedule dialog.
        if (!validateReport(requestReport))
            return
        clearFocusEdit()

        // Suggest the spell checker once for a new post with text
        if (binding.edtContent.text.length > 1 && isNewPost) {
            val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getInstance()
            val hasEnteredGrammerFunction = KidsPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false)
            if (!hasEnteredGrammerFunction && remoteConfigManager.isGrammarRecommendPopupEnable) {
                if (binding.btnSpellCheck.visibility == View.VISIBLE && !isBusy) {
                    reportGaEvent("popup", "view", "recommendSpellCheck", 0)
                    GrammarDialog.show(this, object : PopupResultListener {
                        override fun onCompleted(text: String) {
                            // Using the recommendation simulates a tap on the spell-check button,
                            // which opens the grammar check screen with request code 500.
                            onClick(binding.btnSpellCheck)
                            reportGaEvent("popup", "use", "recommendSpellCheck", 0)
                        }

                        override fun onCancelled(isCancelled: Boolean) {
                            reportGaEvent("popup", "cancel", "recommendSpellCheck", 0)
                        }
                    })
                    // The flag is never lowered here, so within this activity the recommendation
                    // appears at most once and the next submit sends.
                    isBusy = true
                    return
                }
            }
        }
        // The stored flag uses the switch's checked state, while the confirmation uses
        // isNoticeTalkOn, which also needs mode 0 or 2 and the switch status ON.
        if (InfoManager.isPossibleNoticeTalk()) {
            requestReport!!.is_notice_talk = binding.includedLayoutNoticeTalk.switchNoticeTalk.isChecked
            when {
                isNoticeTalkOn -> ConfirmDialog.Builder().with(this)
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
     * The first matching rule wins. A new post needs recipients. Any post needs text, a status,
     * health data, an image, a video, a material file or an attached file. Mode 2 needs a
     * scheduled time and opens the schedule dialog.
     */
    private fun validateReport(model: ReportModel?): Boolean {
        var errorMessage = ""
        when {
            isNewPost && (model!!.enrollments == null || model.enrollments!!.isEmpty()) ->
                errorMessage = getString(R.string.select_kid_please)
            // Images and videos are read from the preview adapter, so media still waiting to
            // upload count as content.
            model!!.content?.trim { it <= ' ' }.isNullOrEmpty() &&
                    !hasAnyStatusText(model) &&
                    !hasHealthData(model) &&
                    model.attached_video == null &&
                    !previewAdapter!!.hasImage() &&
                    !previewAdapter!!.hasVideo() &&
                    !model.hasMaterialFile() &&
                    !model.hasAttachedFile() -> errorMessage = getString(R.string.enter_content)
            errorMessage.isEmpty() && noticeTalkMode == 2 && binding.layoutSendingTypeRoot.getScheduledTime() == null -> {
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

    /**
     * Editing an existing post hides the sending-type chooser and zeroes the report layout's
     * margins.
     */
    private fun resetLayoutMargins() {
        binding.layoutSendingTypeRoot.visibility = View.GONE
        // The cast assumes the report layout sits in a FrameLayout; any other parent makes it
        // throw.
        val params = binding.layoutReport.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        binding.layoutReport.layoutParams = params
    }

    /**
     * The tooltip closes on a touch inside or outside it, and consume(false) lets that touch also
     * reach the views beneath.
     */
    private fun createTooltipConfig(): ClosePolicy {
        val builder = ClosePolicy.Builder()
        builder.inside(true)
        builder.outside(true)
        builder.consume(false)
        return builder.build()
    }

    private fun getOnGlobalLayoutListener(): ContentHeightAdjuster = globalLayoutListener.value

    /**
     * Has a side effect. Once its one true answer is given, the stored counter is raised and every
     * later call returns false, so calling it consumes the guide's single showing.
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
     * Builds a new report. It tries the unsent copy first; without one it starts empty and a
     * parent preselects their own assignNo. A restored copy sets hasPendingChanges and brings back
     * its material id and, when non-empty, its enrollment list object. Then the baseline is taken
     * and the mode set.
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
        // Korean nursery centers with the weather option fetch weather here when Weather holds no
        // data yet.
        if (InfoManager.isCenterWeatherOption() && InfoManager.isEqualCountryCode("kr") && "nursery".equals(InfoManager.getMyNurseryKind(), ignoreCase = true)) {
            if (Weather.getInstance().data == null) {
                showQueryPopup(3000)
            }
        }
    }

    /**
     * Opens the query popup for the given code, then starts the matching request: 1306 loads the
     * class's written reports, and 3000 loads the weather when the role is known. Other codes only
     * open the popup.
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
     * Parses the draft entry from the intent. For drafts, the report's child is cleared. A known
     * enrollment then sets childId and adds that enrollment, and an unknown one is dropped. The
     * mode is recomputed only when an enrollment was present.
     */
    private fun loadIntentData() {
        val draftItem = intent.getStringExtra("draftItem")
        if (draftItem != null && draftItem.trim { it <= ' ' }.isNotEmpty()) {
            archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
        }
        if (isDraft) {
            requestReport?.child = null
        }

        // Example: enrollment 7 that InfoManager knows adds 7 to enrollList; one it does not know
        // is set to null and nothing is added.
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

  /** The report being written, under the name that this part of the screen reads: requestReport. */
  private var mRequestReport: ReportModel?
    get() = requestReport
    set(value) { requestReport = value }
  private var edited = false
  private var mMaxContentLength = -1

  /**
   * Prepares a report passed in the intent. loadIntentData runs before the child check because for
   * drafts it clears the child, and then resolveChild is skipped.
   */
  private fun applyReportData() {
    attachedMaterial = mRequestReport!!.attached_material
    detailManager.setReportItemsOptions(ReportParamFactory.create(mRequestReport!!.mode))

    loadIntentData()

    if (mRequestReport!!.child != null) {
      resolveChild()
    }
  }

  /**
   * Only a report without a class number is checked; otherwise its child is kept as it is.
   */
  private fun resolveChild() {
    childId = mRequestReport!!.child!!.toLong()
    if (mRequestReport!!.cls == null) {
      var child = InfoManager.getChildByNo(mRequestReport!!.child!!.toLong())
      // Without a single known enrollment the kid has to be picked manually
      if (child == null || child.enrollisNull() || child.enrollment.size > 1) {
        mRequestReport!!.child = null
        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
      }
    }
  }

  /**
   * Builds a new adapter on every call, replacing any earlier one, from requestReport's images and
   * video with a cap of 50 items. The callback writes the count as "n/50" and shows "show all" for
   * any item, except a single item when the adapter reports its limit reached. Example: 0 items
   * hides the link, and 3 items shows it with "3/50".
   */
  private fun initPhotoPreview() {
    previewAdapter =
      EditablePreviewRecyclerAdapter(
        this,
        binding.includedLayoutPhotoSelector.previewList,
      ) { itemCount, isLimitReached ->
        binding.includedLayoutPhotoSelector.lblShowAll.visibility =
          if (itemCount > 0 && !(itemCount == 1 && isLimitReached)) View.VISIBLE else View.GONE
        binding.includedLayoutPhotoSelector.lblItemCount.text =
          itemCount.toString() + "/50"
      }
    previewAdapter!!.init(
      if (mRequestReport != null) mRequestReport!!.attached_images else null,
      if (mRequestReport != null) mRequestReport!!.attached_video else null,
      50,
    )
  }

  /**
   * Simple reports hide the attached-file area.
   */
  private fun updatePreviewFilesVisibility() {
    binding.includedLayoutPreviewFiles.layoutPreviewFiles.setVisibleIf(isSimpleReport().not())
  }

  /**
   * Starts the center-option fetch, then builds the sending controller, program list and detail
   * manager; all of them need requestReport to be non-null already. It then seeds the view tags
   * and wires the sending-type, schedule, text and focus listeners.
   */
  private fun initializeData() {
    loadCenterOption()

    sendingTypeController =
      SendingTypeWritingController(this, mRequestReport!!, archiveModel, this)

    educationProgram =
      EducationProgramList(
        this,
        binding.includedLayoutProgramList.layoutLessonFiles,
        binding.includedLayoutProgramList.tvAddProgram,
      )

    // init detail manager
    detailManager.initialize(
      this,
      binding,
      mRequestReport!!,
      object : ReportDetailManager.DetailFragmentListener {
        override fun onDetailFragmentCreated() {
          if (!isRestoredUnsentData) {
            updateGatheringData(reportModel)
          }
        }
      },
    )

    edited = "jp" == InfoManager.getMyNurseryCountry()
    // The tags must be seeded before any text change: the TextWatcher casts the spell-check tag to
    // Boolean and updateGatheringData casts the weather tag to String.
    binding.imgWeather.tag = ""
    binding.btnSpellCheck.tag = false
    binding.btnLoadLatestReport.tag = false

    // Init Listeners
    binding.layoutSendingTypeRoot.setSendingTypeListener(
      object : SendingTypeLayout.SendingTypeListener {
        // Stores the chosen mode, refreshes the menu title through onPrepareOptionsMenu, and lets
        // the weather tooltip run, which acts only for mode 2.
        override fun onItemSelected(viewRes: Int) {
          noticeTalkMode = viewRes
          invalidateOptionsMenu()
          showWeatherTooltip()
        }

        override fun showScheduleDialog() {
          // A previously chosen time that is no longer valid now is cleared, together with the
          // dialog's selection (-1), before the dialog opens.
          if (!scheduleDialog!!.isValidScheduledTimeAtCurrent(
              binding.layoutSendingTypeRoot.getScheduledTime()
            )
          ) {
            binding.layoutSendingTypeRoot.setScheduledTime(null)
            scheduleDialog!!.setTemporarySelectedItemByViewRes(-1)
          }
          scheduleDialog!!.show()
        }
      })

    val onScheduleChanged: (Calendar) -> Unit = { calendar ->
      binding.layoutSendingTypeRoot.setScheduledTime(calendar)
    }

    scheduleDialog = ScheduleSettingDialog(this, onConfirmListener = onScheduleChanged)

    binding.edtContent.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        // The counter and limit toast work only with a positive limit. The length filter stops
        // input at the limit, so the toast fires when the count reaches it. Example: with a limit
        // of 1000, typing the 1000th character shows "1000/1000" and the toast.
        override fun afterTextChanged(s: Editable) {
          if (mMaxContentLength > 0) {
            val currentCount = s.toString().length
            binding.lblCharCount.text =
              String.format(Locale.getDefault(), "%d/%d", currentCount, mMaxContentLength)
            if (currentCount >= mMaxContentLength) {
              showAlertToast(getString(StringResourceIds.input_message_length_limit, mMaxContentLength))
            }
          }

          // Under two characters the spell check is disabled and unmarked. With two or more it is
          // enabled unless a correction was applied, in which case status 2 stays until the text
          // drops below two characters.
          if (InfoManager.isEqualCountryCode("kr")) {
            val isSpellChecked = binding.btnSpellCheck.tag as Boolean

            when {
              s.length < 2 -> {
                binding.btnSpellCheck.setStatus(0)
                binding.btnSpellCheck.tag = false
              }

              s.length >= 2 && !isSpellChecked -> {
                binding.btnSpellCheck.setStatus(1)
                binding.btnSpellCheck.tag = false
              }
            }
          }
          // Copying is possible only while there is text.
          binding.btnCopy.setStatus(if (s.isNotEmpty()) 1 else 0)
          binding.btnCopy.isClickable = s.isNotEmpty()
        }
      })

    // With a positive limit the counter is visible only while the content field has focus.
    binding.edtContent.setOnFocusChangeListener { _, hasFocus ->
      if (this.mMaxContentLength > 0) {
        this.binding.lblCharCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
      }
    }

    binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(this.onGlobalLayoutListener)
  }

  /**
   * The add button opens the file picker and logs an analytics event, one for a new post and
   * another for a restored edit. The count label shows "n/5", and the adapter starts from
   * requestReport's attached files.
   */
  private fun initFileList() {
    attachedFileManager = ActivityFileAttacher(this, this)
    attachmentAdapter =
      FileListAdapter(
        this,
        true,
        object : FileListAdapter.OnEditableFileListener {
          override fun onFileAddButtonClick() {
            attachedFileManager?.showFilePicker()
            if (isNewPost) {
              AnalyticsTrackers.reportEvent(
                trackScreenName,
                "알림장_작성_추가하기",
              )
            } else if (this@ReportWriteActivity.isDraftRestored) {
              AnalyticsTrackers.reportEvent(
                trackScreenName,
                "알림장_수정_추가하기",
              )
            }
          }

          override fun onFilesCountChanged(currentCount: Int) {
            // The count can change while the activity closes; the label is then left alone.
            if (isFinishing) return
            binding.includedLayoutPreviewFiles.previewFilesCountTextView.text =
              String.format(
                Locale.getDefault(),
                "%d/%d",
                currentCount,
                5,
              )
          }
        })
    attachmentAdapter!!.init(mRequestReport?.attached_files)
    binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter = attachmentAdapter
    binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager =
      WrapLinearLayoutManager(this)
  }

    /**
     * Being lazy, it is computed once, on the first read of isEduMaterialEnabled; later changes to
     * archiveModel do not alter it.
     */
    private val attachedVisibleCondition: Lazy<Boolean> = lazy { isArchiveNormal() && InfoManager.isPossibleEduMaterial() }

    /**
     * Hidden by default. With education material enabled and the center's material attribute set,
     * the list shows in full when reports allow activities. Without that, it shows only when the
     * report already holds material files, with the add button hidden.
     */
    private fun updateProgramListVisibility() {
        val includedLayoutProgramList = binding.includedLayoutProgramList
        includedLayoutProgramList.layoutProgramList.visibility = View.GONE
        if (isEduMaterialEnabled && InfoManager.getAttributesCenter().memoEduMaterial) {
            if (InfoManager.getCenterOption().activityInReport) {
                includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
            } else if (requestReport!!.hasMaterialFile()) {
                includedLayoutProgramList.layoutProgramList.visibility = View.VISIBLE
                includedLayoutProgramList.tvAddProgram.visibility = View.GONE
            }
        }
    }

    /**
     * Simple reports take the limit from the settings model and others from the center option.
     * mMaxContentLength mirrors it for the TextWatcher.
     */
    private fun updateCharLimit() {
        charLimit = if (isSimpleReport()) {
            InfoManager.mSettingModel.getSimple_char_limit().toInt()
        } else {
            InfoManager.getCenterOption().reportCharLimit.toInt()
        }
        mMaxContentLength = charLimit
        binding.lblCharCount.text = "${binding.edtContent.getString().length}/$charLimit"
    }

    /**
     * Hidden unless notice talk is possible. A new non-draft post starts from the center's default
     * and other posts from the report's stored flag. The empty bottom spacer is hidden when the
     * center has no life-record attribute.
     */
    private fun updateNoticeTalkVisibility() {
        binding.includedLayoutNoticeTalk.root.visibility = View.GONE
        if (InfoManager.isPossibleNoticeTalk()) {
            binding.includedLayoutNoticeTalk.root.visibility = View.VISIBLE
            if (!InfoManager.getAttributesCenter().memoLifeRecord) {
                binding.viewBottomSheetEmpty.visibility = View.GONE
            }
            val noticeTalk = if (isNewPost && !isDraft) {
                InfoManager.getMyCenter().option.isNoticeTalk
            } else {
                requestReport!!.isNoticeTalk
            }
            bindNoticeTalkOption(noticeTalk)
        }
    }



    /**
     * Parents never write simple reports; others do when the center option says so. The detail
     * items follow the mode, and switching to simple drops any attachments through
     * clearAttachments.
     */
    private fun updateReportMode() {
        requestReport!!.mode = if (InfoManager.amIParent()) {
            null
        } else if (InfoManager.getCenterOption().simpleReport) "simple" else null
        detailManager.setReportItemsOptions(ReportParamFactory.create(requestReport!!.mode))
        requestReport?.run {
            clearAttachments(this)
        }
    }

    /**
     * Sets role-dependent layouts, the toolbar title, hints, the latest-report button and the
     * length filter, then binds the recipient: from the archive for drafts, otherwise after
     * validating the selection.
     */
    private fun initViews() {
        binding.lblCharCount.visibility = View.GONE
        binding.btnLoadLatestReport.visibility = View.GONE
        binding.includedLayoutKidsName.layoutSelectKid.visibility = View.VISIBLE
        binding.includedLayoutKidsName.layoutParentKid.visibility = View.GONE

        if (InfoManager.amIParent()) {
            binding.includedLayoutKidsName.layoutSelectKid.visibility = View.GONE
            binding.includedLayoutKidsName.layoutParentKid.visibility = View.VISIBLE
        }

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
                    // A parent with no selected child stops here, so the length filter and
                    // recipient binding below are skipped.
                    return
                }
                CenterTermManager.getInstance().reportWriteHintForParent(binding.edtContent)
            }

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
            // An existing post gets the edit title and loses the sending-type chooser. A toast is
            // shown whose variant depends on notice-talk availability.
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.memo_edit)
            resetLayoutMargins()
            updateHintAndPhotoSelector()

            if (InfoManager.amIParent()) {
                binding.includedLayoutKidsName.layoutParentKid.isEnabled = false
            }
            showAlertToast(if (InfoManager.isPossibleNoticeTalk()) StringResourceIds.no_push_kakaotalk_in_case_modify else StringResourceIds.no_push_in_case_modify)
        }

        // Only a positive limit caps the text. The filter replaces any others on the field.
        binding.edtContent.filters = if (charLimit > 0) arrayOf<InputFilter>(InputFilter.LengthFilter(charLimit)) else arrayOf()
        // Writes the counter as "length/limit", for example "0/-1" when no limit is set; the
        // counter stays hidden in that case.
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
        return archiveModel != null && archiveModel!!.isNormalStatus()
    }

    /**
     * Counts text, statuses and health data but not attachments, unlike validateReport.
     */
    fun hasNonBlankContent(model: ReportModel?): Boolean {
        if (model != null) {
            return !model.content?.trim { it <= ' ' }.isNullOrEmpty() ||
                    hasAnyStatusText(model) ||
                    hasHealthData(model)
        }
        return false
    }

    /**
     * Needs notice talk to be possible, mode 0 or 2, and the switch in the plain ON state;
     * DIMMED_ON does not count.
     */
    private val isNoticeTalkOn: Boolean
        get() =  InfoManager.isPossibleNoticeTalk() &&
                (noticeTalkMode == 0 || noticeTalkMode == 2) &&
                (binding.includedLayoutNoticeTalk.switchNoticeTalk.status == SwitchStatus.Status.ON)

    /**
     * Force-unwraps requestReport, so any caller before the report exists throws.
     */
    private fun isSimpleReport(): Boolean {
        return "simple" == requestReport!!.mode
    }

    /**
     * 불러온 알림장 내용을 적용하고 isLastReportLoaded = true 로 설정
     *
     * @param model
     */
    fun applyLoadedReport(model: ReportModel?) {
        // Copies text, weather, statuses and health lists into requestReport and refreshes the
        // detail fragment. Files are replaced, and material is copied only for non-parents when
        // reports allow activities. Images and video are not copied: initPhotoPreview rebuilds the
        // preview from requestReport's own fields.
        if (model != null) {
            showToast(StringResourceIds.report_loadreport_load_msg, 1, 0)
            requestReport?.run {
                content = model.content
                // Runs after content is assigned, so the field shows the loaded text and the
                // TextWatcher updates the counters.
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
                detailManager.updateDetailFragment(requestReport)

                attached_files = model.attached_files

                if (!InfoManager.amIParent()) {
                    if (InfoManager.getCenterOption().activityInReport) { // 활동 지원
                        material_video = model.material_video
                        material_files = model.material_files
                        material_images = model.material_images
                    }
                }

                // Recomputing the mode can clear the attachments just copied if the center is in
                // simple mode.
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

    /**
     * Only parents have a date label. A new post shows today and an existing one its creation
     * time, and the name width is limited after the next layout.
     */
    private fun updateDateLabel() {
        if (InfoManager.amIParent()) {
            val dateFormatted = if (isNewPost ) DateHelper.format(AppCalendar.getInstance().time, getString(StringResourceIds.date_long_yMdE))
                                    else DateHelper.format(requestReport!!.created, getString(StringResourceIds.date_long_yMdE))
            binding.includedLayoutKidsName.lblDate.text = dateFormatted

            binding.includedLayoutKidsName.lblParentKidName.post {
                limitParentNameWidth(this)
            }
        }
    }

    // Restores the state saved before the activity was recreated
    private fun restoreSavedState(bundle: Bundle) {
        // Keys must match onSaveInstanceState. requestReport is used with !! below, so a bundle
        // without "mRequestReport" makes the restore throw.
        isLastReportLoaded = bundle.getBoolean("mIsLoadedLastReport", false)
        requestReport = CommonClass.fromJSon(ReportModel::class.java, bundle.getString("mRequestReport"))
        enrollList = CommonClass.fromArrayJson(object : TypeToken<ArrayList<Long>>() {}.type,
                bundle.getString("mEnrollList")) as ArrayList<Long>
        archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, bundle.getString("mArchiveModel"))
        if (bundle.containsKey("mAttached_material")) {
            attachedMaterial = bundle.getLong("mAttached_material")
        }
        detailManager.setReportItemsOptions(ReportParamFactory.create(requestReport!!.mode))
    }

    /**
     * Also used as the screen name for the file-add analytics events.
     */
    override val trackScreenName: String
        get() = if (isNewPost) "알림장_작성" else "알림장_수정"

    override fun getImages(): ArrayList<ImageInfo> =
        previewAdapter!!.images

    override fun getVideo(): VideoInfo? =
        previewAdapter?.video

    override fun getFiles(): ArrayList<FileInfo> =
        getReportModel().getAttached_files()

    override fun getAttachedFileCount(): Int? = attachmentAdapter?.getAttachedFiles()?.size

    /**
     * With no report yet, the screen counts as a new post.
     */
    val isNewPost: Boolean
        get() = requestReport?.isNewPost() ?: true

    /**
     * Returns only the preview images; the video and attached files are left out.
     */
    override fun getAttachedFileBaseList(): List<FileBase> {
        val list = ArrayList<FileBase>()
        list.addAll(previewAdapter!!.images)
        return list
    }

    override fun getModel(useTo: Int): BoardModel? {
        // 1301 and 1304 are the values getWriteTargetApi and getModifyTargetApi return, and for
        // them the report itself is sent. Other codes wrap the report in an ArchiveModel of type
        // "report". A draft whose is_normal is not false keeps its id, modified time and
        // is_normal. 2501 and 2502, which sendGA logs as scheduled sends, also carry the scheduled
        // time.
        val model: BoardModel?
        if (useTo == 1301 || useTo == 1304)
            model = requestReport!!
        else {
            model = ArchiveModel()
            if (isDraft) {
                if (archiveModel == null || archiveModel!!.is_normal != false) {
                    model.setId(archiveModel!!.getId())
                    model.setModified(archiveModel!!.getModified())
                    model.is_normal = archiveModel!!.is_normal
                }
            }
            model.reportObject = requestReport
            model.type = "report"
            if (useTo == 2501 || useTo == 2502) {
                val now = binding.layoutSendingTypeRoot.getScheduledTime()
                if (now != null) {
                    model.scheduled = now.time
                } // end if
            } // end if
        } // end if
        return model
    }

    /**
     * One key per role. Example: assignNo 42 gives "report_unsent_data42"; with no role the bare
     * base key is used.
     */
    override fun getUnsentKey(): String {
        var key = "report_unsent_data"
        val myRole = InfoManager.myRole
        if (myRole != null) {
            key += myRole.assignNo
        }
        return key
    }

    /**
     * Only a new post not opened from an existing archive entry (id -1 means none) is stored, and
     * an empty string is returned otherwise. The stored copy is a fresh snapshot, stripped of
     * attachments in simple mode and stamped with the user name that restoreUnsentData checks.
     */
    override fun getUnsentData(): String {
        var shouldUnsent = ""
        if (!isNewPost) return shouldUnsent
        else if (archiveModel != null && archiveModel!!.id != -1L) return shouldUnsent
        val model = ReportModel().apply {
            this@ReportWriteActivity.updateGatheringData(this)
            clearAttachments(this)
            savedUserId = InfoManager.getMyUserName()
        }
        shouldUnsent = model.toJson()
        return shouldUnsent
    }

    fun getReportModel(): ReportModel {
        val model = requestReport ?: ReportModel()
        return model
    }

    override fun clearFocusEdit() {
        if (!isFinishing) {
            hideSoftInput()
            binding.edtContent.clearFocus()
        }
    }

    /**
     * Formats the headline with the parent's child name, or for others with the selection label
     * followed by the count suffix text.
     */
    override fun getBoardTitle(): String? {
        val title: String
        if (InfoManager.amIParent()) {
            title = getString(R.string.report_headline,
                    binding.includedLayoutKidsName.lblParentKidName.text)
        } else {
            title = getString(R.string.report_headline,
                "" + binding.includedLayoutKidsName.lblSelectKid.text
                        + binding.includedLayoutKidsName.lblEctCount.text)
        }
        return title
    }

    /**
     * Handles results in four passes. Request 500 with custom result codes delivers picked media
     * or errors. Request 400 with 401 delivers weather. Request 500 with RESULT_OK delivers
     * spell-check corrections. Codes 3, 4 and 5 are handled only with RESULT_OK. Early returns
     * skip the closing closeProgress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            500 -> when (resultCode) {
                501 -> {
                    // A single image is added only through the wifi alert's callback, after its
                    // upload size is computed.
                    val jsonStr = data!!.getStringExtra("image")
                    val info: ImageInfo? = CommonClass.fromJSon(ImageInfo::class.java, jsonStr)
                    closeProgress()

                    if (info != null) {
                        previewAdapter?.apply {
                            val extra = calculateToUploadPhotoSize(info)
                            showWifiAlert(extra) { add(info) }
                        }
                    }
                }
                502 -> {
                    val intentResumeBundle = MyApp.intentResumeBundle
                    val type = object : TypeToken<ArrayList<ImageInfo>?>() {}.type
                    val images: ArrayList<ImageInfo> = CommonClass.fromArrayJson(type, data!!.getStringExtra("multi")) as ArrayList<ImageInfo>
                    if (images.isNotEmpty()) {
                        previewAdapter?.apply {
                            val extra = calculateToUploadPhotoSize(images)
                            showWifiAlert(extra) { for (image in images) add(image) }
                        }
                    }
                }
                // 503 and 504 both add the parsed video; 504 also records the original file path
                // on the object already added.
                503,
                504 -> {
                    val fileBase: FileBase? = CommonClass.fromJSon(VideoInfo::class.java, data!!.getStringExtra("video"))
                    previewAdapter!!.apply {
                        add(fileBase);
                        if (resultCode == 504) {
                            val originalPath = data.getStringExtra("path");
                            fileBase?.let {
                                fileBase.original_file_path = originalPath
                            }
                        }
                    }
                    // Returning here skips the later passes and the final closeProgress.
                    return
                }
                // The error text is shown in a dialog only when it is non-blank.
                505 -> {
                    if (data == null) return
                    val error = data.getStringExtra("error")
                    if (error != null) {
                        val message = error.trim { it <= ' ' }
                        if (message.length > 0) {
                            ConfirmDialog.show(this, error)
                        }
                    }
                } // end case ErrorAnouncement
            }
        } // end switch case activity
        // A non-blank weather result updates the icon and returns, skipping the rest.
        if (requestCode == 400 && resultCode == 401)
            if (data != null) {
                val extra = data.getStringExtra("weather")
                if (extra != null) {
                    var remove = extra.trim { it <= ' ' }
                    if (remove.length > 0) {
                        updateWeather(extra);
                        return
                    }
                }
            }

        if (requestCode == 500 && resultCode == Activity.RESULT_OK && data != null) {
            val strCorrect = data.getStringExtra("correct")
            // Maps each highlight start index to its end index in the corrected text.
            val spans = data!!.getSerializableExtra("index") as HashMap<Int, Int>?
            if (strCorrect != null) {
                try {
                    val strTrim = strCorrect.trim { it <= ' ' }
                    if (strTrim.length > 0) {
                        val spannableStrCorrect = SpannableStringBuilder(strCorrect)
                        if (spans != null) {
                            val iter = spans.keys.iterator()
                            while (iter.hasNext()) {
                                val start = iter.next()
                                // Each corrected range is coloured blue. A range outside the text
                                // throws, and the catch below stops the correction from being
                                // applied.
                                spannableStrCorrect.setSpan(ForegroundColorSpan(Color.rgb(0x0d, 0x6f, 0xdc)), start, spans[start]!!, 0)
                            }
                            // The tag is set before setText so the TextWatcher sees a checked text
                            // and keeps status 2.
                            binding.btnSpellCheck.setTag(true)
                            binding.btnSpellCheck.setStatus(2)
                        }
                        binding.edtContent.setText(spannableStrCorrect)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Everything below requires RESULT_OK.
        if (resultCode != Activity.RESULT_OK)
            return
        when (requestCode) {
            // The program list is reloaded only when favourite programs exist.
            3 -> if (!InfoManager.mFavoriteProgramList.isNullOrEmpty()) educationProgram!!.loadEducationProgram(false)
            4 -> {
                val jsonMaterialModel = data!!.getStringExtra("jsonMaterialModel")
                if (jsonMaterialModel != null) {
                    val strJsonMaterialModel = jsonMaterialModel.trim { it <= ' ' }
                    if (strJsonMaterialModel.isNotEmpty()) {
                        val model: MaterialModel? = CommonClass.fromJSon(MaterialModel::class.java, jsonMaterialModel)
                        if (model != null) {
                            attachedMaterial = model.id
                            val editText = binding.edtContent.text.toString()
                            // Material text goes on a new line after existing text. Example:
                            // "Hello" plus material "Today" gives "Hello\nToday".
                            val strEditText = if (editText.isNotEmpty()) "$editText\n" else editText
                            binding.edtContent.setText(strEditText + model.content)
                            // Material fields are replaced only when the material carries files,
                            // and the program list then shows them.
                            if (model.isExistFile()) {
                                requestReport!!.apply {
                                    material_files = model.files
                                    material_images = model.images
                                    material_video = model.video
                                }
                                educationProgram!!.updateUIAfMaterial(true)
                            }
                        }
                    }
                }
            }
            5 -> if (data != null) {
                val images = CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>?>() {}.type,
                        data.getStringExtra("images")) as? ArrayList<ImageInfo>
                // The preview screen returns the edited image list; the current video is kept.
                previewAdapter!!.init(images, previewAdapter!!.video, 50)
            }
        }
        closeProgress()
    }// end method

    override fun onAttachedFile(fileInfo: FileInfo) {
        attachmentAdapter?.updateUIAttachedFile(fileInfo)
    }

    // region Initialization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MemoWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // When a base class has already started finishing, no setup runs.
        if (isFinishing) return

        with(binding.includedToolbar.toolbar) {
            updateUIToolbar(this, StringResourceIds.memo_new, 2)
        }

        // A fresh start without a "board_item" goes through initReport. With one it marks a
        // restored item, shows the damaged-content dialog matching the role, and prepares the
        // report. A recreated activity restores its bundle instead.
        if (savedInstanceState == null) {
            requestReport = CommonClass.fromJSon(ReportModel::class.java, intent.getStringExtra("board_item"))
            if (requestReport == null) {
                initReport()
            } else {
                isDraftRestored = true
                if (!InfoManager.amIParent()) {
                    showDamagedDocumentDialog(requestReport!!)
                }else {
                    showDamagedAttachmentDialog(requestReport!!)
                }
                applyReportData()
            }
        } else {
            restoreSavedState(savedInstanceState)
        }
        with(binding) {
            btnLoadLatestReport.setOnClickListener(this@ReportWriteActivity)
            btnSpellCheck.setOnClickListener(this@ReportWriteActivity)
            includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this@ReportWriteActivity)
            btnCopy.setOnClickListener(this@ReportWriteActivity)
            includedLayoutKidsName.layoutSelectKid.setOnClickListener(this@ReportWriteActivity)
            imgWeather.setOnClickListener(this@ReportWriteActivity)
            // The switch listener is attached only when notice talk is possible.
            if (InfoManager.isPossibleNoticeTalk()) {
                includedLayoutNoticeTalk.switchNoticeTalk.setOnCheckedChangeListener(this@ReportWriteActivity)
            }
        }

        // Order matters. initializeData needs requestReport and seeds the view tags; initViews
        // binds the recipients; the preview and file adapters must exist before bindContent fires
        // the TextWatcher and before the baseline gather collects their contents.
        initializeData()
        initViews()
        initPhotoPreview()
        initFileList()
        bindContent()
        updateWeather(null)
        bindSpellCheckAndTheme()
        // A restored unsent report keeps initReport's baseline.
        if (!hasPendingChanges) updateGatheringData(reportModel)

        if (isDraft) {
            setTiaraPageInfo("reportDraftWrite", "report")
        } else {
            setTiaraPageInfo("reportWrite", "report")
        }

        // Centers using the report guide show it and chain the snackbar from it; others go
        // straight to the snackbar.
        if(InfoManager.getAttributesCenter().useGuideReport) {
            showConfirmPopup()
        } else {
            showSimpleReportSnackBar()
        }

        // Pictures and videos shared into the app are added to the preview, here and again on a
        // new intent.
        attachSharedPictures(previewAdapter)
        attachSharedVideos(previewAdapter)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        attachSharedPictures(previewAdapter)
        attachSharedVideos(previewAdapter)
    }

    override fun onDestroy() {
        binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(getOnGlobalLayoutListener())

        super.onDestroy()
    }

    /**
     * Back first collapses an expanded detail sheet. It then leaves directly only when a fresh
     * snapshot matches the baseline and no media is waiting to upload; otherwise it asks first,
     * and a draft reports result 307 before finishing.
     */
    override fun onBackPressed() {
        if(detailManager.setCollapsedIfExpandedNow()) {
            return
        }

        val tmp = ReportModel()
        updateGatheringData(tmp)
        val isPhotoEmpty = previewAdapter!!.notSentImageList.isEmpty() && previewAdapter!!.isEmptyNotSentVideo
        val isEqual = isUnchangedData(reportModel, tmp)
        val isSameData = isEqual && isPhotoEmpty
        if (isSameData) {
            discardAttachments()
            super.onBackPressed()
            return
        }
        ConfirmDialog.Builder()
                .with(this)
                .title(binding.includedToolbar.toolbar.title.toString())
                .content(if (isNewPost) getString(StringResourceIds.cancel_editing_confirm_msg) else getString(StringResourceIds.cancel_editing_confirm_msg_edit))
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    discardAttachments()
                    if (isDraft) {
                        setResult(307)
                        super.onBackPressed()
                    } else {
                        super.onBackPressed()
                    }
                }.build().show()
    }

    /**
     * Serializes requestReport as it stands without gathering the screen first; it must be
     * non-null here. The archive and material id are written only when present.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean("mIsLoadedLastReport", isLastReportLoaded)
        bundle.putString("mRequestReport", requestReport!!.toJson())
        bundle.putString("mEnrollList", CommonClass.toArrayJson(enrollList))

        archiveModel?.let {
            bundle.putString("mArchiveModel", it.toJson())
        }
        attachedMaterial?.let {
            bundle.putLong("mAttached_material", it)
        }
        super.onSaveInstanceState(bundle)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        detailManager.setBottomSheetBehaviorHeight()
    }

    // endregion

    // region Menu and Click Events

    override fun onCreateOptionsMenu(optionMenu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, optionMenu)
        return super.onCreateOptionsMenu(optionMenu)
    }

    /**
     * An existing restored post reads "finish"; otherwise mode 1 reads save, mode 2 reservation,
     * and anything else send. Example: choosing mode 2 in the sending-type layout changes the
     * title to reservation.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(ViewIdConstants.menu_confirm)
        val titleRes = when {
            isDraftRestored && !isNewPost -> StringResourceIds.finish
            noticeTalkMode == 1 -> StringResourceIds.save
            noticeTalkMode == 2 -> StringResourceIds.reservation
            else -> StringResourceIds.send2
        }
        menuItem.setTitle(titleRes)
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The analytics event is logged on every tap, but submitting is skipped while a progress
     * indicator shows, which blocks repeated sends. The item counts as handled either way.
     */
    override fun selectOptionsItem(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == ViewIdConstants.menu_confirm) {
            val eventAction = when {
                isDraftRestored && !isNewPost -> "알림장_수정_완료"
                noticeTalkMode == 1 -> "알림장_작성_저장"
                noticeTalkMode == 2 -> "알림장_작성_예약"
                else -> "알림장_작성_전송"
            }
            AnalyticsTrackers.reportEvent(trackScreenName, eventAction)

            if (!isProgressShowing()) {
                submitReport()
            }
            return true
        }
        return super.selectOptionsItem(menuItem)
    }

    /**
     * Rebinding follows the same three cases as bindNoticeTalkOption, so for an existing post the
     * switch returns to its dimmed stored state.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            ViewIdConstants.switch_notice_talk -> bindNoticeTalkOption(isChecked)
        }
    }

    /**
     * Taps are ignored while finishing or showing progress, and the keyboard is dismissed before
     * any action.
     */
    override fun onClick(view: View) {
        if (isFinishing || isProgressShowing()) return

        clearFocusEdit()
        when (view) {
            binding.imgWeather -> {
                val weatherTag = (binding.imgWeather.tag as String?).orEmpty()
                // A blank tag is sent as "none" so the weather picker always gets a value.
                val curWeather = if (weatherTag.trim { it <= ' ' }.isEmpty()) "none" else weatherTag
                val i = Intent(this, WeatherSelectActivity::class.java)
                i.putExtra("weather", curWeather)
                startActivityForResult(i, 400)
                reportGaEvent("reportWrite", "click", "selectWeather|mb_1:${InfoManager.whoAmI()}", 0L)
            }

            binding.btnSpellCheck -> {
                // The button must be shown, the country code must be "kr" and the text must hold
                // at least two characters.
                if (!binding.btnSpellCheck.isShown) return
                if (!InfoManager.isEqualCountryCode("kr")) return
                if (binding.edtContent.text.length < 2) return
                val intent = Intent(this, GrammarCheckActivity::class.java)
                intent.putExtra("content", binding.edtContent.text.toString())
                intent.putExtra("fromActivity", ReportWriteActivity::class.java.simpleName)
                startActivityForResult(intent, 500)
                reportGaEvent("spellCheck", "click", "report", 0L)
            }

            binding.btnLoadLatestReport -> {
                reportGaEvent("load", "click", "report", 0L)
                loadLastReport()
            }

            binding.includedLayoutKidsName.layoutSelectKid -> {
                // The recipient cannot change on an existing post, or on a normal archive entry
                // that already has an enrollment.
                if((isArchiveNormal() && requestReport!!.enrollment!=null) || !isNewPost) {
                    showToast(StringResourceIds.not_allow_to_change_msg)
                }else if (isNewPost) {
                    // Choosing kids on an archive entry tells the controller to write it again as
                    // a new post.
                    if (archiveModel != null) {
                        sendingTypeController!!.needToWriteInNewPostAgain = true
                    }
                    // Teachers first load their class's written reports through the query popup;
                    // others open the picker directly.
                    if (InfoManager.amITeacher()) {
                        showQueryPopup(1306)
                    } else {
                        showChildPicker()
                    }
                } else {
                    showToast(StringResourceIds.not_allow_to_change_msg)
                }
            }

            binding.btnCopy -> {
                MyApp.copyToClipboard(this, binding.edtContent.text.toString())
                reportGaEvent("copy", "click", "report", 0L)
            }

            binding.includedLayoutPhotoSelector.lblShowAll -> {
                val intent = Intent(this, EditablePreviewActivity::class.java)
                intent.putExtra("images", CommonClass.toArrayJson(previewAdapter!!.images))
                intent.putExtra("imageCount", previewAdapter!!.images.size)
                startActivityForResult(intent, 5)
            }
        }
    }

    // endregion

    // region Activity flow

    override fun processBeforePickAttachedFile() {
        clearFocusEdit()
    }

    // endregion

    // 발송 유형 코드별로 GA 이벤트를 보냄
    override fun sendGA(type: Int) {
        // Each code logs its action with a simple-report or regular label, with a "|draft" suffix
        // for 2401, 2404 and 2501. Codes not listed log nothing.
        when(type) {
            1301 -> {
                if(isSimpleReport()) {
                    reportGaEvent("sendNow","send","simpleReport", 0L)
                }else reportGaEvent("sendNow","send","report", 0L)
            }
            2401 -> {
                if(isSimpleReport()) {
                    reportGaEvent("sendNow","send","simpleReport|draft", 0L)
                }else reportGaEvent("sendNow","send","report|draft", 0L)
            }
            2404 -> {
                if(isSimpleReport()) {
                    reportGaEvent("draft","send","simpleReport|draft", 0L)
                }else reportGaEvent("draft","send","report|draft", 0L)
            }
            2402 -> {
                if(isSimpleReport()) {
                    reportGaEvent("draft","send","simpleReport", 0L)
                }else reportGaEvent("draft","send","report", 0L)
            }
            2501 -> {
                if(isSimpleReport()) {
                    reportGaEvent("schedule","send","simpleReport|draft", 0L)
                }else reportGaEvent("schedule","send","report|draft", 0L)
            }
            2502 -> {
                if(isSimpleReport()) {
                    reportGaEvent("schedule","send","simpleReport", 0L)
                }else reportGaEvent("schedule","send","report", 0L)
            }
        }
    }

    fun setBadgeDetailFragment(visible: Boolean) {
        binding.imgBottomSheetBadge.visibility = if(visible) View.VISIBLE else View.GONE
    }

    /**
     * When true, creating the detail fragment does not overwrite the baseline snapshot.
     */
    var isRestoredUnsentData = false

    var attached_material: Long? = null



    /**
     * Fixed codes and keys for the sending controller; getModel compares against the same 1301 and
     * 1304.
     */
    override fun getWriteTargetApi(): Int =
        1301

    override fun getTaskApi(): Int =
        1300

    override fun getModifyTargetApi(): Int =
        1304

    override fun getTargetDraftKey(): String =
        "report_draft"

    override fun getTargetScheduledKey(): String =
        "report_schedule"

    override fun getNotificationTargetBoard(): String =
        "report"

    override fun getOriginPaths(): HashMap<String, String>? =
        null

    override fun getStoreSentLastOption(): HashMap<String, Any>? =
        null

    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    /**
     * After a 100 ms delay tied to the lifecycle, scrolls to the scroll view's bottom coordinate.
     */
    fun updateScroll() {
        delayOnLifecycle(100L) {
            binding.scrollMain.scrollTo(0, binding.scrollMain.bottom)
        }
    }

    /**
     * Refreshes the recipient label and photo. The first enrollment supplies the name and picture.
     * A non-parent who selected as many enrollments as there are children sees the "all kids"
     * label with no photo; several picks show the first name plus a count of the others. With
     * nothing selected, an existing post falls back to the report's stored child.
     */
    override fun updateUIBaby() {
        var imgUrl: String? = null

        val options = GlideHelper.with(this)

        var kidName = ""
        var etcCount = ""

        if (enrollList.isNotEmpty()) {
            val enrollment = InfoManager.getEnrollmentByEnrollId(enrollList[0])

            if (enrollment != null) {
                val actualSize = enrollList.size
                // Compares only counts. Example: 10 selected out of 10 children counts as all.
                val isAllSelected = actualSize == InfoManager.getChildList().size

                imgUrl = enrollment.child_picture?.thumbnailUrl

                kidName = if (!InfoManager.amIParent() && isAllSelected) {
                    imgUrl = null
                    CenterTermManager.getInstance().getTextChildToMember(getString(R.string.all_kids))
                } else if (actualSize > 1) {
                    // Example: 3 selected gives the first child's name with the format filled by
                    // 2.
                    etcCount = getString(R.string.selected_psersons_format2, actualSize - 1)
                    enrollment.child_name
                } else {
                    enrollment.child_name
                }
                if (!isNewPost) {
                    findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                }

                // Shares the list object, so later in-place changes to enrollList show in the
                // report.
                requestReport!!.enrollments = this.enrollList
            }

            if (InfoManager.amIParent()) {
                binding.includedLayoutKidsName.lblParentKidName.text = kidName
                options.safeGlide { glide ->
                    with(glide.load(imgUrl ?: "")) {
                        circleCrop()
                        listener(WarningRequestListener())
                        placeholder(R.color.white)
                        error(R.drawable.list_profile_frame)
                    }.into(binding.includedLayoutKidsName.imgParentKidPhoto)
                }
            } else {
                binding.includedLayoutKidsName.lblSelectKid.text = kidName
                binding.includedLayoutKidsName.lblEctCount.text = etcCount
                options.safeGlide { glide ->
                    with(glide.load(imgUrl ?: "")) {
                        circleCrop()
                        listener(WarningRequestListener())
                        placeholder(R.color.white)
                        error(R.drawable.list_profile_frame)
                    }.into(binding.includedLayoutKidsName.imgSelectKid)
                }

                binding.includedLayoutKidsName.lblSelectKid.post {
                    updateKidNameLabel(kidName, this, etcCount)
                }

            }

            AppLog.i(TAG, "updateUIBaby enrollment size > 0")
        } else {
            AppLog.i(TAG, "updateUIBaby enrollment size == 0")

            if (!InfoManager.amIParent()) {
                binding.includedLayoutKidsName.lblSelectKid.setText(R.string.select_kid)
                binding.includedLayoutKidsName.lblEctCount.text = ""
                options.safeGlide { glide ->
                    with(glide.load(imgUrl ?: "")) {
                        circleCrop()
                        listener(WarningRequestListener())
                        placeholder(R.color.white)
                        error(R.drawable.list_profile_frame)
                    }.into(binding.includedLayoutKidsName.imgSelectKid)
                }
                CenterTermManager.getInstance().changeTextChildToMember(binding.includedLayoutKidsName.lblSelectKid)
            }

            // Applies only to an existing post whose child number is known.
            if (!isNewPost && childId != -1L) {
                if (intent.getBooleanExtra("pastReport", false)) {
                    binding.includedLayoutKidsName.lblParentKidName.text = requestReport!!.child_name
                    imgUrl = requestReport!!.child_picture?.thumbnailUrl
                    options.safeGlide { glide ->
                        with(glide.load(imgUrl)) {
                            circleCrop()
                            listener(WarningRequestListener())
                            placeholder(R.color.white)
                            error(R.drawable.list_profile_frame)
                        }.into(binding.includedLayoutKidsName.imgParentKidPhoto)
                    }
                    binding.includedLayoutKidsName.imgParentKidPhoto.visibility = View.VISIBLE
                    // The "pastReport" path returns before updateDateLabel runs.
                    return
                } else {
                    imgUrl = requestReport!!.child_picture?.thumbnailUrl

                    if (InfoManager.amIParent()) {
                        val childName = requestReport!!.child_name
                        if (childName != null && childName.trim().isNotEmpty())
                            binding.includedLayoutKidsName.lblParentKidName.text = requestReport!!.child_name

                        options.safeGlide { glide ->
                            with(glide.load(imgUrl)) {
                                circleCrop()
                                listener(WarningRequestListener())
                                placeholder(R.color.white)
                                error(R.drawable.list_profile_frame)
                            }.into(binding.includedLayoutKidsName.imgParentKidPhoto)
                        }
                    } else {
                        val childName = requestReport!!.child_name
                        if (childName != null && childName.trim().isNotEmpty())
                            binding.includedLayoutKidsName.lblSelectKid.text = requestReport!!.child_name

                        options.safeGlide { glide ->
                            with(glide.load(imgUrl)) {
                                circleCrop()
                                listener(WarningRequestListener())
                                placeholder(R.color.white)
                                error(R.drawable.list_profile_frame)
                            }.into(binding.includedLayoutKidsName.imgSelectKid)
                        }
                        findViewById<View>(R.id.imgSelectKid).visibility = View.GONE
                    }
                }
            }
        }


        updateDateLabel()
    }

    /**
     * Called with requestReport before sending, with reportModel for the baseline, and with fresh
     * models for the back check and unsent data, so it must only read the screen and write into
     * its argument.
     */
    override fun updateGatheringData(reportModel: ReportModel) {
        reportModel.requestInit()

        // Shares the selection list object with the model.
        reportModel.enrollments = this.enrollList
        reportModel.setContentRemoveNullTrim(binding.edtContent.text.toString())

        if (isNewPost) {// 작성시에만 데려오는 데이터
            reportModel.author_name = InfoManager.getUserNickname2()
        }

        // The weather tag holds an item's description; "none" is stored as an empty weather, and
        // the "" seeded in initializeData is stored as "".
        if (binding.imgWeather.tag != null) {
            val weatherTag = binding.imgWeather.tag as String

            if ("none" != weatherTag)
                reportModel.weather = weatherTag
            else
                reportModel.weather = ""
        }

        if (previewAdapter != null) {
            val images: ArrayList<ImageInfo>
            images = previewAdapter!!.images
            // An empty image list is stored as null, and the video only when the adapter has one.
            reportModel.attached_images = if (images.isEmpty()) null else images
            reportModel.attached_video = if (previewAdapter!!.hasVideo()) previewAdapter!!.video else null
        }

        if (educationProgram != null) {
            educationProgram!!.updateGatheringData(reportModel)
        }
        // Attached files are never null here; without an adapter an empty list is stored.
        reportModel.attached_files = attachmentAdapter?.getAttachedFiles() ?: ArrayList()

        detailManager.updateGatheringData(reportModel)

        // Records the device's default time-zone id with every snapshot.
        reportModel.tz = TimeZone.getDefault().id
    }
}
