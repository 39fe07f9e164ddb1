package com.dradalia.talsaro.presentation.report

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.WeatherSelectActivity
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReportWriteBinding
import repository.CenterApi
import repository.ClassApi
import repository.ReportApi

@AndroidEntryPoint
class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener, SendingTypeWritingController.UploadInterface, CompoundButton.OnCheckedChangeListener, BaseAttachedFileManager.AttachedProcess {

    companion object

    private val reportModel = ReportModel()

    lateinit var classRepository: ClassApi

    lateinit var centerRepository: CenterApi

    lateinit var reportRepository: ReportApi

    lateinit var binding: ActivityReportWriteBinding

    private var isLastReportLoaded = false
    private var archiveModel: ArchiveModel? = null
    private var enrollList = ArrayList<Any>()
    private var requestReport: ReportModel? = null
    private var isEdited = false
    private var isDraftRestored = false

    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var attachedMaterial: Long? = null

    private val detailManager = ReportDetailManager()

    var hasUnsavedChanges = false

    /**
     * Only 1 and 2 are checked elsewhere; every other value is treated as send, the same as 0.
     */
    private var noticeTalkMode = 0 // 0=전송, 1=저장, 2=예약
    private var hasPendingChanges = false
    private var sendingTypeController: SendingTypeWritingController? = null
    private var isTemplateLoaded = false
    private var scheduleDialog: ScheduleSettingDialog? = null

    // region Initialization

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stops setup if the base class has already begun finishing the activity during its own
        // onCreate.
        if (isFinishing) return

        with(binding.includedToolbar.toolbar) {
            updateUIToolbar(this, StringResourceIds.memo_new, 2)
        }

        // A fresh start reads the report passed in as "board_item" JSON; a recreated activity
        // restores from the bundle written in onSaveInstanceState instead.
        if (savedInstanceState == null) {
            requestReport = CommonClass.fromJSon(ReportModel::class.java, intent.getStringExtra("board_item"))
            if (requestReport == null) {
                initReport()
            } else {
                // A passed-in report marks this screen as a restored draft, which changes the
                // confirm menu title and its analytics action.
                isDraftRestored = true
                if (!InfoManager.amIParent()) {
                    showDamagedDocumentDialog(requestReport!!)
                }else {
                    showDamagedAttachmentDialog(requestReport!!)
                }
                applyReportData()
            }
        } else {
            restoreState(savedInstanceState)
        }
        with(binding) {
            btnLoadLatestReport.setOnClickListener(this@ReportWriteActivity)
            btnSpellCheck.setOnClickListener(this@ReportWriteActivity)
            includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this@ReportWriteActivity)
            btnCopy.setOnClickListener(this@ReportWriteActivity)
            includedLayoutKidsName.layoutSelectKid.setOnClickListener(this@ReportWriteActivity)
            imgWeather.setOnClickListener(this@ReportWriteActivity)
            if (InfoManager.isPossibleNoticeTalk()) {
                includedLayoutNoticeTalk.switchNoticeTalk.setOnCheckedChangeListener(this@ReportWriteActivity)
            }
        }

        initializeData()
        initViews()
        initPhotoPreview()
        initFileList()
        bindContent()
        updateWeather(null)
        bindSpellCheckAndTheme()
        // When pending changes exist the gathered baseline is not refreshed, so the back-press
        // comparison still counts those changes as edits.
        if (!hasPendingChanges) updateGatheringData(reportModel)

        if (isDraft()) {
            setTiaraPageInfo("reportDraftWrite", "report")
        } else {
            setTiaraPageInfo("reportWrite", "report")
        }

        if(InfoManager.getAttributesCenter().useGuideReport) {
            showConfirmPopup()
        } else {
            showSimpleReportSnackBar()
        }

        // Shared pictures and videos are attached after the preview adapter has been set up, and
        // again in onNewIntent, so shares that arrive while the screen is open are also picked up.
        attachSharedPictures(previewAdapter)
        attachSharedVideos(previewAdapter)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        attachSharedPictures(previewAdapter)
        attachSharedVideos(previewAdapter)
    }

    override fun onDestroy() {
        // Removes the global layout listener before the view tree is torn down, so it cannot keep
        // running after destroy.
        binding.layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(getGlobalLayoutListener())

        super.onDestroy()
    }

    override fun onBackPressed() {
        // A press first collapses an expanded detail sheet and stops there; only a press with the
        // sheet already collapsed goes on to the leave-or-discard check.
        if(detailManager.setCollapsedIfExpandedNow()) {
            return
        }

        // Gathers the current screen state into a fresh model so it can be compared with
        // reportModel, which holds the state captured when the screen was set up.
        val tmp = ReportModel()
        updateGatheringData(tmp)
        val isPhotoEmpty = previewAdapter!!.getNotSentImageList().isEmpty() && previewAdapter!!.isEmptyNotSentVideo()
        val isEqual = isUnchangedData(reportModel, tmp)
        // Leaving without a prompt needs both unchanged fields and no unsent images or videos; a
        // new attachment alone is enough to ask for confirmation.
        val isSameData = isEqual && isPhotoEmpty
        if (isSameData) {
            // Attachments are discarded before finishing on both paths, the silent one and the
            // confirmed one.
            discardAttachments()
            super.onBackPressed()
            return
        }
        ConfirmDialog.Builder()
                .with(this)
                .title(binding.includedToolbar.toolbar.title.toString())
                .content(if (isNewPost()) getString(StringResourceIds.cancel_editing_confirm_msg) else getString(StringResourceIds.cancel_editing_confirm_msg_edit))
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    discardAttachments()
                    if (isDraft()) {
                        // A draft that is abandoned finishes with result code 307, so the caller
                        // can tell this exit from a normal back press; non-drafts keep the default
                        // result.
                        setResult(307)
                        super.onBackPressed()
                    } else {
                        super.onBackPressed()
                    }
                }.build().show()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        bundle.putBoolean("mIsLoadedLastReport", isLastReportLoaded)
        // requestReport is asserted non-null here, so any path that reaches a state save without
        // having set it will throw.
        bundle.putString("mRequestReport", requestReport!!.toJson())
        bundle.putString("mEnrollList", CommonClass.toArrayJson(enrollList))

        // The archive model and attached material are written only when present, so restoring code
        // must treat their keys as optional.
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

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuItem = menu.findItem(ViewIdConstants.menu_confirm)
        // The order matters: a restored draft that is not a new post shows the finish title
        // whatever noticeTalkMode holds.
        val titleRes = when {
            isDraftRestored && !isNewPost() -> StringResourceIds.finish
            noticeTalkMode == 1 -> StringResourceIds.save
            noticeTalkMode == 2 -> StringResourceIds.reservation
            else -> StringResourceIds.send2
        }
        menuItem.setTitle(titleRes)
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == ViewIdConstants.menu_confirm) {
            // Mirrors the branch order in onPrepareOptionsMenu so the tracked action matches the
            // title the user saw.
            val eventAction = when {
                isDraftRestored && !isNewPost() -> "알림장_수정_완료"
                noticeTalkMode == 1 -> "알림장_작성_저장"
                noticeTalkMode == 2 -> "알림장_작성_예약"
                else -> "알림장_작성_전송"
            }
            AnalyticsTrackers.reportEvent(trackScreenName, eventAction)

            // Ignores the confirm tap while a progress indicator is showing, so a repeated tap
            // cannot submit twice; the item is still reported as handled.
            if (!isProgressShowing) {
                submitReport()
            }
            return true
        }
        return super.selectOptionsItem(menuItem)
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            ViewIdConstants.switch_notice_talk -> bindNoticeTalkOption(isChecked)
        }
    }

    override fun onClick(view: View) {
        // Clicks are dropped while finishing or while progress is shown, so no screen is launched
        // during a submit.
        if (isFinishing || isProgressShowing) return

        clearFocusEdit()
        when (view) {
            binding.imgWeather -> {
                val weatherTag = (binding.imgWeather.tag as String?).orEmpty()
                // A blank or whitespace-only tag is sent as "none", so the weather picker always
                // gets a non-empty value.
                val curWeather = if (weatherTag.trim { it <= ' ' }.isEmpty()) "none" else weatherTag
                val i = Intent(this, WeatherSelectActivity::class.java)
                i.putExtra("weather", curWeather)
                startActivityForResult(i, 400)
                reportGaEvent("reportWrite", "click", "selectWeather|mb_1:${InfoManager.whoAmI()}", 0L)
            }

            binding.btnSpellCheck -> {
                // The spell check runs only when the button is visible, the country code is "kr"
                // and the content has at least two characters; otherwise the tap does nothing.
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
                // The child cannot be changed when editing an existing post, or when a normal
                // archive already carries an enrollment; only new posts reach the picker.
                if((isArchiveNormal() && requestReport!!.enrollment!=null) || !isNewPost()) {
                    showToast(StringResourceIds.not_allow_to_change_msg)
                }else if (isNewPost()) {
                    if (archiveModel != null) {
                        // Choosing a different child while an archive is loaded flags the
                        // controller to write as a new post again.
                        sendingTypeController!!.needToWriteInNewPostAgain = true
                    }
                    if (InfoManager.amITeacher()) {
                        // Teachers get a query popup with code 1306 before choosing; other users
                        // go straight to the child picker.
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
                // The full image list is passed as JSON along with its count; the result returns
                // with request code 5.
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
        // Codes that are not listed here send no event. Each listed code sends one event, labelled
        // simpleReport or report depending on the report type.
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

}
