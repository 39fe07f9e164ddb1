/*
 * Edits and submits the learning-content report for an education program activity. The screen
 * builds an ActivityReportModel from intent extras, from saved instance state or from stored
 * unsent data. It shows the model's text and attachments and lets the user attach photos or one
 * video, run a spell check, and pull material content from a favorite program list. Attachments
 * live in the grid adapter, while material files live as tagged child views of the lesson layout.
 * updateGatheringData reads both, plus the subject and content fields, back into a model; it runs
 * before saving state, when unsent data is requested, on send and on back. Chooser, grammar and
 * program screens report back through onActivityResult, which branches on request code and result
 * code.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PhotoChooser
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.api.ApiManager
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.ActivityReportModel
import com.dradalia.talsaro.network.model.afterschool.MaterialModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.service.ApiUploadTask
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.FileUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.AttachedGridviewAdapter
import app.databinding.ActivityReportWriteBinding
import imageloader.ImageCache
import imageloader.ImageFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import repository.UserRepository
import java.util.UUID
import javax.inject.Inject

/**
 * Implements View.OnClickListener so one onClick method handles the five buttons registered in
 * onCreate.
 */
class EducationTopicWriteActivity : EducationTopicWriteActivityBase(), View.OnClickListener {
  private lateinit var binding: ActivityReportWriteBinding
  private var activityModel: ActivityModel? = null
  /**
   * Material id taken from an edited report's attached_material or from a program picked under
   * request 4; updateGatheringData writes it to the target only when it is not null.
   */
  private var materialId: Long? = null
  /**
   * -1 means no id is known. It is read from the "wr_id" extra when editing and kept across
   * recreation. updateGatheringData copies it into the model only when it is not -1, and it is
   * returned in the send result.
   */
  private var wrId: Long = -1
  private lateinit var animShow: Animation
  /**
   * Holds the attached photos and the video; it is the source for getAttachedFileBaseList and for
   * the attached_images and attached_video fields gathered into the model.
   */
  private lateinit var mAdapter: AttachedGridviewAdapter

  private lateinit var imageFetcher: ImageFetcher
  /**
   * The model being written; onCreate replaces it with a parsed, restored or empty model, and
   * updateGatheringData refreshes it before saving state or sending.
   */
  private var reportModel: ActivityReportModel? = null
  /**
   * Snapshot of the screen as first shown, compared in onBackPressed with a fresh gather to decide
   * whether leaving needs confirmation.
   */
  private var originalModel: ActivityReportModel? = null
  /**
   * Lets the grammar recommendation dialog interrupt sending at most once per activity instance,
   * so a second send goes through.
   */
  private var grammarPopupShown = false
  @Inject
  lateinit var userRepository: UserRepository

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityReportWriteBinding.inflate(layoutInflater).also { binding = it }

    // If super.onCreate left the activity finishing, this returns before the content view,
    // listeners or models are set up.
    if (isFinishing) {
      return
    }
    setContentView(binding.root)

    animShow = AnimationUtils.loadAnimation(this, R.anim.popup_show)
    binding.btnAddPhoto.setOnClickListener(this)
    binding.btnAddVideo.setOnClickListener(this)
    binding.btnCopy.setOnClickListener(this)
    binding.btnLoadEducationProgram.setOnClickListener(this)
    binding.btnSpellCheck.setOnClickListener(this)

    binding.btnLoadEducationProgram.visibility = View.VISIBLE
    // The tag on btnSpellCheck holds a Boolean meaning the current text has been corrected by the
    // grammar check. It starts false and is set true only when a grammar result with an index map
    // is applied.
    binding.btnSpellCheck.tag = false

    binding.edtContent.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
      ) {
      }

      override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
      ) {
      }

      // The toast at 5000 or more characters only warns and does not trim the text. The spell
      // check button state changes only for the "kr" country code. Under 2 characters it drops to
      // status 0 and clears the checked tag; at 2 or more it rises to status 1 only while
      // unchecked. For example, after a grammar result sets status 2 and the tag to true, further
      // typing leaves status 2 unless the text falls below 2 characters.
      override fun afterTextChanged(s: Editable?) {
        if (s != null) {
          if (s.toString().length >= 5000) {
            val msg = getString(R.string.input_message_length_limit, 5000)
            showToast(msg, 2)
          }
        }

        if (InfoManager.isEqualCountryCode("kr") && s != null) {
          // The cast relies on the tag having been set to false above before this watcher was
          // attached.
          val checked = binding.btnSpellCheck.tag as Boolean
          if (s.length < 2) {
            binding.btnSpellCheck.setStatus(0)
            binding.btnSpellCheck.tag = false
          } else if (s.length >= 2 && !checked) {
            binding.btnSpellCheck.setStatus(1)
            binding.btnSpellCheck.tag = false
          }
        }
      }
    })

    // The lesson block starts hidden; updateUIAfMaterial makes it visible once it has added at
    // least one file row.
    binding.includedLesson.layoutLesson.visibility = View.GONE
    binding.includedLesson.layoutLessonFiles.visibility = View.VISIBLE

    initImageFetcher()

    mAdapter = AttachedGridviewAdapter(
      context = this,
      glide = GlideHelper.with(this),
      onClickPlayVideo = { item: FileBase ->
        onPlayVideoFile(item)
      },
      onClickRemoveAttachedFile = { item: FileBase ->
        removeAttachmentWithFile(item)
      }
    )
    binding.grid1.adapter = mAdapter
    binding.grid1.setOnScrollListener(object : AbsListView.OnScrollListener {
      override fun onScrollStateChanged(
        view: AbsListView,
        scrollState: Int
      ) {
        // Image loading pauses only during a fling and resumes on any other scroll state.
        imageFetcher.setPauseWork(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING)
      }

      override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
      ) {
      }
    })

    // True when the model came from stored unsent data; it makes onCreate skip the second refresh
    // of originalModel at its end.
    var isRestoredUnsent = false

    reportModel = ActivityReportModel()

    // Fresh start: the activity model and the report come from intent extras, or from stored
    // unsent data when no report extra is present.
    if (savedInstanceState == null) {
      val json = intent.getStringExtra("jsonActivityModel")
      if (json != null && json.trim { it <= ' ' }.isNotEmpty()) {
        activityModel = CommonClass.fromJSon(
          ActivityModel::class.java,
          json
        )
      }

      // On a fresh start originalModel is still null here, so it is created and filled from
      // subject and content fields that are still empty at this point.
      if (originalModel == null) {
        originalModel = ActivityReportModel()
      }
      updateGatheringData(originalModel!!)

      // The "item" extra is preferred, with "board_item" as fallback; when neither is present, a
      // stored draft is tried next.
      var jsonString = intent.getStringExtra("item")
      if (jsonString == null) {
        jsonString = intent.getStringExtra("board_item")
      }
      if (jsonString == null) {
        val unsent = restoreUnsentReport()
        if (unsent != null) {
          isRestoredUnsent = true
          reportModel = unsent
        } else {
          reportModel = ActivityReportModel()
        }
      } else {
        // Editing an existing report: its material id, the wr_id extra and its attachments are
        // loaded. If parsing fails, reportModel becomes null at the assignment below.
        val `object` =
          CommonClass.fromJSon(ActivityReportModel::class.java, jsonString)
        if (`object` != null) {
          // Which of the two base-class dialogs is called depends on InfoManager.amIParent.
          if (!InfoManager.amIParent()) {
            showDamagedDocumentDialog(`object`)
          } else {
            showDamagedAttachmentDialog(`object`)
          }
          materialId = `object`.attached_material
          wrId = intent.getLongExtra("wr_id", -1L)

          val vInfo = `object`.attached_video
          if (vInfo != null) {
            vInfo.mFileType = 0
            addAttachment(vInfo)
          }

          val imgList = `object`.attached_images
          if (imgList != null) {
            addAttachments(imgList)
          }
        }

        reportModel = `object`
      }
    } else {
      val json = savedInstanceState.getString("mActivityModel")
      if (json != null && json.trim { it <= ' ' }.isNotEmpty()) {
        activityModel = CommonClass.fromJSon(
          ActivityModel::class.java,
          json
        )
      }
      val reportJson = savedInstanceState.getString("mReportModel")
      if (reportJson != null && reportJson.trim { it <= ' ' }.isNotEmpty()) {
        reportModel = CommonClass.fromJSon(ActivityReportModel::class.java, reportJson)
          ?: ActivityReportModel()
      }
      wrId = savedInstanceState.getLong("wr_id", -1L)
      if (savedInstanceState.containsKey("materialId")) {
        materialId = savedInstanceState.getLong("materialId")
      }
      // The adapter is new after recreation, so the saved attachments are added back from the
      // restored model.
      reportModel?.attached_video?.let { addAttachment(it) }
      reportModel?.attached_images?.let { addAttachments(it) }
    }

    // INVISIBLE keeps the copy button's layout space for parents while hiding it.
    binding.btnCopy.visibility =
      if (InfoManager.amIParent()) View.INVISIBLE else View.VISIBLE

    // isNewPost chooses both this title and, later, which of the send or finish menu items is
    // shown.
    val titleStringResourceIds: Int =
      if (reportModel?.isNewPost() == true) R.string.lesson_new else R.string.lesson_edit
    updateUIToolbar(
      toolbar = binding.includedToolbar.toolbar,
      titleStr = toCapWords(titleStringResourceIds),
      fontColorId = R.color.tool_bar_font_common,
      bgColorId = R.color.tool_bar_background1,
      homeIconId = R.drawable.btn_title_close_xml
    )

    // Order matters: the text fields are filled before updateSpellCheckButton reads the content
    // length. The lesson rows are built from the material_* fields before any gather reads them
    // back from the views.
    updateTitleAndContent()
    notifyAdapterChanged()
    updateUIAfMaterial(false)
    updateSpellCheckButton()
    updateAttachmentUi()

    // Re-gathering after the fields are filled makes originalModel match what is shown. For a
    // restored draft this is skipped, so originalModel keeps the empty-field snapshot and
    // onBackPressed treats the restored text as a change.
    if (!isRestoredUnsent) {
      // a recreated activity has no original model yet
      if (originalModel == null) {
        originalModel = ActivityReportModel()
      }
      updateGatheringData(originalModel!!)
    }

    RemoteConfigManager.refreshRemoteConfig()
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_activity_report_write, menu)
    return super.onCreateOptionsMenu(menu)
  }

  /**
   * Send and finish both lead to onSelectedMenuSend. While finishing or while a progress is
   * showing, every item is ignored but true is still returned, so the tap counts as handled.
   */
  override fun selectOptionsItem(item: MenuItem): Boolean {
    if (!isFinishing && !isProgressShowing()) {
      when (item.itemId) {
        R.id.menu_send, R.id.menu_finish -> onSelectedMenuSend()
        else -> return super.selectOptionsItem(item)
      }
    }
    return true
  }

  /**
   * Exactly one of send and finish is shown: send for a new post, finish otherwise, including when
   * reportModel is null.
   */
  override fun onPrepareOptionsMenu(menu: Menu): Boolean {
    var item = menu.findItem(R.id.menu_send)
    if (item != null) {
      item.isVisible = reportModel?.isNewPost() ?: false
    }
    item = menu.findItem(R.id.menu_finish)
    if (item != null) {
      item.isVisible = !(reportModel?.isNewPost() ?: false)
    }
    return super.onPrepareOptionsMenu(menu)
  }

  /**
   * Returns one of two fixed screen names, the first only when reportModel is non-null and a new
   * post.
   */
  override val trackScreenName: String
        get() {
    return if (reportModel != null && reportModel?.isNewPost() == true) {
      "교육프로그램_학습내용작성"
    } else {
      "교육프로그램_학습내용수정"
    }
  }

  /**
   * Gathers the current fields into reportModel before serializing, so typed text and attachments
   * survive recreation. materialId is written only when set, matching the containsKey check in
   * onCreate.
   */
  override fun onSaveInstanceState(outState: Bundle) {
    if (activityModel != null) {
      outState.putString("mActivityModel", CommonClass.toJson(activityModel))
    }
    if (reportModel != null) {
      updateGatheringData(reportModel!!)
      outState.putString("mReportModel", reportModel?.toJson())
    }
    outState.putLong("wr_id", wrId)
    materialId?.let { outState.putLong("materialId", it) }
    super.onSaveInstanceState(outState)
  }

  /**
   * Refreshes reportModel from the screen and returns its JSON; restoreUnsentReport later parses
   * this text back through loadUnsentData.
   */
  override fun getUnsentData(): String {
      updateGatheringData(reportModel!!)

      return reportModel?.toJson() ?: ""
    }

  override fun getUnsentKey(): String = "activity_report_unsent_data"

  override fun getAttachedFileBaseList(): List<FileBase> {
    return mAdapter.data
  }

  /**
   * Each of these attachment mutations is followed by updateAttachmentUi, so the count label and
   * button states follow the adapter.
   */
  private fun addAttachment(base: FileBase) {
    mAdapter.add(base)
    updateAttachmentUi()
  }

  private fun addAttachments(list: ArrayList<ImageInfo>) {
    mAdapter.addPhotos(list)
    updateAttachmentUi()
  }

  private fun removeAttachment(base: FileBase) {
    mAdapter.remove(base)
    updateAttachmentUi()
  }

  private fun notifyAdapterChanged() {
    mAdapter.notifyDataSetChanged()
  }

  /**
   * Shows thumbnails and the "count / 30" label from the adapter count. The video button gets
   * status 2 when a video is present and 1 otherwise. The photo button gets status 2 when there is
   * at least one item besides the video. Example: one video and no photos gives count 1 and
   * hasVideoInList 1, so 1 - 1 = 0 and the photo status is 1. Three photos give video status 1 and
   * photo status 2.
   */
  private fun updateAttachmentUi() {
    val count = mAdapter.count
    binding.layoutThumbnails.visibility =
      if (count > 0) View.VISIBLE else View.GONE
    binding.lblAttCount.text = count.toString() + " / 30"
    if (count > 0) {
      var hasVideoInList = 0
      if (mAdapter.hasVideo()) {
        hasVideoInList = 1
      }
      binding.btnAddVideo.setStatus(
        if (hasVideoInList != 0) 2 else 1,
      )
      if (count - hasVideoInList > 0) {
        binding.btnAddPhoto.setStatus(2)
      } else {
        binding.btnAddPhoto.setStatus(1)
      }
    } else {
      binding.btnAddVideo.setStatus(1)
      binding.btnAddPhoto.setStatus(1)
    }
    mAdapter.notifyDataSetChanged()
  }

  /**
   * Inflates one row per file. The delete icon's tag holds its row, so the shared listener knows
   * which view to remove. The row's tag holds the FileBase that updateGatheringData reads back.
   * Tapping a row opens the file through FileUtil with request code 3. A null or empty list adds
   * nothing.
   */
  private fun addLessonFileViews(
    layout: LinearLayout,
    baseList: ArrayList<FileBase>?,
    listener: View.OnClickListener
  ) {
    if (baseList == null || baseList.size < 1) {
      return
    }

    for (base in baseList) {
      val view = View.inflate(this, R.layout.view_file, null) as LinearLayout

      val fileNameTextView = view.findViewById<TextView>(R.id.file_name_text_view)
      val fileIconImageView = view.findViewById<ImageView>(R.id.file_icon_image_view)
      val actionIconImageview = view.findViewById<ImageView>(R.id.action_icon_image_view)
      val layoutItem = view.findViewById<View>(R.id.layout_item)

      actionIconImageview.tag = view
      actionIconImageview.setImageResource(R.drawable.vic_delete_round_20dp_n200)
      actionIconImageview.setColorFilter(getColor(R.color.n90))
      actionIconImageview.setOnClickListener(listener)

      layoutItem.setOnClickListener {
        FileUtil.linkForMaterialFileBase(
          activity = this,
          selectedFileBase = base,
          requestCode = 3
        )
      }

      val fileName: String = base.original_file_name
      val icon = FileUtil.getFileIcon(StringUtil.getExtFromFileName(fileName))

      fileIconImageView.setImageResource(icon)
      fileNameTextView.text = fileName

      view.tag = base
      layout.addView(view)
    }
  }

  /**
   * Runs on apiCoroutineScope and switches to the main dispatcher before calling the success or
   * failure handler; a result that is neither is dropped.
   */
  private fun apiAsFavoriteProgramList() {
    apiCoroutineScope.launch {
      queryPopup()

      val response =
        userRepository.getUserFavoritePrograms()
      if (response is ApiResult.Success) {
        withContext(Dispatchers.Main) {
          onFavoriteProgramSuccess(response)
        }
      }
      if (response is ApiResult.Failure) {
        withContext(Dispatchers.Main) {
          onFavoriteProgramFailure(response)
        }
      }
    }
  }

  /**
   * Rebuilds the lesson rows from reportModel's material_files, then material_images, then
   * material_video. Deleting a row only removes its view; the model's material fields are
   * rewritten from the remaining rows at the next gather. The load button is set to status 2 when
   * rows exist but is not reset here when none remain.
   */
  private fun updateUIAfMaterial(scrollToMaterial: Boolean) {
    binding.includedLesson.layoutLessonFiles.removeAllViews()

    val fileAndImages = ArrayList<FileBase>()
    if (reportModel != null) {
      if (reportModel?.material_files != null
        && reportModel?.material_files?.isNotEmpty() == true
      ) {
        fileAndImages.addAll(reportModel?.material_files!!)
      }
    }
    if (reportModel != null) {
      if (reportModel?.material_images != null
        && reportModel?.material_images?.isNotEmpty() == true
      ) {
        fileAndImages.addAll(reportModel?.material_images!!)
      }
    }
    if (reportModel?.material_video != null) {
      fileAndImages.add(reportModel?.material_video!!)
    }
    val listener = View.OnClickListener { view: View? ->
      if (view != null) {
        val linearLayout = view.tag as LinearLayout
        binding.includedLesson.layoutLessonFiles.removeView(linearLayout)
        if (binding.includedLesson.layoutLessonFiles.childCount < 1) {
          binding.includedLesson.layoutLesson.visibility = View.GONE
        } else {
          binding.includedLesson.layoutLesson.visibility = View.VISIBLE
        }
      }
    }
    addLessonFileViews(binding.includedLesson.layoutLessonFiles, fileAndImages, listener)
    if (binding.includedLesson.layoutLessonFiles.childCount < 1) {
      binding.includedLesson.layoutLesson.visibility = View.GONE
    } else {
      binding.includedLesson.layoutLesson.visibility = View.VISIBLE
      binding.btnLoadEducationProgram.setStatus(2)
    }
    if (scrollToMaterial) {
      val scrollMain = findViewById<ScrollView>(R.id.scrollMain)
      // The 100 ms delay gives the rebuilt rows time to lay out. The target is the sum of three
      // view heights plus 3 dp; for example, heights of 200, 100 and 50 px and 3 dp of 9 px at 3x
      // density give y = 359.
      delayOnLifecycle(100) {
        val layoutHead = findViewById<View>(R.id.layoutHead)
        val layoutItem = findViewById<View>(R.id.layoutItem)
        val y =
          binding.layoutAddView.height + layoutItem.height + layoutHead.height + dp2px(3)
        scrollMain.scrollTo(0, y)
      }
    }
  }

  /**
   * Passes false, so an empty favorite list triggers an API fetch rather than the setting screen.
   */
  private fun onLoadProgramClick() {
    reportGaEvent("LoadEducation", "Click", InfoManager.whoAmI(), 0)
    openFavoriteProgram(false)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, returnIntent: Intent?) {
    super.onActivityResult(requestCode, resultCode, returnIntent)

    // Request 500 is shared by the photo chooser, the video chooser and the grammar check, so the
    // custom result code picks the branch. 0 only refreshes the grid, 501 is one image, 502
    // several, 503 and 504 a video, and 505 carries an "error" message.
    when (requestCode) {
      500 -> when (resultCode) {
        0 -> {
          mAdapter.notifyDataSetChanged()
        }
        501 -> {
          val jsonImg = returnIntent?.getStringExtra("image")
          val imageInfo =
            CommonClass.fromJSon(ImageInfo::class.java, jsonImg)
          // The progress is closed before the Wi-Fi dialog can appear; the image is added only in
          // that dialog's callback.
          closeProgress()

          if (imageInfo != null) {
            val fileSize = getImageSize(imageInfo)
            WifiAlertDialog.showIfNecessary(this, fileSize, R.string.upload) { addAttachment(imageInfo) }
          }
        }
        502 -> {
          val jsonImages =
            CommonClass.fromArrayJson(
              object : TypeToken<ArrayList<ImageInfo>>() {}.type,
              returnIntent?.getStringExtra("multi")
            )
          val imageInfoList = jsonImages as? ArrayList<ImageInfo>
          if (imageInfoList != null && imageInfoList.isNotEmpty()) {
            // The size includes the new images plus any adapter images without an access_key, so
            // the Wi-Fi check covers everything still waiting to upload.
            val fileSize = sumFileSize(imageInfoList)
            WifiAlertDialog.showIfNecessary(this, fileSize, R.string.upload) {
              addAttachments(imageInfoList)
            }
          }
        }
        503, 504 -> {
          val jsonStringVideo = returnIntent?.getStringExtra("video")
          val videoInfo = CommonClass.fromJSon(
            VideoInfo::class.java,
            jsonStringVideo
          )

          if (videoInfo != null) {
            addAttachment(videoInfo)
          }

          // Only result code 504 carries a "path" extra, which is stored on the parsed VideoInfo
          // after it was handed to the adapter.
          if (resultCode == 504) {
            val videoPath = returnIntent?.getStringExtra("path")
            videoInfo?.original_file_path = videoPath
          }

        }
        505 -> {
          // This return leaves onActivityResult entirely, skipping closeProgress and the checks
          // below.
          if (returnIntent == null) {
            return
          }
          val checkedMessage = returnIntent.getStringExtra("error")
          if (checkedMessage != null && checkedMessage.trim { it <= ' ' }.isNotEmpty()) {
            ConfirmDialog.show(this, checkedMessage)
          }
        }
      }
    }
    closeProgress()

    // A grammar result under RESULT_OK replaces the content with the corrected text. Each index
    // map entry colors the range from its key to its value blue; for example, {0=3, 10=14} colors
    // characters 0–2 and 10–13. The checked tag and status 2 are set only when the map is present.
    // If a range is out of bounds, the exception is caught and the text is left unchanged.
    if (requestCode == 500 && resultCode == RESULT_OK) {
      if (returnIntent != null) {
        val correct = returnIntent.getStringExtra("correct")
        val indexes = returnIntent
          .getSerializableExtra("index") as HashMap<Int, Int>?
        if (correct != null && correct.trim { it <= ' ' }.isNotEmpty()) {
          try {
            val style = SpannableStringBuilder(correct)
            if (indexes != null) {
              for (keyStartIndex in indexes.keys) {
                val valueEndIndex = indexes[keyStartIndex]
                if (valueEndIndex != null) {
                  val blue = ForegroundColorSpan(Color.rgb(13, 111, 220))
                  style.setSpan(blue, keyStartIndex, valueEndIndex, 0)
                }
              }
              binding.btnSpellCheck.tag = true
              binding.btnSpellCheck.setStatus(2)
            }
            binding.edtContent.setText(style)
          } catch (E: Exception) {
            E.printStackTrace()
          }
        }
      }
    }

    if (resultCode != RESULT_OK) {
      return
    }

    // Request 3 comes back from the favorite setting screen or from opening a material file. The
    // list reopens, with the setting option on, only when favorites now exist.
    if (requestCode == 3) {
      if (InfoManager.mFavoriteProgramList != null) {
        if (InfoManager.mFavoriteProgramList.isNotEmpty()) {
          openFavoriteProgram(true)
        }
      }
    } else if (requestCode == 4) {
      // Request 4 returns the chosen material. Its content is appended to the current text after a
      // newline; for example, "abc" plus "def" becomes "abc\ndef". materialId and the button
      // status change even when the material has no files.
      var jsonMaterialProgramModel: String? = null

      if (returnIntent != null) {
        jsonMaterialProgramModel = returnIntent.getStringExtra("jsonMaterialModel")
      }

      if (jsonMaterialProgramModel != null && jsonMaterialProgramModel.trim { it <= ' ' }.isNotEmpty()) {
        val materialProgramModel = CommonClass.fromJSon(
          MaterialModel::class.java,
          jsonMaterialProgramModel
        )
        if (materialProgramModel != null) {
          materialId = materialProgramModel.id

          binding.btnLoadEducationProgram.setStatus(2)
          var currentContent = binding.edtContent.text.toString()
          if (currentContent.isNotEmpty()) {
            currentContent = currentContent + "\n"
          }
          currentContent += materialProgramModel.content
          binding.edtContent.setText(currentContent)

          if (materialProgramModel.isExistFile) {
            // When lesson rows already exist, the material's files replace them only after the
            // user confirms; otherwise they replace them at once.
            if (hasLessonFiles() && materialProgramModel.isExistFile) {
              ConfirmDialog.Builder()
                .with(this)
                .title(R.string.check_attached_edu_prog_lesson_file)
                .content(R.string.check_attached_edu_prog_lesson_file_message)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed {
                  reportModel?.material_files = materialProgramModel.files
                  reportModel?.material_images = materialProgramModel.images
                  reportModel?.material_video = materialProgramModel.video
                  updateUIAfMaterial(true)
                }
                .build()
                .show()
            } else {
              if (reportModel != null) {
                reportModel?.material_files = materialProgramModel.files
                reportModel?.material_images = materialProgramModel.images
                reportModel?.material_video = materialProgramModel.video
              }
              updateUIAfMaterial(true)
            }
          }
        }
      }
    }
  }

  /**
   * If MyApp.intentResumeBundle carries a "fileInfoList", it is forwarded as a request 1 RESULT_OK
   * result and the bundle is cleared. This class has no branch for request 1, so only
   * super.onActivityResult and closeProgress act on it.
   */
  override fun onResume() {
    super.onResume()

    val intentResumeBundle = MyApp.intentResumeBundle
    if (intentResumeBundle?.getParcelableArrayListExtra<Parcelable>("fileInfoList") == null) {
      return
    }
    val intent: Intent = Intent()
    intent.putParcelableArrayListExtra(
      "fileInfoList",
      intentResumeBundle.getParcelableArrayListExtra<Parcelable>("fileInfoList")
    )
    onActivityResult(
      requestCode = 1,
      resultCode = RESULT_OK,
      returnIntent = intent
    )
    MyApp.intentResumeBundle = null
  }

  /**
   * Taps are ignored while finishing or while a progress is showing; the load button is matched by
   * id, the others by reference.
   */
  override fun onClick(v: View) {
    if (isFinishing || isProgressShowing()) {
      return
    }

    if (v == binding.btnCopy) {
      MyApp.copyToClipboard(this, binding.edtContent.text.toString())
    } else if (v == binding.btnAddPhoto) {
      openPhotoChooser()
    } else if (v == binding.btnAddVideo) {
      openVideoChooser()
    } else if (v.id == R.id.btnLoadEducationProgram) {
      onLoadProgramClick()
    } else if (v == binding.btnSpellCheck) {
      openSpellCheck()
    }
  }

  /**
   * Uses the same threshold as the text watcher: 1 character or fewer gives status 0. Outside the
   * "kr" country code the button is hidden, which also makes openSpellCheck return early.
   */
  private fun updateSpellCheckButton() {
    binding.btnSpellCheck.setStatus(
      if (binding.edtContent.length() <= 1) 0 else 1,
    )
    if (!InfoManager.isEqualCountryCode("kr")) {
      binding.btnSpellCheck.visibility = View.GONE
    }
  }

  /**
   * A title equal to the no_name string is shown as empty, so a placeholder title is not presented
   * as user text.
   */
  private fun updateTitleAndContent() {
    if (reportModel != null && reportModel?.title != null && reportModel?.title != getString(
        R.string.no_name
      )
    ) {
      binding.edtSubject.setText(reportModel?.title)
    } else {
      binding.edtSubject.setText("")
    }

    binding.edtContent.setText(reportModel?.content)
  }

  /**
   * The cap of 30 uses the grid's item count, which includes the video. The current and maximum
   * counts are passed to the chooser, and its result arrives under request 500.
   */
  private fun openPhotoChooser() {
    val currentCount = binding.grid1.count
    if (currentCount >= 30) {
      val message = getString(R.string.attachment_max_count, 30)
      showToast(message, 2)
      return
    }
    val intent = Intent(this, PhotoChooser::class.java)
    intent.putExtra("currentCount", currentCount)
    intent.putExtra("maxCount", 30)

    intent.action = "selet"
    startActivityForResult(intent, 500)
  }

  /**
   * Refuses with a toast when getConnectionType returns -1, when a video is already attached, or
   * when 30 items are attached. The show animation is set on the video button after the chooser
   * starts.
   */
  private fun openVideoChooser() {
    if (DeviceUtil.getConnectionType() == -1) {
      showToast(R.string.msg_error_network, 2)
      return
    }

    if (mAdapter.hasVideo()) {
      showToast(R.string.attach_video_count_limit, 2)
      return
    }

    val currentCount = binding.grid1.count
    if (currentCount >= 30) {
      val message = getString(R.string.attachment_max_count, 30)
      showToast(message, 2)
      return
    }

    val intent = Intent(this, PhotoChooser::class.java)
    intent.action = "video"
    startActivityForResult(intent, 500)
    binding.btnAddVideo.setAnimation(animShow)
  }

  /**
   * Mirrors the button's enabled conditions: the button must be shown, the country code must be
   * "kr" and there must be at least 2 characters. The result comes back under request 500.
   */
  private fun openSpellCheck() {
    if (!binding.btnSpellCheck.isShown) {
      return
    }

    if (!InfoManager.isEqualCountryCode("kr")) {
      return
    }

    if (binding.edtContent.text.length < 2) {
      return
    }

    val intent = Intent(this, GrammarCheckActivity::class.java)
    intent.putExtra("content", binding.edtContent.text.toString())
    intent.putExtra("fromActivity", EducationTopicWriteActivity::class.java.simpleName)
    startActivityForResult(intent, 500)
    reportGaEvent("spellCheck", "click", "eduprogram", 0)
  }

  /**
   * The subject is checked before the content, so only the first missing field is reported. Null
   * from removeNullTrim and blank text are both rejected, and an empty message means the values
   * are valid.
   */
  private fun validateValues(): Boolean {
    val subjectStr: String? =
      StringUtil.removeNullTrim(binding.edtSubject.text.toString())
    val contentStr: String? =
      StringUtil.removeNullTrim(binding.edtContent.text.toString())
    val warnMessage: String? = when {
      subjectStr == null -> getString(R.string.enter_subject)
      subjectStr.trim { it <= ' ' }
        .isEmpty() -> getString(R.string.enter_subject)
      contentStr == null -> getString(R.string.enter_content)
      contentStr.trim { it <= ' ' }
        .isEmpty() -> getString(R.string.enter_content)
      else -> ""
    }

    if (warnMessage?.isNotEmpty() == true) {
      showAlertToast(warnMessage)
      return false
    }
    return true
  }

  /**
   * For a new post with more than 1 character, the grammar dialog interrupts sending once. This
   * happens only when the stored flag is unset, the remote config enables it and the spell check
   * button is visible. Choosing it in the dialog acts like tapping the spell check button.
   * Otherwise the model is gathered and queued for upload, the result code is 301 for a new post
   * and 302 for an edit, and the activity finishes.
   */
  private fun onSelectedMenuSend() {
    if (!validateValues()) {
      return
    }

    if ((binding.edtContent.text.length > 1) && (reportModel != null && reportModel?.isNewPost() == true)) {
      val remoteConfigManager: RemoteConfigManager = RemoteConfigManager.getInstance()
      val prefManager: KidsPreferences = KidsPreferences.getInstance()
      val hasEnteredGrammarFunction: Boolean = prefManager.getBoolean(
        "hasEnteredGrammerFunction",
        false
      )
      if (!hasEnteredGrammarFunction && remoteConfigManager.isGrammarRecommendPopupEnable
      ) {
        if ((binding.btnSpellCheck.visibility == View.VISIBLE) && !grammarPopupShown) {
          GrammarDialog.show(this) { onClick(binding.btnSpellCheck) }
          grammarPopupShown = true
          return
        }
      }
    }
    updateGatheringData(reportModel!!)

    // The same uuid identifies the upload task and its notification and is returned to the caller
    // in the result intent.
    val uuid = UUID.randomUUID().toString()
    // -1 is sent as the property id when the model has no id.
    val propertyId: Long = reportModel?.id ?: -1L
    val apiType =
      if (reportModel != null && reportModel!!.isNewPost()) 2612 else 2615

    ApiUploadTask(
      this,
      uuid,
      2600,
      propertyId,
      apiType,
      reportModel,
    )
      .setMaxRetries(3)
      .setNotificationConfig(
        getNotificationConfig(
          uuid,
          "activity_report",
          R.string.uploading,
          R.string.upload_complete,
        ),
      )
      .addPhotos(reportModel?.attached_images, null)
      .addVideo(reportModel?.attached_video)
      .setClearUnsentData(localClassName)
      .setTitle(reportModel?.title)
      .startUpload()

    val resultIntent = Intent()
    resultIntent.putExtra("uuid", uuid)
    resultIntent.putExtra("wr_id", wrId)
    setResult(
      (if (reportModel != null && reportModel!!.isNewPost()) 301 else 302),
      resultIntent,
    )
    skipSaveUnsentData()
    finish()
  }

  /**
   * When the gathered fields equal the original and no image or new video is attached, attachments
   * are discarded and the activity closes without asking. Otherwise a confirmation worded for new
   * or edited posts must be accepted first.
   */
  override fun onBackPressed() {
    if (originalModel != null) {
      val currentModel = ActivityReportModel()
      updateGatheringData(currentModel)
      val noNewAttachment = mAdapter.imageList.isEmpty() && hasEmptyVideo()
      if (isUnchangedData(originalModel!!, currentModel) && noNewAttachment) {
        discardAttachments()
        super.onBackPressed()
        return
      }
    }

    val message: String
    if (reportModel != null && !reportModel!!.isNewPost()) {
      message = getString(R.string.cancel_editing_confirm_msg_edit)
    } else {
      message = getString(R.string.cancel_editing_confirm_msg)
    }
    ConfirmDialog.Builder()
      .with(this)
      .title(getActionBarTitle())
      .content(message)
      .cancel(R.string.cancel_no)
      .confirm(R.string.confirm_yes)
      .onConfirmed {
        discardAttachments()
        super.onBackPressed()
      }
      .build()
      .show()
  }

  /**
   * Wraps the single image in a list, so the result also includes the adapter's images still
   * waiting to upload; a null image gives 0.0.
   */
  private fun getImageSize(ii: ImageInfo?): Double {
    var totalSize = 0.0
    if (ii != null) {
      val list = ArrayList<ImageInfo>()
      list.add(ii)
      totalSize = sumFileSize(list)
    }
    return totalSize
  }

  /**
   * Adds the file sizes of the given list and of every adapter ImageInfo without an access_key;
   * null sizes are skipped. Example: new sizes 1.5 and 2.0, plus an adapter image of 0.5 without a
   * key and one of 3.0 with a key, give 4.0.
   */
  private fun sumFileSize(list: ArrayList<ImageInfo>?): Double {
    var total = 0.0
    if (list != null && list.isNotEmpty()) {
      for (ii in list) {
        ii.file_size?.let { total += it }
      }
    }

    val count = mAdapter.count
    var index = 0
    while (index < count) {
      val obj = mAdapter.getItem(index)
      if (obj is ImageInfo) {
        if (obj.access_key == null || obj.access_key.trim { it <= ' ' }
            .isEmpty()) {
          obj.file_size?.let { total += it }
        }
      }
      index++
    }
    return total
  }

  /**
   * A video whose detailinfo duration is over 30000 asks before removal. An image whose file path
   * contains StoragePaths.PATH_UPLOAD has that file deleted from disk before the entry leaves the
   * adapter.
   */
  private fun removeAttachmentWithFile(base: FileBase) {
    if (base is VideoInfo) {
      if (base.detailinfo != null) {
        if (base.detailinfo.duration > 30000L) {
          showDeleteVideoDialog(base)
        } else {
          removeAttachment(base)
        }
      } else {
        removeAttachment(base)
      }
    } else if (base is ImageInfo) {
      val file = base.file
      if (file != null && file.getAbsolutePath().contains(StoragePaths.PATH_UPLOAD)) {
        file.delete()
        AppLog.i(TAG, "delete file=" + file.getAbsolutePath())
      }
      removeAttachment(base)
    }
  }

  /**
   * The dialog can be dismissed with back but not by touching outside it; only the positive button
   * removes the video.
   */
  private fun showDeleteVideoDialog(base: FileBase) {
    val builder: CustomAlertDialog.Builder = CustomAlertDialog.Builder(this)
    builder.setTitle(R.string.delete_video_title)
    builder.setIcon(R.drawable.toast_popup_error)
    builder.setPositiveButton(R.string.delete,
      { _: DialogInterface?,
          _: Int ->
        removeAttachment(base)
        Unit
      })
    builder.setNegativeButton(R.string.cancel,
      { _: DialogInterface?, _: Int -> Unit })
    val dialog: Dialog = builder.create()
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
  }

  /**
   * The local URI from detailinfo is preferred over streamingUrl. A local file plays at once,
   * while streaming first goes through the Wi-Fi check. Both use request 100, which has no branch
   * in onActivityResult.
   */
  private fun onPlayVideoFile(base: FileBase) {
    if (base is VideoInfo) {
      val videoInfo: VideoInfo = base
      val uri = videoInfo.detailinfo?.localUri ?: videoInfo.streamingUrl

      val intent = Intent(this, PreviewMovieActivity::class.java)
      intent.putExtra("uri", uri.toString())
      intent.putExtra("already_upload", true)

      if ((videoInfo.detailinfo != null) && (videoInfo.detailinfo
          .localUri != null)
      ) {
        startActivityForResult(intent, 100)
      } else {
        WifiAlertDialog.showIfNecessary(this, R.string.play) {
          startActivityForResult(intent, 100)
        }
      }
    }
  }

  /**
   * Uses twice the core count as parallel threads, keeps the memory cache off, and passes the
   * phone's total image count to the cache parameters.
   */
  private fun initImageFetcher() {
    imageFetcher = ImageFetcher(this)
    imageFetcher.setParallelThreadedExecution(DeviceUtil.getNumCores() * 2)
    val cacheParams =
      ImageCache.ImageCacheParams(
        baseContext,
        "fast_thumbs"
      )
    cacheParams.memoryCacheEnabled = false
    val count = imageFetcher.getTotalNoOfImagesInPhone(this)
    cacheParams.total_images_in_phone = count
    imageFetcher.setImageCache(cacheParams)
  }

  /**
   * Any exception while loading or parsing the draft is swallowed and yields null, which onCreate
   * treats as having no draft.
   */
  private fun restoreUnsentReport(): ActivityReportModel? {
    var dReportModel: ActivityReportModel? = null
    try {
      val jsonString = loadUnsentData()
      AppLog.d(TAG, "restoreUnsentData, jsonString:$jsonString")

      dReportModel = CommonClass.fromJSon(
        ActivityReportModel::class.java, jsonString
      )
    } catch (e: java.lang.Exception) {
    }
    return dReportModel
  }

  /**
   * Fills the target from the live screen. The activity id is -1 without an activity model, and
   * wrId is copied only when known. The author name is set only for new posts.
   */
  fun updateGatheringData(target: ActivityReportModel) {
    target.requestInit()
    val activityId = activityModel?.id ?: -1L
    target.activity = activityId
    target.center = InfoManager.getCenterNo()
    if (wrId != -1L) {
      target.setId(wrId)
    }
    target.title = StringUtil.removeNullTrim(binding.edtSubject.text.toString())
    target.content = StringUtil.removeNullTrim(binding.edtContent.text.toString())
    ApiManager.addSerializeNullMembers("attached_video", "attached_images")
    target.setAttachedImages(mAdapter.imageList)

    var video: VideoInfo? = null
    // The video is read from adapter position 0; if that item is not a VideoInfo, the safe cast
    // leaves video null.
    if (mAdapter.hasVideo()) {
      video =
        mAdapter.getItem(0) as? VideoInfo
    }

    target.setAttachedVideo(video)

    if (target.isNewPost()) {
      target.author_name = InfoManager.getUserNickname2()
    }
    ApiManager.addSerializeNullMembers("material_video")
    val filetList = ArrayList<FileInfo>()
    val imageList = ArrayList<ImageInfo>()
    var videoInfo: VideoInfo? = null
    // Material lists are rebuilt from the lesson row tags, keeping only entries with a non-blank
    // access_key; if several videos qualify, the last one wins. The target's material fields are
    // replaced even when the lists are empty.
    for (i in 0 until binding.includedLesson.layoutLessonFiles.childCount) {
      val child = binding.includedLesson.layoutLessonFiles.getChildAt(i) as ViewGroup
      val base = child.tag as? FileBase
      if (base != null) {
        if (base.access_key != null && base.access_key.trim { it <= ' ' }
            .isNotEmpty()) {
          if (base is FileInfo) {
            filetList.add(base)
          } else if (base is ImageInfo) {
            imageList.add(base)
          } else if (base is VideoInfo) {
            videoInfo = base
          }
        }
      }
    }
    if (materialId != null) {
      target.attached_material = materialId
    }
    target.material_files = (filetList)
    target.material_images = (imageList)
    target.material_video = (videoInfo)
  }

  private fun hasLessonFiles(): Boolean {
    return binding.includedLesson.layoutLessonFiles.childCount > 0
  }

  /**
   * Returns true when no video will be uploaded as new: no video in the adapter, or a video with
   * neither an access_key nor detailinfo. Returns false for a video that already has an
   * access_key, or one with no access_key that has detailinfo.
   */
  private fun hasEmptyVideo(): Boolean {

    var result = true
    if (mAdapter.hasVideo()) {
      val videoInfo = mAdapter.getItem(0) as VideoInfo?
      if (videoInfo != null) {
        result = false
        if ((videoInfo.access_key == null || videoInfo.access_key.trim { it <= ' ' }
            .isEmpty())
        ) {
          if (videoInfo.detailinfo == null) {
            result = true
          }
        }
      }
    }
    return result
  }

  /**
   * With favorites already loaded, the list screen opens under request 4. Without them, false
   * fetches them through the API and true opens the setting screen under request 3, whose result
   * can reopen this method with true.
   */
  fun openFavoriteProgram(showSetting: Boolean) {
    val count = if (InfoManager.mFavoriteProgramList != null) InfoManager.mFavoriteProgramList.size else 0
    if (count < 1) {
      if (!showSetting) {
        apiAsFavoriteProgramList()
      } else {
        val intent = Intent(this, ASProgramFavoriteSettingActivity::class.java)
        startActivityForResult(intent, 3)
      }
    } else {
      val intent = Intent(this, ASProgramFavoriteListActivity::class.java)
      startActivityForResult(intent, 4)
    }
  }

  companion object
}
