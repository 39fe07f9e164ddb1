/*
 * Runs the screen for writing a new notice or editing an existing one, covering the subject, the
 * body, the comment option, the homepage options, the target classes, photo and video previews and
 * attached files. onCreate resolves the NoticeModel from one of four sources: a board_item extra,
 * a saved bundle, a stored unsent draft, or a fresh model. It then builds the sending-type
 * controller and binds every view from that model. When the user confirms, apiNoticeWrite
 * validates the form and may first show a homepage or grammar dialog. It then passes the work to
 * SendingTypeWritingController, which calls back into the UploadInterface overrides here for the
 * model, keys, API codes and analytics. mNoticeItem, centerNoticeSelected and the two parallel
 * class lists are shared by validation, data gathering, the class dialogs and the inner chip
 * adapter.
 */
package com.dradalia.talsaro.presentation.notice

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.ViewIdConstants as IdRes
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.MenuIds as MenuResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog
import com.dradalia.talsaro.presentation.popup.ItemSelectDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.ActivityFileAttacher
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.button.SwitchStatus
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemClassBinding
import app.databinding.ActivityNoticeWriteBindingBase
import imageloader.ImageCache
import imageloader.ImageFetcher
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLog
import repository.ClassApi
import app.network.api.RequestAction

/**
 * Implements UploadInterface so the shared writing flow can pull the model, storage keys and
 * request codes from this screen. Implements AttachedProcess so ActivityFileAttacher can report
 * picked files through onAttachedFile and ask for focus to be cleared before it opens the picker.
 */
@AndroidEntryPoint
class NoticeWriteActivity : HiltNoticeWriteActivity(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    SendingTypeWritingController.UploadInterface<NoticeModel>,
    BaseAttachedFileManager.AttachedProcess {

    /**
     * Assigned at the start of onCreate; every other member that touches views runs after that
     * assignment.
     */
    private lateinit var binding: ActivityNoticeWriteBindingBase

    /**
     * Created in initImageLoader; onPause flushes it, onResume re-enables its work, and onDestroy
     * clears and closes its cache.
     */
    private var mImageLoader: ImageFetcher? = null
    /**
     * Holds the preview images and at most one video, capped at 50 items through init; created in
     * initPreviewLists.
     */
    private var mPreviewAdapter: EditablePreviewRecyclerAdapter? = null
    /**
     * Lists the attached documents, up to the 5 shown in its counter label; created in
     * initPreviewLists.
     */
    private var mAttachedFileAdapter: FileListAdapter? = null
    private var mAttachedFileManager: ActivityFileAttacher? = null

    /**
     * Used once in onCreate, to fetch the class list when InfoManager.mNewClassList is still
     * empty.
     */
    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var requestClassChildUseCase: RequestAction

    /**
     * Index last reported by SendingTypeLayout. Value 1 gives the menu the save label and skips
     * the homepage dialog. Value 2 gives the reservation label and requires a scheduled time in
     * validateValues.
     */
    private var selectedSendingType: Int = 0
    private lateinit var sendingTypeController: SendingTypeWritingController
    private lateinit var scheduleSettingDialog: ScheduleSettingDialog

    /**
     * Reassigned several times during onCreate, but made non-null before initializeData runs. Many
     * later members dereference it with !!.
     */
    private var mNoticeItem: NoticeModel? = NoticeModel()
    /**
     * Snapshot of the form as first shown. onBackPressed compares it with the current form to
     * decide whether leaving needs a confirmation.
     */
    private val mOriginalNotice = NoticeModel()

    /**
     * Read by onPrepareOptionsMenu for the confirm item's enabled state; set back to true before a
     * send and again in the controller's completion callback.
     */
    private var isConfirmMenuEnabled = true
    /**
     * mChooserType and mMediaPath are only carried through onSaveInstanceState and
     * onRestoreInstanceState in this class.
     */
    private var mChooserType: Int = 0
    private var mMediaPath: String? = null
    /**
     * True only when the board_item extra parsed into a model on a fresh start; it stays false
     * after a recreation from a bundle.
     */
    private var mEditMode = false
    private var isUrgentNotice: Boolean = false
    var isRestoredUnsentData: Boolean = false
    /**
     * Set to true once the user confirms the homepage-post dialog, so needToShowHomePagePostDialog
     * stops asking for the rest of this instance.
     */
    private var selectedHomePageOption: Boolean = false
    /**
     * Limits the grammar recommendation dialog to one appearance per activity instance; the next
     * confirm tap goes past it.
     */
    private var isShowGrammarPopup = false

    /**
     * When true, the chip list shows a single center-wide entry and updateGatheringData sends
     * classes_to as null with isCenterNotice set.
     */
    private var centerNoticeSelected = false
    /**
     * selectedClassIdList and selectedClassNameList are read as parallel lists: ClassViewHolder
     * finds a name's index and removes the same index from both.
     */
    private val selectedClassIdList: ArrayList<Long> = arrayListOf()
    private val selectedClassNameList: ArrayList<String> = arrayListOf()

    /**
     * Runs apiNoticeWrite through throttleFirst with a 2000 ms window on mainCoroutineScope. It is
     * used only to re-enter the send flow after the homepage dialog is confirmed.
     */
    private val apiWriteWithDebounce = throttleFirst(2000L, mainCoroutineScope) {
        apiNoticeWrite()
    }

    /**
     * Entry point for the confirm action. Each early return leaves the form untouched, so the user
     * simply taps confirm again. The checks run in this order: validation, the homepage
     * confirmation, the grammar recommendation, then trial mode. Only when all pass does it show
     * progress and hand the sending-type index to the controller.
     */
    fun apiNoticeWrite() {
        if (!validateValues()) {
            return
        }
        hideSoftInput()

        // Asks for homepage confirmation only when the homepage section is shown and switched on,
        // has not yet been confirmed, and the sending type is not 1. Confirming sets
        // selectedHomePageOption first, so the throttled re-entry passes this check.
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE &&
            binding.includedLayoutHomepage.switchHomepage.isChecked &&
            needToShowHomePagePostDialog() &&
            selectedSendingType != 1
        ) {
            showHomepagePostConfirmDialog(this, object : PopupResultListener {
                override fun onCompleted(result: String?) {
                    apiWriteWithDebounce()
                }

                override fun onCancelled(requestCode: Boolean) {}
            })
            return
        }

        // The grammar dialog needs all of these: a new post, more than one character of content,
        // the grammar feature never entered (per the stored flag), the remote switch on, a visible
        // spell-check button, and no earlier display. The dialog's action calls onClick on the
        // spell-check button, which opens GrammarCheckActivity; in every case this send attempt
        // stops here.
        if (binding.edtContent.text.length > 1 && isNewPost()) {
            val remoteConfigManager = RemoteConfigManager.getInstance()
            if (!KidsPreferences.getInstance()
                    .getBoolean(
                        "hasEnteredGrammerFunction",
                        false
                    ) && remoteConfigManager.isGrammarRecommendPopupEnable() && binding.btnSpellCheck.visibility == View.VISIBLE && !isShowGrammarPopup
            ) {
                GrammarDialog.show(this) {
                    onClick(binding.btnSpellCheck)
                }
                isShowGrammarPopup = true
                return
            }
        }
        // Trial mode is checked after the dialogs, so a trial user can still see them before the
        // send is refused.
        if (InfoManager.isTrial()) {
            showToast(StringRes.not_available_in_trial_mode)
            return
        }

        // The urgentNotice extra is read again on every send; when set, the controller receives an
        // extra completion message below.
        intent.getBooleanExtra("urgentNotice", false).also { isUrgentNotice = it }

        // While this progress is showing, selectOptionsItem and onClick ignore further taps, which
        // blocks duplicate sends.
        showProgress(StringRes.progress_sending, false)

        isConfirmMenuEnabled = true
        invalidateOptionsMenu()

        if (isUrgentNotice) {
            sendingTypeController.setCompleteMessage(StringRes.urgent_notification_to_notice)
        }
        // Passes the layout's current selected index and the constant 14 to the controller. The
        // trailing lambda re-enables the confirm item and refreshes the menu when the controller
        // calls back.
        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.getSelectedIndex(),
            14
        ) { isConfirmMenuEnabled = true;invalidateOptionsMenu() }
    }

    /**
     * Setup order matters. The model and class selection are resolved first. initializeData needs
     * a non-null mNoticeItem. setupViews registers the text watcher and the spell-check tag before
     * bindNoticeContent sets text that fires it. setupCommentSwitch reads the bound content
     * length.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNoticeWriteBindingBase.inflate(layoutInflater)

        // If the activity is already finishing, setup stops before setContentView; binding has
        // still been assigned.
        if (isFinishing) {
            return
        }

        setContentView(binding.root)

        initImageLoader()

        // Starts as the urgentNotice extra. On a fresh start, initEditModel or initNewOrDraftModel
        // overwrites it; after a recreation from a bundle this value is kept.
        isRestoredUnsentData = intent.getBooleanExtra("urgentNotice", false)
        mNoticeItem = NoticeModel()

        if (savedInstanceState == null) {
            val item = intent.getStringExtra("board_item")
            // A parseable board_item means an existing notice is being edited. A null result leads
            // to the draft or new-post path instead.
            mNoticeItem = CommonClass.fromJSon(NoticeModel::class.java, item)

            if (mNoticeItem == null) {
                initNewOrDraftModel()
                initFromIntent()
                initSingleClassSelection()
            } else {
                mEditMode = true
                initEditModel(mNoticeItem!!)
                initFromIntent()
            }

            // Shown for any model that isNewPost reports as not new, which also covers a restored
            // draft of an edited notice.
            if (!isNewPost()) showAlertToast(StringRes.no_push_in_case_modify)
        } else {
            restoreFromBundle(savedInstanceState)
        }

        // When no classes are loaded yet, a popup query runs with the code 2100 and the class list
        // is fetched; the fetch callback closes the progress.
        apiCoroutineScope.launch {
            if (InfoManager.mNewClassList.size <= 0) {
                queryPopup(2100)
                classRepository.fetchClassList { closeProgress(); true }
            }
        }

        // Guarantees a model before initializeData, which hands mNoticeItem!! to the controller.
        if (mNoticeItem == null) {
            mNoticeItem = NoticeModel()
        }

        initializeData()
        setupViews()
        initPreviewLists()
        bindNoticeContent()
        setupCommentSwitch()

        // Takes the snapshot after the views are bound, so an untouched form compares as unchanged
        // on back. A restored unsent draft skips this, so its snapshot stays the one gathered
        // earlier in initNewOrDraftModel while the fields were empty; leaving that draft as
        // restored still asks for confirmation.
        if (!isRestoredUnsentData) {
            updateGatheringData(mOriginalNotice)
        }

        apiCoroutineScope.launch {
            // The alarmcenter extra defaults to true when it is absent, and is passed straight to
            // the child request.
            val isNeedRefresh = intent.getBooleanExtra("alarmcenter", true)
            requestClassChildUseCase.request(isNeedRefresh) {}
        }

        RemoteConfigManager.refreshRemoteConfig()
        setTiaraPageInfo(if (isSavedDraft()) "noticeDraftWrite" else "noticeWrite", "notice")

        showWriteGuide()
        // Any pictures or videos shared into the activity are added to the preview adapter after
        // it exists; onNewIntent repeats this.
        attachSharedPictures(mPreviewAdapter)
        attachSharedVideos(mPreviewAdapter)
    }

    /**
     * True only when a draftItem extra parsed into an ArchiveModel whose is_normal is non-null.
     * archiveModel is set only by initFromIntent, so after a recreation from a bundle this is
     * false.
     */
    private fun isSavedDraft() = archiveModel?.is_normal != null

    /**
     * The fetcher gets twice the core count as its parallel thread count; for example, 4 cores
     * give 8 threads. The cache is named fast_thumbs, and its memory cache is turned off.
     */
    private fun initImageLoader() {
        mImageLoader = ImageFetcher(baseContext)
        mImageLoader?.run {
            setParallelThreadedExecution(DeviceUtil.getNumCores() * 2)

            val cacheParams = ImageCache.ImageCacheParams(baseContext, "fast_thumbs").apply {
                memoryCacheEnabled = false
                total_images_in_phone = getTotalNoOfImagesInPhone(this@NoticeWriteActivity)
            }
            setImageCache(cacheParams)
        }
    }

    /** An existing notice opened for editing is the model; an edit never restores an unsent draft over it. */
    private fun initEditModel(model: NoticeModel) {
        mNoticeItem = model
        isRestoredUnsentData = false
    }

    /**
     * The snapshot is gathered first, while every field is still empty. A stored unsent draft
     * becomes the model if one parses. Otherwise a fresh model takes its comment default from the
     * "1" preference, which is true when the preference is absent.
     */
    private fun initNewOrDraftModel() {
        updateGatheringData(mOriginalNotice)
        isRestoredUnsentData = false

        mNoticeItem = restoreUnsentData()
        if (mNoticeItem == null) {
            mNoticeItem = NoticeModel().apply {
                isCommentOn = UserPreferences.getInstance().getBoolean("1", true)
            }
        } else {
            isRestoredUnsentData = true
        }
    }

    /**
     * The controller is built with the model reference current at this point. The schedule dialog
     * is assigned below, after the listener; the listener only reaches it when the user taps,
     * which can only happen after this method returns.
     */
    private fun initializeData() {
        sendingTypeController = SendingTypeWritingController(this, mNoticeItem!!, archiveModel, this)

        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(index: Int) {
                selectedSendingType = index
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // If a previously picked time is no longer valid at the current time, it is
                // cleared, and the dialog's selection is reset with -1 before the dialog opens.
                if (!scheduleSettingDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
                }

                scheduleSettingDialog.show()
            }
        })

        // Confirming in the schedule dialog stores the time on the layout; validateValues and
        // getModel read it back from there.
        val setTime: (Calendar) -> Unit = { calendar ->
            binding.layoutSendingTypeRoot.setScheduledTime(calendar)
        }

        scheduleSettingDialog = ScheduleSettingDialog(
            this,
            onConfirmListener = setTime
        )
    }

    /**
     * Used for edits: the sending-type bar disappears and the notice area loses its margins. The
     * cast requires layoutNotice to carry FrameLayout.LayoutParams.
     */
    private fun hideSendingTypeLayout() {
        binding.layoutSendingTypeRoot.visibility = View.GONE

        binding.layoutNotice.layoutParams = (binding.layoutNotice.layoutParams as FrameLayout.LayoutParams).apply {
            setMargins(0, 0, 0, 0)
        }
    }

    /**
     * A null model counts as a new post.
     */
    private fun isNewPost() = mNoticeItem?.isNewPost() ?: true

    /**
     * The guide's show flag is computed eagerly, and computing it also increments the stored
     * counter. The sending tooltip check runs when the guide reports completion.
     */
    private fun showWriteGuide() {
        GuidePagerDialog.show(
            this,
            1,
            shouldShowWriteGuide(),
            object : CompletionListener {
                override fun onCompleted() {
                    updateSendingTooltipIfNeeded()
                }
            }
        )
    }

    /**
     * The guide appears at most once per install-wide preference. The counter is raised only when
     * every condition holds, so the first qualifying new post moves it from 0 to 1 and later calls
     * return false.
     */
    private fun shouldShowWriteGuide(): Boolean {
        val shownCount = KidsPreferences.getInstance().getInt("shown_3gen_board_write_guide_popup_count_archive", 0)
        if (shownCount < 1 &&
            isNewPost() &&
            !isSavedDraft() &&
            !InfoManager.isTrial() &&
            !mEditMode
        ) {
            KidsPreferences.getInstance().putInt("shown_3gen_board_write_guide_popup_count_archive", shownCount + 1).apply()
            return true
        }
        return false
    }

    private fun updateSendingTooltipIfNeeded() {
        if (isNewPost() && !isSavedDraft() && !InfoManager.isTrial() && !mEditMode) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    /**
     * Null files and calls made before the adapter exists are ignored; each added file refreshes
     * the n/50 label.
     */
    fun addPreviewFile(image: FileBase?) {
        if (mPreviewAdapter != null && image != null) {
            mPreviewAdapter?.add(image)
            updatePhotoCount()
        }
    }

    /**
     * Shows the adapter's total file count against the 50-item cap; for example, 3 files give
     * "3/50".
     */
    private fun updatePhotoCount() {
        binding.includedLayoutPhotoSelector.lblItemCount.text =
            String.format("%d/%d", mPreviewAdapter?.getAllFileCount() ?: 0, 50)

        mPreviewAdapter?.notifyDataSetChanged()
    }

    private fun initPreviewLists() {
        // Called by the adapter when its contents change. "Show all" is hidden when nothing is
        // attached or when the only item is a video. For example, (1, true) hides it, while (1,
        // false) and (2, true) show it.
        val previewImageCallback: (Int, Boolean) -> Unit = { count, isVideo ->
            binding.includedLayoutPhotoSelector.run {
                lblShowAll.visibility = if (count > 0 && !(count == 1 && isVideo)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                lblItemCount.text = String.format("%d/%d", count, 50)
            }
        }

        binding.includedLayoutPhotoSelector.previewList.apply {
            mPreviewAdapter = EditablePreviewRecyclerAdapter(this@NoticeWriteActivity, this, previewImageCallback).apply {
                // Seeds the adapter from the model's images and video with the same cap of 50 used
                // by the count labels.
                init(mNoticeItem?.attached_images, mNoticeItem?.attached_video, 50)
            }
        }

        binding.includedSelectClasses.recyclerViewClasses.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.includedSelectClasses.recyclerViewClasses.adapter = classListAdapter

        // The attacher gets this activity as its AttachedProcess, so picked files arrive at
        // onAttachedFile.
        mAttachedFileManager = ActivityFileAttacher(this, this)

        val onEditableFileListener = object : FileListAdapter.OnEditableFileListener {
            // The analytics label differs for new posts and edits; a post that is not new and not
            // in edit mode reports nothing.
            override fun onFileAddButtonClick() {
                mAttachedFileManager?.showFilePicker()
                if (isNewPost()) {
                    AnalyticsTrackers.reportEvent(trackScreenName, "공지사항_공지사항작성_추가하기")
                } else if (mEditMode) {
                    AnalyticsTrackers.reportEvent(trackScreenName, "공지사항_공지사항수정_추가하기")
                }
            }

            // Skipped while finishing because the views may be going away; for example, 2 files
            // give "2/5".
            override fun onFilesCountChanged(count: Int) {
                if (isFinishing) {
                    return
                }

                binding.includedLayoutPreviewFiles.previewFilesCountTextView.text =
                    String.format(Locale.getDefault(), "%d/%d", count, 5)
            }
        }

        mAttachedFileAdapter = FileListAdapter(this, true, onEditableFileListener).apply {
            init(mNoticeItem?.attached_files)
        }

        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager = WrapLinearLayoutManager(this)
        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.adapter = mAttachedFileAdapter
    }

    private fun setupViews() {
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (isNewPost()) StringRes.notice_new else StringRes.notice_edit,
            2
        )

        // A saved draft that already has classes keeps them locked. An edit refreshes the menu
        // title, hides the sending-type bar and locks the classes.
        if (isNewPost()) {
            if (isSavedDraft() && selectedClassIdList.isNotEmpty()) {
                disableSelectClassesLayout()
            }
        } else {
            invalidateOptionsMenu()
            hideSendingTypeLayout()
            disableSelectClassesLayout()
        }

        binding.edtContent.addTextChangedListener(contentWatcher)

        // INVISIBLE rather than GONE keeps the layout position of the neighbouring buttons when
        // the copy button is hidden for parents.
        binding.btnCopy.visibility = if (InfoManager.amIParent()) View.INVISIBLE else View.VISIBLE
        binding.btnCopy.setOnClickListener(this)
        // The tag must hold a Boolean before bindNoticeContent fires contentWatcher, because the
        // watcher casts it with as Boolean.
        binding.btnSpellCheck.setTag(false)
        binding.btnSpellCheck.setOnClickListener(this)

        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)
        binding.includedSelectClasses.layoutSelectClasses.setOnClickListener(this)
        binding.includedSelectClasses.btnSelectClasses.setOnClickListener(this)

        binding.switchComment.setOnCheckedChangeListener(this)

        // These listeners are attached before the switches are set below, so those programmatic
        // changes also run onCheckedChanged.
        binding.includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(this)

        binding.includedLayoutHomepage.layoutHomepage.visibility = View.GONE

        // The homepage section appears only for centers with homepage posting and the country code
        // kr. All three switches are first reset to false.
        if (InfoManager.isCenterHomePagePost() && InfoManager.isEqualCountryCode("kr")) {
            binding.includedLayoutHomepage.layoutHomepage.visibility = View.VISIBLE
            binding.includedLayoutHomepage.switchHomepage.isChecked = false
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = false
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = false

            if (!isNewPost()) {
                // Setting the main switch cascades through onCheckedChanged and turns on both
                // option switches. The blur line after it then overwrites the cascade with the
                // model's value. Edits hide the push option entirely.
                binding.includedLayoutHomepage.switchHomepage.isChecked = mNoticeItem?.isShowOnHomepage ?: false
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = mNoticeItem?.isPortraitRight ?: false
                binding.includedLayoutHomepageOptionPush.switchOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.visibility = View.GONE
            } else if (isSavedDraft()) {
                binding.includedLayoutHomepage.switchHomepage.isChecked = mNoticeItem?.isShowOnHomepage ?: false
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = mNoticeItem?.isPortraitRight ?: false
                // For a saved draft, both option switches are set after the main switch, so they
                // end up matching the draft rather than the cascade.
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = mNoticeItem?.isPush ?: false
            }
        }
    }

    /**
     * True for new posts and for edit mode until the user has confirmed the dialog once.
     */
    private fun needToShowHomePagePostDialog() = (isNewPost() || mEditMode) && !this.selectedHomePageOption

    private fun scrollToBottom() {
        binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Rebuilds the class selection from the saved JSON. A center notice selects every class for a
     * nursery user, or only the user's own class otherwise, and uses a single nursery label.
     * Otherwise names are collected only for ids found in mNewClassList.
     */
    private fun restoreFromBundle(savedInstanceState: Bundle) {
        mNoticeItem = CommonClass.fromJSon(NoticeModel::class.java, savedInstanceState.getString("mNoticeItem"))

        if (mNoticeItem != null) {
            if (mNoticeItem!!.isCenterNotice) {
                centerNoticeSelected = true
                if (InfoManager.amINursery()) {
                    for (item in InfoManager.mNewClassList) {
                        selectedClassIdList.add(item.id)
                    }
                } else {
                    InfoManager.getMyClass()?.id?.let { selectedClassIdList.add(it) }
                }

                selectedClassNameList.add(resources.getString(resourceManager.getResId(StringRes.notice_type_nursery)))
            } else {
                if (mNoticeItem!!.classes_to != null) {
                    selectedClassIdList.addAll(mNoticeItem!!.classes_to)
                    selectedClassIdList.mapNotNullTo(selectedClassNameList) { id -> InfoManager.mNewClassList.find { it.id == id }?.name }
                }
            }
        } else {
            // An unreadable bundle falls back to a fresh model with the stored comment default.
            mNoticeItem = NoticeModel()
            mNoticeItem!!.isCommentOn = UserPreferences.getInstance().getBoolean("1", true)
        }
    }

    /**
     * Any exception while loading or parsing gives null, which makes initNewOrDraftModel start a
     * fresh model.
     */
    private fun restoreUnsentData(): NoticeModel? {
        return try {
            val jsonString = loadUnsentData()
            AppLog.d(TAG, "restoreUnsentData, jsonString:$jsonString")
            CommonClass.fromJSon(NoticeModel::class.java, jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private var archiveModel: ArchiveModel? = null

    /**
     * Returns nothing to store for edits or for drafts that have a real id. For example, no
     * archiveModel or an id of -1 gathers the current form into a new model and returns its JSON,
     * while an id of 42 returns null.
     */
    override fun getUnsentData(): String? {
        if (!isNewPost() || (archiveModel != null && archiveModel?.id != -1L)) {
            return null
        }

        val noticeItem = NoticeModel()
        updateGatheringData(noticeItem)

        return noticeItem.toJson()
    }

    /**
     * Fixed codes and keys read by the shared writing flow. getModel and sendGA branch on the
     * request codes the controller passes back.
     */
    override fun getTaskApi(): Int = 1400
    override fun getWriteTargetApi(): Int = 1401
    override fun getModifyTargetApi(): Int = 1404
    override fun getTargetDraftKey(): String = "notice_draft"
    override fun getTargetScheduledKey(): String = "notice_schedule"
    override fun getOriginPaths(): HashMap<String, String>? = null
    override fun getNotificationTargetBoard(): String = "notice"

    private fun initFromIntent() {
        val item = intent.getStringExtra("draftItem")
        // A blank or whitespace-only draftItem is ignored, so archiveModel stays null and
        // isSavedDraft stays false.
        if (item != null && item.trim { it <= ' ' }.isNotEmpty()) {
            archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, item)
        }

        if (mNoticeItem?.isCenterNotice == true) {
            centerNoticeSelected = true
            if (InfoManager.amINursery()) {
                for (model in InfoManager.mNewClassList) {
                    selectedClassIdList.add(model.id)
                }

                selectedClassNameList.add(resources.getString(resourceManager.getResId(StringRes.notice_type_nursery)))
            } else {
                // A non-nursery user who has no class number gets neither an id nor a label for a
                // center notice.
                if (InfoManager.getMyClassNo() != -1L) {
                    selectedClassNameList.add(resources.getString(resourceManager.getResId(StringRes.notice_type_nursery)))
                    selectedClassIdList.add(InfoManager.getMyClassNo())
                }
            }
        } else {
            // Collects cls and then classes_to, and keeps only ids found in mNewClassList, so both
            // lists stay aligned. For example, ids [3, 9] with only class 3 known leave [3] and
            // its name. If the class list is still empty here, every id is dropped.
            mNoticeItem?.cls?.let { selectedClassIdList.add(it) }

            mNoticeItem?.classes_to?.let { selectedClassIdList.addAll(it) }

            val idIterator = selectedClassIdList.iterator()
            while (idIterator.hasNext()) {
                val id = idIterator.next()
                var isFound = false
                for (item in InfoManager.mNewClassList) {
                    if (id == item.id) {
                        selectedClassNameList.add(item.name)
                        isFound = true
                    }
                }
                if (!isFound) {
                    idIterator.remove()
                }
            }
        }
    }

    /**
     * Centers that use a single class get no class chooser or dividers. The notice is treated as
     * center-wide, with every known class id selected. This runs only on the fresh new-post path.
     */
    private fun initSingleClassSelection() {
        if (InfoManager.getAttributesCenter().useSingleClass) {
            binding.includedSelectClasses.layoutSelectClasses.visibility = View.GONE
            binding.div1.visibility = View.GONE
            binding.div2.visibility = View.GONE

            centerNoticeSelected = true
            selectedClassIdList.addAll(InfoManager.mNewClassList.map { it.id })
        }
    }

    private fun bindNoticeContent() {
        binding.run {
            // setText here fires contentWatcher, which sets the initial spell-check and copy
            // button states.
            edtSubject.setText(mNoticeItem?.title)
            edtContent.setText(mNoticeItem?.content)
            edtContent.setHint(StringRes.hint_admin_notice_write)
            resourceManager.noticeWriteHint(edtContent)
        }
    }

    private var mShowCommentTip = false

    /**
     * A new post with no stored "1" preference starts with the comment switch DIMMED.
     * validateValues rejects that state, which forces an explicit choice, and the first toggle
     * shows a one-time tip. Otherwise the switch mirrors the model.
     */
    private fun setupCommentSwitch() {
        val preferences = UserPreferences.getInstance()
        val noCommentMode = preferences.contains("1")
        if (isNewPost() && !noCommentMode) {
            binding.switchComment.status = SwitchStatus.Status.DIMMED
            binding.txtCommentSub.visibility = View.VISIBLE
            mShowCommentTip = true
        } else {
            binding.txtCommentSub.visibility = View.GONE
            binding.switchComment.status = if (mNoticeItem!!.isCommentOn) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
        }

        // Spell check starts enabled (status 1) only when more than one character is present, and
        // the button is hidden outside Korea.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() > 1) 1 else 0)
        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }
    }

    private fun validateValues(): Boolean {
        // Checks run in order, and the first failure supplies the toast: class, comment choice,
        // subject, content, scheduled time. Failures on subject, content or time also bring up the
        // keyboard or the schedule dialog.
        val errorMessage = when {
            selectedClassIdList.isEmpty() -> {
                getString(StringRes.select_class_please)
            }

            binding.switchComment.status == SwitchStatus.Status.DIMMED -> {
                getString(StringRes.select_comment_option)
            }

            // Unicode separators (\p{Z}) are removed and control characters up to the space are
            // trimmed. A subject of only non-breaking spaces therefore counts as empty.
            binding.edtSubject.text.toString().replace(Regex("\\p{Z}"), "").trim { it <= ' ' }.isEmpty() -> {
                val message = getString(StringRes.enter_subject)
                binding.edtSubject.showSoftInput()
                message
            }

            binding.edtContent.text.toString().replace(Regex("\\p{Z}"), "").trim { it <= ' ' }.isEmpty() -> {
                val message = getString(StringRes.enter_content)
                binding.edtContent.showSoftInput()
                message
            }

            selectedSendingType == 2 && binding.layoutSendingTypeRoot.getScheduledTime() == null -> {
                val message = getString(StringRes.plz_set_scheduled_time)
                scheduleSettingDialog.show()
                message
            }

            else -> ""
        }

        if (errorMessage.isNotEmpty()) {
            showAlertToast(errorMessage)
            return false
        }

        return true
    }

    override fun updateUIBaby() {}

    /**
     * Copies the form into the given model: it is used for the snapshot, for unsent-draft JSON,
     * for back-press comparison, and by the controller. A DIMMED comment switch is stored as off.
     * Homepage fields are written only when that section is visible.
     */
    override fun updateGatheringData(model: NoticeModel) {
        binding.run {
            model.run {
                requestInit()

                center = InfoManager.getCenterNo()
                title = StringUtil.removeNullTrim(edtSubject.text.toString())
                content = StringUtil.removeNullTrim(edtContent.text.toString())
                isCommentOn = switchComment.status == SwitchStatus.Status.ON
                isCenterNotice = centerNoticeSelected

                if (includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
                    setShowOnHomePage(includedLayoutHomepage.switchHomepage.isChecked)
                    isPortraitRight = includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked
                    setPush(includedLayoutHomepageOptionPush.switchOptionPush.isChecked)
                }

                // A new post that is not a center notice sends the selected class ids; center
                // notices and edits send classes_to as null.
                if (model.isNewPost()) {
                    author_name = InfoManager.getUserNickname2()
                    if (isCenterNotice || mNoticeItem == null) {
                        setClasses_to(null)
                    } else {
                        setClasses_to(selectedClassIdList)
                    }
                } else {
                    setClasses_to(null)
                }

                // An empty image list is stored as null, and the video only when the adapter holds
                // one. Attached files are never null, falling back to an empty list.
                mPreviewAdapter?.run {
                    setAttachedImages(if (images.isNullOrEmpty()) null else images)
                    setAttachedVideo(if (hasVideo()) video else null)
                }
                setAttachedFiles(mAttachedFileAdapter?.getAttachedFiles() ?: arrayListOf())
            }
        }
    }

    override fun clearFocusEdit() {
        if (!isFinishing) {
            hideSoftInput()
            binding.edtContent.clearFocus()
        }
    }

    /**
     * Request 500 serves both media results (501 to 505) and the GrammarCheckActivity result
     * (RESULT_OK). Request 5 returns from the preview editor. Progress is closed after either
     * request.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 500) {
            when (resultCode) {
                RESULT_CANCELED -> mPreviewAdapter?.notifyDataSetChanged()
                // A single image goes through the Wi-Fi check with its upload size before it is
                // added.
                501 -> {
                    val image = CommonClass.fromJSon(ImageInfo::class.java,
                        data!!.getStringExtra("image")
                    )
                    closeProgress()

                    if (image != null) {
                        val totalUploadFileSize = mPreviewAdapter?.calculateToUploadPhotoSize(image) ?: 0.0

                        WifiAlertDialog.showIfNecessary(this, totalUploadFileSize, StringRes.upload) {
                            addPreviewFile(image)
                        }
                    }
                }

                502 -> {

                    // A multi-image result is filtered down to ImageInfo entries; a null or empty
                    // result adds nothing and shows no dialog.
                    val images = CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>>() {}.type, data!!.getStringExtra("multi")) as? ArrayList<*>

                    val listResult = images?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>
                    if (!listResult.isNullOrEmpty()) {
                        val totalUploadFileSize = mPreviewAdapter?.calculateToUploadPhotoSize(listResult) ?: 0.0

                        WifiAlertDialog.showIfNecessary(
                            this,
                            totalUploadFileSize,
                            StringRes.upload
                        ) {
                            listResult.forEach { addPreviewFile(it) }
                        }
                    }
                }

                // Both video codes add the parsed video. Code 504 also sets original_file_path
                // from the path extra on the video object after it is added.
                503, 504 -> {
                    val video = CommonClass.fromJSon(VideoInfo::class.java, data?.getStringExtra("video"))
                    addPreviewFile(video)

                    if (resultCode == 504 && video != null) {
                        video.original_file_path = data?.getStringExtra("path")
                    }
                }

                505 -> {
                    if (data == null) return

                    val errorMessage = data.getStringExtra("error")

                    if (errorMessage != null && errorMessage.trim { it <= ' ' }.isNotEmpty()) {
                        ConfirmDialog.show(this@NoticeWriteActivity, errorMessage)
                    }
                }
            }

        }

        // Grammar result: the corrected text replaces the content. Each map entry is a
        // start-to-end range coloured blue, with the end exclusive; for example, {0 to 4} colours
        // the first four characters. A blank text leaves the content unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 500 && data != null) {
            val errorMsg: String? = data.getStringExtra("correct")
            val correct: HashMap<Int, Int>? = data.getSerializableExtra("index") as? HashMap<Int, Int>
            if (errorMsg == null) return

            try {
                if (errorMsg.trim { it <= ' ' }.isEmpty()) return

                val spannable = SpannableStringBuilder(errorMsg)
                if (correct != null) {
                    val keys = correct.keys
                    for (index in keys) {
                        val end: Int = correct[index]!!
                        spannable.setSpan(
                            ForegroundColorSpan(Color.rgb(13, 111, 220)),
                            index,
                            end,
                            0
                        )
                    }
                    // The tag and status 2 are set before setText, so the watcher's rerun sees a
                    // checked state and does not reset the button to 1.
                    binding.btnSpellCheck.tag = true
                    binding.btnSpellCheck.setStatus(2)
                }
                binding.edtContent.setText(spannable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        closeProgress()

        // The preview editor returns the edited image list; the adapter is rebuilt from it while
        // keeping the current video.
        if (resultCode == RESULT_OK && requestCode == 5 && data != null) {
            mPreviewAdapter?.init(
                (CommonClass.fromArrayJson(object : TypeToken<ArrayList<ImageInfo>>() {}.type, data.getStringExtra("images")) as? ArrayList<*>)
                    ?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>,
                mPreviewAdapter?.video,
                50
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuResources.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        mImageLoader?.run {
            clearMemCache()
            closeCache()
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        attachSharedPictures(mPreviewAdapter)
        attachSharedVideos(mPreviewAdapter)
    }

    /**
     * Background image work is told to exit early and the cache is flushed; onResume lets the work
     * continue.
     */
    override fun onPause() {
        super.onPause()
        mImageLoader?.run {
            setPauseWork(false)
            setExitTasksEarly(true)
            flushCache()
        }
    }

    /**
     * The confirm title follows the sending type, and edits always show the finish label instead.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return menu.findItem(IdRes.menu_confirm).run {
            isEnabled = isConfirmMenuEnabled
            title = when (selectedSendingType) {
                1 -> getString(StringRes.save)
                2 -> getString(StringRes.reservation)
                else -> getString(StringRes.send2)
            }
            if (mEditMode && !isNewPost()) {
                this.title = getString(StringRes.finish)
            }
            super.onPrepareOptionsMenu(menu)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("chooser_type")) {
            mChooserType = savedInstanceState.getInt("chooser_type")
        }
        if (savedInstanceState.containsKey("media_path")) {
            mMediaPath = savedInstanceState.getString("media_path")
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mImageLoader?.run {
            setExitTasksEarly(false)
        }
    }

    /**
     * Stores the model as JSON under mNoticeItem, which restoreFromBundle reads on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mNoticeItem", mNoticeItem!!.toJson())
        outState.putInt("chooser_type", mChooserType)
        outState.putString("media_path", mMediaPath)
        super.onSaveInstanceState(outState)
    }

    /**
     * Gathers the form into a fresh model and compares it with the snapshot. If nothing changed
     * and no unsent media is pending, the screen closes immediately with result 191. Otherwise a
     * confirmation dialog runs the same discard-and-close on confirm.
     */
    override fun onBackPressed() {
        val noticeItem = NoticeModel()
        updateGatheringData(noticeItem)

        val isNoMediaChanged = mPreviewAdapter?.notSentImageList?.isEmpty() == true && mPreviewAdapter?.isEmptyNotSentVideo == true

        if (isUnchangedData(mOriginalNotice, noticeItem) && isNoMediaChanged) {
            discardAttachments()
            setResult(191)
            super.onBackPressed()
            return
        }

        ConfirmDialog.Builder()
            .with(this)
            .title(binding.includedToolbar.toolbar.title.toString())
            .content(if (isNewPost()) getString(StringRes.cancel_editing_confirm_msg) else getString(StringRes.cancel_editing_confirm_msg_edit))
            .cancel(StringRes.cancel_no)
            .confirm(StringRes.confirm_yes) {
                discardAttachments()
                setResult(191)
                super.onBackPressed()
            }
            .build()
            .show()
    }

    /**
     * The analytics label chooses the first match: edit, sending type 1, sending type 2, then
     * plain send. While progress is showing, the item falls through to the base handling.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == IdRes.menu_confirm) {
            AnalyticsTrackers.reportEvent(
                trackScreenName,
                when {
                    mEditMode && !isNewPost() -> "공지사항_공지사항수정_완료"
                    selectedSendingType == 1 -> "공지사항_공지사항작성_저장"
                    selectedSendingType == 2 -> "공지사항_공지사항작성_예약"
                    else -> "공지사항_공지사항작성_전송"
                }
            )

            if (!isProgressShowing()) {
                apiNoticeWrite()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }

    /**
     * Codes 1401 and 1404 return the notice itself, creating one if needed. Any other code wraps
     * it in an ArchiveModel of type notice; a saved draft also carries its id, modified time and
     * is_normal.
     */
    override fun getModel(requestCode: Int): BoardModel {
        return if (requestCode == 1401 || requestCode == 1404) {
            mNoticeItem ?: NoticeModel().also { mNoticeItem = it }
        } else {
            ArchiveModel().apply {
                if (isSavedDraft()) {
                    id = archiveModel?.id
                    modified = archiveModel?.modified
                    is_normal = archiveModel?.is_normal
                }
                noticeObject = mNoticeItem
                type = "notice"

                // Only codes 2501 and 2502 attach the scheduled time, and only when one is set.
                if (requestCode == 2501 || requestCode == 2502) {
                    binding.layoutSendingTypeRoot.getScheduledTime()?.let {
                        scheduled = it.time
                    }
                }
            }
        }
    }

    /**
     * Maps each request code to an analytics event; codes not listed report nothing.
     */
    override fun sendGA(requestCode: Int) {
        when (requestCode) {
            1401 -> reportGaEvent("sendNow", "send", "notice", 0L)
            2404 -> reportGaEvent("draft", "send", "notice|draft", 0L)
            2401 -> reportGaEvent("sendNow", "send", "notice|draft", 0L)
            2402 -> reportGaEvent("draft", "send", "notice", 0L)
            2501 -> reportGaEvent("schedule", "send", "notice|draft", 0L)
            2502 -> reportGaEvent("schedule", "send", "notice", 0L)
        }
    }

    override fun onAttachedFile(fileInfo: FileInfo) {
        mAttachedFileAdapter?.updateUIAttachedFile(fileInfo)
    }

    /**
     * Images are kept on the device after sending.
     */
    override fun shouldDeleteAfterSendImages(): Boolean = false

    /**
     * Returns a new list holding the adapter's images, or null when the adapter is not yet
     * created.
     */
    override fun getAttachedFileBaseList(): ArrayList<FileBase>? =
        mPreviewAdapter?.images?.let { ArrayList<FileBase>(it) }

    override fun getAttachedFileCount(): Int? = mAttachedFileAdapter?.getAttachedFiles()?.size

    /**
     * Reads from mNoticeItem, which must already hold gathered data when the controller asks.
     */
    override fun getBoardTitle(): String = mNoticeItem!!.title

    override fun getFiles(): ArrayList<FileInfo>? = mNoticeItem!!.getAttached_files()

    override fun getImages(): ArrayList<ImageInfo> = mPreviewAdapter?.images ?: ArrayList()

    override fun getVideo(): VideoInfo? = mPreviewAdapter?.video

    override val trackScreenName: String
        get() =
        if (isNewPost()) "공지사항_공지사항작성" else "공지사항_공지사항수정"

    /**
     * The comment toggle leaves the DIMMED state for good and shows the tip once. The homepage
     * switch shows or hides both option rows and sets both option switches to match itself.
     * Scrolling and analytics for it run only while resumed, so programmatic changes during
     * onCreate skip them.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            IdRes.switchComment -> {
                showCommentOptionTip()
                binding.txtCommentSub.visibility = View.GONE
                binding.switchComment.status = if (isChecked) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
            }
            IdRes.switchHomepage -> {
                if (isChecked && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.layoutScroll.post { scrollToBottom() }
                    reportGaEvent("noticeWrite", "click", "homepageSetting|mb_1:${InfoManager.whoAmI()}", 0L)
                }
                binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = isChecked
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = isChecked
            }
            IdRes.switchOptionBlur -> {
                binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.text =
                    getString(if (isChecked) StringRes.homepage_option_blur_on_desc else StringRes.homepage_option_blur_desc)
            }
            IdRes.switchOptionPush -> {
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.text =
                    getString(if (isChecked) StringRes.homepage_option_push_on_desc else StringRes.homepage_option_push_desc)
            }
        }
    }

    /**
     * Shown only on the first comment toggle of a new post that started DIMMED.
     */
    private fun showCommentOptionTip() {
        if (mShowCommentTip) {
            mShowCommentTip = false

            ConfirmDialog.Builder()
                .with(this)
                .title(StringRes.comment_option_tip_title)
                .content(StringRes.comment_option_tip_message)
                .confirm(StringRes.confirm)
                .build()
                .show()
        }
    }

    override fun processBeforePickAttachedFile() {
        clearFocusEdit()
    }

    override fun onClick(v: View) {
        // Every click is ignored while finishing or while the send progress is showing.
        if (isFinishing || isProgressShowing()) return

        when (v) {
            binding.btnCopy -> {
                MyApp.copyToClipboard(this, binding.edtContent.text.toString())
            }
            binding.includedLayoutPhotoSelector.lblShowAll -> {
                // Opens the preview editor with the images as JSON and their count; its result
                // comes back under request code 5.
                Intent(this, EditablePreviewActivity::class.java)
                    .apply {
                        putExtra("images", CommonClass.toArrayJson(mPreviewAdapter?.images))
                        putExtra("imageCount", mPreviewAdapter?.images?.size ?: 0)
                    }.run {
                        startActivityForResult(this, 5)
                    }
            }
            binding.includedSelectClasses.layoutSelectClasses,
            binding.includedSelectClasses.btnSelectClasses -> {
                // Class targets cannot change for edits or single-class centers. Tapping the row
                // opens the dialog only when nothing is selected yet, while the button always
                // opens it.
                if (!isNewPost() || InfoManager.getAttributesCenter().useSingleClass) {
                    showAlertToast(StringRes.cant_change_class_already_selected)
                    return
                }
                if (v == binding.includedSelectClasses.btnSelectClasses || selectedClassIdList.isEmpty()) {
                    showSelectClassDialog()
                }
            }
            binding.btnSpellCheck -> {
                // Needs a visible button, a Korean country code and at least two characters; the
                // result returns under request code 500.
                if (binding.btnSpellCheck.isShown &&
                    InfoManager.isEqualCountryCode(Locale.KOREA.country) &&
                    binding.edtContent.text.length >= 2) {
                    val intent = Intent(this@NoticeWriteActivity, GrammarCheckActivity::class.java)
                    intent.putExtra("content", binding.edtContent.text.toString())
                    intent.putExtra("fromActivity", NoticeWriteActivity::class.java.simpleName)
                    startActivityForResult(intent, 500)
                    reportGaEvent("spellCheck", "click", "notice", 0L)
                }
            }
        }
    }

    /**
     * Both dialogs report through one callback that replaces the selection. The callback clears
     * both lists, refills the ids, restyles the row, and rebuilds names from mNewClassList in the
     * same order.
     */
    private fun showSelectClassDialog() {
        val setSelectedClass: (ArrayList<Long>, Boolean) -> Unit = { selectedClassList, isNursery ->
            centerNoticeSelected = isNursery

            selectedClassIdList.clear()
            selectedClassNameList.clear()

            if (selectedClassList.isNotEmpty()) {
                selectedClassIdList.addAll(selectedClassList)
                updateUISelectClassesLayout(false)
            } else {
                // An empty selection calls updateUISelectClassesLayout(true), which shows the
                // select label and the red button background.
                updateUISelectClassesLayout(true)
            }

            for (selectedClassId in selectedClassIdList) {
                for (classItem in InfoManager.mNewClassList) {
                    if (selectedClassId == classItem.id) {
                        selectedClassNameList.add(classItem.name)
                    }
                }
            }
            classListAdapter.notifyDataSetChanged()
        }

        if (InfoManager.amINursery()) {
            showNurserySelectDialog(setSelectedClass)
        } else {
            showTeacherClassDialog(setSelectedClass)
        }
    }

    /**
     * Offers a center-wide option and a per-class option, pre-checking the current selection and
     * center flag.
     */
    private fun showNurserySelectDialog(setClassId: (ArrayList<Long>, Boolean) -> Unit) {
        val titleMessagePairList = mutableListOf(
            intArrayOf(
                resourceManager.getResId(StringRes.notice_type_nursery),
                resourceManager.getResId(StringRes.notice_type_nursery_detail)
            ),
            intArrayOf(
                StringRes.notice_type_each_class,
                StringRes.notice_type_each_class_detail
            )
        )

        ClassSelectDialog.showNotice(
            this,
            getCheckedClassList(),
            centerNoticeSelected,
            titleMessagePairList.toTypedArray()
        ) { selectedClassList: List<Long>, isNursery: Boolean ->
            setClassId(ArrayList(selectedClassList), isNursery)
        }
    }

    /**
     * Both choices pass the user's own class id, if any. Only the center flag differs: true when
     * the second item is picked. The first item's label uses the class name, or an empty string
     * when that name is blank.
     */
    private fun showTeacherClassDialog(setClassId: (ArrayList<Long>, Boolean) -> Unit) {
        val mMyClass = InfoManager.getMyClass()
        val myClassName = mMyClass?.name
        val itemList = arrayOf(
            getString(StringRes.notice_type_teacher_our_class,
                if (myClassName != null && myClassName.trim { it <= ' ' }.isNotEmpty()) mMyClass.name else ""),
            getString(resourceManager.getResId(StringRes.notice_type_teacher_full))
        )

        ItemSelectDialog.showNotice(
            this,
            itemList,
            if (centerNoticeSelected) 1 else 0
        ) { which: Int ->
            val classIdList = arrayListOf<Long>()
            mMyClass?.id?.let { classIdList.add(it) }
            setClassId(classIdList, which == 1)
        }
    }

    /**
     * clone copies the list but not the ClassModel objects, so the checked flags are written onto
     * the same objects held in InfoManager.mNewClassList.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getCheckedClassList(): ArrayList<ClassModel> {
        val clonedClassList = InfoManager.mNewClassList.clone() as ArrayList<ClassModel>
        for (classItem in clonedClassList) {
            classItem.checked = false
            if (selectedClassIdList.isNotEmpty()) {
                for (classId in selectedClassIdList) {
                    if (classItem.id == classId) {
                        classItem.checked = true
                        break
                    }
                }
            }
        }
        return clonedClassList
    }


    fun updateUISelectClassesLayout(isCenter: Boolean) {
        binding.run {
            includedSelectClasses.run {
                if (isCenter) {
                    lblSelectClasses.visibility = View.VISIBLE
                    btnSelectClasses.setBackgroundResource(DrawableRes.button_rounded_kidsnotered)
                } else {
                    lblSelectClasses.visibility = View.GONE
                    btnSelectClasses.setBackgroundResource(DrawableRes.shape_notice_select_class_button)
                }

                // For posts that are not new, the select button is hidden and both targets stop
                // responding to taps.
                if (!isNewPost()) {
                    btnSelectClasses.visibility = View.GONE
                    layoutSelectClasses.isClickable = false
                    btnSelectClasses.isClickable = false
                }
            }
        }
    }

    fun disableSelectClassesLayout() {
        binding.includedSelectClasses.run {
            lblSelectClasses.visibility = View.GONE
            btnSelectClasses.visibility = View.GONE
            btnSelectClasses.isClickable = false
            layoutSelectClasses.isClickable = false
        }
    }

    private val resourceManager: CenterTermManager = CenterTermManager.getInstance()

    /**
     * Warns on each change once the content reaches 5000 characters. Below two characters, spell
     * check is reset to status 0 and unchecked. At two or more, status becomes 1 unless a grammar
     * result already marked it checked.
     */
    private val contentWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val textCount = s?.length ?: 0
            if (textCount >= 5000) {
                showAlertToast(getString(StringRes.input_message_length_limit, 5000))
            }

            binding.run {
                if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
                    if (textCount < 2) {
                        btnSpellCheck.tag = false
                        btnSpellCheck.setStatus(0)
                    } else if (!(btnSpellCheck.tag as Boolean)) {
                        btnSpellCheck.tag = false
                        btnSpellCheck.setStatus(1)
                    }
                }
                // Copy is enabled and clickable only when there is text.
                btnCopy.setStatus(if (textCount > 0) 1 else 0)
                btnCopy.isClickable = textCount > 0
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    private val classListAdapter = ClassListAdapter()

    /**
     * Center notices show exactly one chip; otherwise there is one chip per selected class id.
     */
    inner class ClassListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(LayoutRes.item_class, parent, false)
            return ClassViewHolder(view)
        }

        override fun onBindViewHolder(aHolder: RecyclerView.ViewHolder, position: Int) {
            (aHolder as ClassViewHolder).onBindViewHolder(aHolder)
        }

        override fun getItemCount(): Int {
            return if (centerNoticeSelected) 1 else selectedClassIdList.size
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    inner class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val itemBinding: ItemClassBinding = ItemClassBinding.bind(itemView)

        init {
            itemBinding.run {
                // Tapping the center chip clears the whole selection. Tapping a class chip on a
                // new post removes the entry at that name's index from both lists. The row is
                // restyled when nothing remains.
                layoutClassName.setOnClickListener {
                    if (centerNoticeSelected) {
                        centerNoticeSelected = false
                        selectedClassNameList.clear()
                        selectedClassIdList.clear()

                        updateUISelectClassesLayout(true)
                    } else {
                        val index = selectedClassNameList.indexOf(lblClassName.text.toString())
                        if (isNewPost() && index != -1 && index < selectedClassNameList.size) {
                            selectedClassNameList.removeAt(index)
                            selectedClassIdList.removeAt(index)

                            if (selectedClassIdList.isEmpty()) {
                                updateUISelectClassesLayout(true)
                            }
                        }
                    }

                    classListAdapter.notifyDataSetChanged()
                }
            }
        }

        private fun disableClassItem() {
            itemBinding.run {
                lblClassName.setTextColor(getCompatColor(ColorRes.gray_6))
                lblClassName.setCompoundDrawables(null, null, null, null)
                layoutClassName.isClickable = false
            }
        }

        fun onBindViewHolder(aHolder: RecyclerView.ViewHolder) {
            // A holder that is not laid out yet is skipped, and a missing name leaves the previous
            // label in place.
            val position = aHolder.layoutPosition

            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (centerNoticeSelected) {
                itemBinding.lblClassName.text = resources.getString(resourceManager.getResId(StringRes.notice_type_nursery))
            } else {
                if (selectedClassNameList.size > position) {
                    itemBinding.lblClassName.text = selectedClassNameList[position]
                }
            }

            // Edits and saved drafts render the chips grey, without icons, and not clickable.
            if (!isNewPost() || isSavedDraft()) {
                disableClassItem()
            }
        }
    }

    override fun getUnsentKey(): String = "notice_unsent_data"

    /**
     * Stores the comment choice under "1", the same key that initNewOrDraftModel and
     * setupCommentSwitch read from UserPreferences.
     */
    override fun getStoreSentLastOption(): HashMap<String, Any> = hashMapOf<String, Any>(
        "1" to (mNoticeItem?.isCommentOn ?: false)
    )

    /**
     * The push flag is cleared on the model before it is passed to the base implementation, so
     * that flag does not take part there.
     */
    override fun ignoreAttributeForCheckUserChange(boardModel: BoardModel): BoardModel? {
        (boardModel as NoticeModel).setPush(null)
        return super.ignoreAttributeForCheckUserChange(boardModel)
    }

    /**
     * A null listener shows nothing. Confirm sets selectedHomePageOption before calling
     * onCompleted, so the re-entered send skips this dialog.
     */
    fun showHomepagePostConfirmDialog(activity: Activity, lisetener: PopupResultListener?) {
        if (lisetener == null) return

        ConfirmDialog.Builder()
            .with(activity)
            .title(StringRes.homepage_option_post)
            .content(StringRes.homepage_post_confirm_message)
            .cancel(StringRes.cancel)
            .confirm(StringRes.send)
            .onConfirmed {
                selectedHomePageOption = true
                lisetener.onCompleted(null)
            }
            .onCancelled {
                lisetener.onCancelled(false)
            }
            .build()
            .show()
    }

}
