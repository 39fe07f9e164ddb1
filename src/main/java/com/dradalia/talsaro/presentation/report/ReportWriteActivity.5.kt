package com.dradalia.talsaro.presentation.report

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.report.ReportModel
import com.dradalia.talsaro.util.ActivityFileAttacher
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityReportWriteBinding
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class ReportWriteActivity : HiltReportWriteActivity(), View.OnClickListener, SendingTypeWritingController.UploadInterface, CompoundButton.OnCheckedChangeListener, BaseAttachedFileManager.AttachedProcess {

  private var mRequestReport: ReportModel? = null
  lateinit var binding: ActivityReportWriteBinding
  private var archiveModel: ArchiveModel? = null
  private var edited = false
  private var isDraftRestored = false
  private var educationProgram: EducationProgramList? = null
  private var mMaxContentLength = -1

  val reportModel: ReportModel = ReportModel()
  private var childId: Long = -1
  private var attachedMaterial: Long? = null

  // Attachments
  private var previewAdapter: EditablePreviewRecyclerAdapter? = null
  private var attachmentAdapter: FileListAdapter? = null
  private var attachedFileManager: ActivityFileAttacher? = null

  // UI Managers
  val detailManager: ReportDetailManager = ReportDetailManager()

  private var sendingTypeController: SendingTypeWritingController? = null
  private var noticeTalkMode = 0

  // UI State
  private var scheduleDialog: ScheduleSettingDialog? = null

  /**
   * Requires mRequestReport to be set. This runs before resolveChild so the report options and
   * intent data are in place first.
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
   * Keeps the child preset from the request only when a class is given, or when the child has
   * exactly one known enrollment. Otherwise the child is cleared and the kid selector is shown.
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
    // Fifty is the media cap and matches the "/50" counter text above. When there is no request
    // report, the adapter starts with no images or video.
    previewAdapter!!.init(
      if (mRequestReport != null) mRequestReport!!.attached_images else null,
      if (mRequestReport != null) mRequestReport!!.attached_video else null,
      50,
    )
  }

  private fun updatePreviewFilesVisibility() {
    // The preview files section is hidden for simple reports.
    binding.includedLayoutPreviewFiles.layoutPreviewFiles.setVisibleIf(isSimpleReport().not())
  }

  private fun initializeData() {
    loadCenterOption()

    // Needs mRequestReport to be non-null. archiveModel may still be null here.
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
          // Gathering data is filled in only for fresh content. Restored unsent data must not be
          // overwritten when the detail fragment appears.
          if (!isRestoredUnsentData()) {
            updateGatheringData(reportModel)
          }
        }
      },
    )

    // Only nurseries in Japan start out marked as edited. Everywhere else the flag starts false.
    edited = "jp" == InfoManager.getMyNurseryCountry()
    binding.imgWeather.tag = ""
    binding.btnSpellCheck.tag = false
    binding.btnLoadLatestReport.tag = false

    // Init Listeners
    binding.layoutSendingTypeRoot.setSendingTypeListener(
      object : SendingTypeLayout.SendingTypeListener {
        override fun onItemSelected(viewRes: Int) {
          noticeTalkMode = viewRes
          invalidateOptionsMenu()
          showWeatherTooltip()
        }

        override fun showScheduleDialog() {
          // Clear a stored schedule time that is no longer valid, and reset the dialog selection,
          // before showing it. This keeps the dialog from opening on a time that has already
          // passed.
          if (!scheduleDialog!!.isValidScheduledTimeAtCurrent(
              binding.layoutSendingTypeRoot.scheduledTime
            )
          ) {
            binding.layoutSendingTypeRoot.scheduledTime = null
            scheduleDialog!!.setTemporarySelectedItemByViewRes(-1)
          }
          scheduleDialog!!.show()
        }
      })

    val onScheduleChanged: (Calendar) -> Unit = { calendar ->
      binding.layoutSendingTypeRoot.scheduledTime = calendar
    }

    // The dialog is created after the sending-type listener is registered. showScheduleDialog
    // depends on it being set before the user can trigger it.
    scheduleDialog = ScheduleSettingDialog(this, onConfirmListener = onScheduleChanged)

    binding.edtContent.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
          if (mMaxContentLength > 0) {
            val currentCount = s.toString().length
            binding.lblCharCount.text =
              String.format(Locale.getDefault(), "%d/%d", currentCount, mMaxContentLength)
            // The toast fires on every change while the text is at or over the limit, not only the
            // first time it is reached.
            if (currentCount >= mMaxContentLength) {
              showAlertToast(getString(StringResourceIds.input_message_length_limit, mMaxContentLength))
            }
          }

          if (InfoManager.isEqualCountryCode("kr")) {
            // The tag is seeded false in initializeData. The listener must be attached after that,
            // or this cast would fail on a null tag.
            val isSpellChecked = binding.btnSpellCheck.tag as Boolean

            when {
              // Text shorter than two characters disables the spell check and clears its checked
              // state. At two or more characters, the button re-enables only when the text is not
              // already checked. A checked state survives further edits.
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
          binding.btnCopy.setStatus(if (s.isNotEmpty()) 1 else 0)
          binding.btnCopy.isClickable = s.isNotEmpty()
        }
      })

    binding.edtContent.setOnFocusChangeListener { _, hasFocus ->
      if (this.mMaxContentLength > 0) {
        this.binding.lblCharCount.visibility = if (hasFocus) View.VISIBLE else View.GONE
      }
    }

    binding.layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(this.onGlobalLayoutListener)
  }

  private fun initFileList() {
    attachedFileManager = ActivityFileAttacher(this, this)
    attachmentAdapter =
      FileListAdapter(
        this,
        true,
        object : FileListAdapter.OnEditableFileListener {
          override fun onFileAddButtonClick() {
            attachedFileManager?.showFilePicker()
            // New posts and restored drafts log different analytics events. Any other case logs
            // nothing.
            if (isNewPost()) {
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
            // The adapter can report count changes during teardown, so binding updates are skipped
            // once the activity is finishing.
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
    // Attached files are optional. The list starts empty when there is no request report.
    attachmentAdapter!!.init(mRequestReport?.attached_files)
    binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter = attachmentAdapter
    binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager =
      WrapLinearLayoutManager(this)
  }

  companion object
}
