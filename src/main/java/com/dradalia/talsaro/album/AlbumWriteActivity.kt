/*
 * A screen for writing a new album post or editing an existing one, with a subject, a body, a set
 * of selected children, up to 100 attached images plus a video, and optional homepage settings.
 * onCreate picks the starting model from a passed board item, saved instance state or stored
 * unsent data, then builds the preview adapter, the sending-type layout and the
 * SendingTypeWritingController around it. Clicks and activity results add files to the preview,
 * remove them, or rewrite the body text, while updateGatheringData copies the current views into
 * an AlbumModel. The base class and the controller read the post back through getModel, getImages,
 * getVideo and the key getters. A snapshot taken in onCreate is compared with a fresh gather in
 * onBackPressed to decide whether leaving needs a confirmation.
 */
package com.dradalia.talsaro.album

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.os.PersistableBundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.dradalia.talsaro.BaseWriteActivity
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PreviewMovieActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.data.AppPreferences
import com.dradalia.talsaro.data.StoragePaths
import app.databinding.AlbumWriteBinding
import com.dradalia.talsaro.network.kage.KageFileManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog
import com.dradalia.talsaro.presentation.popup.KidSelectDialog
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.popup.PopupHelper
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.api.EnrollmentApi
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.DeviceUtil
import logging.AppLog
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.ThemedDialogBuilder
import com.dradalia.talsaro.widget.ViewFinder
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Besides the BaseWriteActivity hooks, this class handles its own view clicks and switch changes
 * and serves as the controller's UploadInterface, so the controller reports each send back through
 * sendGA.
 */
class AlbumWriteActivity : BaseWriteActivity<AlbumModel>(),
    View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    SendingTypeWritingController.UploadInterface<AlbumModel> {
    /**
     * Holds the draft or scheduled archive passed as "draftItem" or restored from state. A
     * non-null is_normal on it makes isDraftPost true, and getModel copies its id and modified
     * into the archive it builds.
     */
    private var archiveModel: ArchiveModel? = null
    private var isLoadedLastReport = false
    /**
     * Assigned in onCreate before anything else touches views; every other method assumes it is
     * initialised.
     */
    internal lateinit var binding: AlbumWriteBinding
    /**
     * Created in onCreate after the model is chosen; until then addFileToPreview and the other
     * adapter helpers do nothing.
     */
    private var adapter: EditablePreviewRecyclerAdapter? = null
    /**
     * Makes the grammar recommendation dialog interrupt submitPost at most once for each activity
     * instance.
     */
    private var grammarPopupShown = false
    /**
     * Set to true just before the post goes to the controller; onPrepareOptionsMenu disables the
     * confirm item while it is true.
     */
    private var isSending = false
    /**
     * Index chosen in the sending-type layout: 1 is saved as a draft, 2 is scheduled, and any
     * other value means send now, going by the menu titles and the checks in submitPost and
     * validateValues.
     */
    private var sendingTypeIndex = 0
    private lateinit var sendingTypeController: SendingTypeWritingController
    /**
     * Set when the homepage confirmation appears, so the repeat call to submitPost from that
     * dialog's callback goes past it.
     */
    private var homepageConfirmShown = false
    private lateinit var scheduleSettingDialog: ScheduleSettingDialog
    /**
     * True only when the screen was opened with a "board_item" extra; it suppresses the one-time
     * guide popup and the sending tooltip.
     */
    private var isFromBoardItem = false

    /**
     * Runs after every edit of the body. It warns about the 5000-character limit, keeps the
     * spell-check button state in step with the text length in Korea, and enables the copy button
     * only while there is text.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val len = s?.length ?: 0
            // The check is >=, so the toast appears again on every further edit while the length
            // stays at 5000.
            if (len >= 5000) {
                PopupHelper.showToast(this@AlbumWriteActivity, getString(R.string.textbox_input_over_notice, 5000), 2)
            }
            // The spell-check tag is true once a grammar correction has been applied. Below 2
            // characters, the button drops to status 0 and the tag is cleared. Otherwise status 1
            // is restored only while the tag is false, so status 2 from a correction survives
            // later typing.
            if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
                if (len < 2) {
                    binding.btnSpellCheck.tag = false
                    binding.btnSpellCheck.setStatus(0)
                } else if (!(binding.btnSpellCheck.tag as Boolean)) {
                    binding.btnSpellCheck.tag = false
                    binding.btnSpellCheck.setStatus(1)
                }
            }
            // The copy button looks enabled and is clickable only when the body holds at least one
            // character.
            binding.btnCopy.setStatus(if (len > 0) 1 else 0)
            binding.btnCopy.isClickable = len > 0
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * The working model. It can become null when a JSON parse fails, so onCreate recreates it
     * before the controller and adapter are built.
     */
    private var albumModel: AlbumModel? = AlbumModel()
    /**
     * The baseline for the unsaved-changes check in onBackPressed. It is filled by
     * updateGatheringData, once in onCreate before the fields are populated and again afterwards
     * unless unsent data was restored.
     */
    private val originalModel = AlbumModel()
    /**
     * Selected children. When opened from a board item it first holds the post's child numbers,
     * which convertChildNosToIds replaces with ids. updateGatheringData appends it to the model's
     * children, and selectKids refills it in place.
     */
    private var childIds: ArrayList<Long> = ArrayList()
    /**
     * -1 means there is no existing post id. Otherwise it comes from the "wr_id" extra and
     * updateGatheringData applies it to the model.
     */
    private var wrId: Long = -1
    /**
     * Original paths for images that went through the editor, merged from "editOriginPathMap". An
     * entry is removed when its temporary upload copy is deleted, and the map is exposed to the
     * base class through getOriginPaths.
     */
    private var originPaths: HashMap<String, String> = HashMap()

    /**
     * Order matters here: the views and listeners are wired first, then the model is chosen, then
     * the controller and adapter are built from that final model, and only after the fields are
     * filled is the baseline snapshot retaken.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base onCreate may already have decided to finish, so nothing is inflated in that
        // case.
        if (isFinishing) return

        binding = DataBindingUtil.setContentView(this, R.layout.activity_album_write)
        setStatusBarColor(R.color.album)

        binding.run {
            // Seeded with false because textWatcher casts the tag to Boolean on its first edit.
            btnSpellCheck.tag = false
            edtContent.addTextChangedListener(textWatcher)
            btnSpellCheck.setOnClickListener(this@AlbumWriteActivity)
            layoutSelectKid.setOnClickListener(this@AlbumWriteActivity)
            layoutDeleteFile.setOnClickListener(this@AlbumWriteActivity)
            btnCopy.setOnClickListener(this@AlbumWriteActivity)
            includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this@AlbumWriteActivity)
            includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(this@AlbumWriteActivity)
            includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(this@AlbumWriteActivity)
            includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(this@AlbumWriteActivity)
        }

        var isDataRestored = false

        // Resetting and snapshotting here records an empty form as the baseline before any source
        // fills the fields.
        albumModel = AlbumModel()
        childIds = ArrayList()
        originPaths = HashMap()
        updateGatheringData(originalModel)

        // Three starting points: a fresh start without a board item tries the stored unsent data,
        // a board item means editing an existing post, and a non-null bundle means the activity is
        // being recreated.
        if (savedInstanceState == null) {
            val boardItem = intent.getStringExtra("board_item")
            if (boardItem == null) {
                // Returns null when nothing can be parsed, which leads to an empty model.
                val unsentItem = restoreUnsentData()
                if (unsentItem != null) {
                    // Keeps the empty baseline from the earlier snapshot, so restored unsent
                    // content counts as a change and leaving asks for confirmation.
                    isDataRestored = true
                    albumModel = unsentItem
                } else {
                    albumModel = AlbumModel()
                }
            } else {
                albumModel = CommonClass.fromJSon(AlbumModel::class.java, boardItem)
                setOriginalBoard(albumModel)
                isFromBoardItem = true
                childIds = ArrayList()
                // The post id used when gathering data; -1 when the extra is missing.
                wrId = intent.getLongExtra("wr_id", -1)

                val draftItem = intent.getStringExtra("draftItem")
                if (StringUtil.isNotNull(draftItem)) {
                    archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
                }

                // mFileType is 0 for the video and 1 for images. The adapter does not exist yet,
                // so addFileToPreview returns without adding anything. The attachments reach the
                // preview through adapter.init below, carrying the type set here.
                albumModel?.attached_video?.let { video ->
                    video.mFileType = 0
                    addFileToPreview(video)
                }

                albumModel?.attached_images?.let { images ->
                    for (image in images) {
                        image.mFileType = 1
                        addFileToPreview(image)
                    }
                }

                // The board item's children are child numbers, and they are turned into ids before
                // selection and display.
                if (!albumModel?.children.isNullOrEmpty()) {
                    childIds = albumModel!!.children
                    convertChildNosToIds()
                }
            }
        } else {
            restoreState(savedInstanceState)
            albumModel = CommonClass.fromJSon(AlbumModel::class.java, savedInstanceState.getString("mAlbumItem"))
        }

        // INVISIBLE rather than GONE keeps the copy button's space in the layout for parents.
        binding.btnCopy.visibility = if (InfoManager.amIParent()) View.INVISIBLE else View.VISIBLE

        // fromJSon can yield null on any of the paths above.
        if (albumModel == null) {
            albumModel = AlbumModel()
        }
        // Built only after albumModel has its final value for this onCreate, since the model is
        // handed in at construction.
        sendingTypeController = SendingTypeWritingController(this, albumModel!!, archiveModel, this)
        // The chosen calendar is stored in the layout, where validateValues and getModel read it
        // back.
        scheduleSettingDialog = ScheduleSettingDialog(this) { cal ->
            binding.layoutSendingTypeRoot.setScheduledTime(cal)
        }

        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            // The confirm item's title depends on the index, so the menu is rebuilt on every
            // selection.
            override fun onItemSelected(selectedIndex: Int) {
                sendingTypeIndex = selectedIndex
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // A stored time that fails the dialog's validity check is cleared, and the
                // dialog's selection is reset to -1, before the picker opens.
                if (!scheduleSettingDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleSettingDialog.show()
            }
        })

        // The callback refreshes the "show all" label and the count from the adapter's own count,
        // whereas updatePreviewCount uses getAllFileCount.
        adapter = EditablePreviewRecyclerAdapter(
            this,
            binding.includedLayoutPhotoSelector.previewList,
            object : ((Int, Boolean) -> Unit) {
                override fun invoke(currentFileCount: Int, isVideo: Boolean) {
                    binding.includedLayoutPhotoSelector.lblShowAll.visibility =
                        if (currentFileCount > 0) View.VISIBLE else View.GONE
                    binding.includedLayoutPhotoSelector.lblItemCount.text = String.format(
                        Locale.getDefault(), "%d/%d",
                        currentFileCount,
                        MAX_UPLOAD_COUNT
                    )
                }
            })
        // Loads the chosen model's images and video into the preview, with 100 as the limit.
        adapter!!.init(albumModel!!.attached_images, albumModel!!.attached_video, MAX_UPLOAD_COUNT)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (albumModel!!.isNewPost()) R.string.album_write else R.string.album_modify,
            2
        )

        // Only new posts offer a choice between sending now, drafting and scheduling.
        binding.layoutSendingTypeRoot.visibility =
            if (albumModel!!.isNewPost()) View.VISIBLE else View.GONE

        updateUI_baby()
        initEditFields()

        notifyAdapterChanged()

        updateSpellCheckButton()
        updatePreviewCount()

        // The homepage section starts hidden and appears only for center homepage posting in
        // country "kr".
        binding.includedLayoutHomepage.layoutHomepage.visibility = View.GONE
        if (InfoManager.isCenterHomePagePost() && InfoManager.isEqualCountryCode("kr")) {
            binding.includedLayoutHomepage.layoutHomepage.visibility = View.VISIBLE
            // Each isChecked assignment fires onCheckedChanged. Setting switchHomepage therefore
            // also copies its value to both option switches, which is why the blur and push values
            // are assigned after it.
            binding.includedLayoutHomepage.switchHomepage.isChecked = false
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = false
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = false

            // When editing an existing post, the stored homepage and blur values are applied and
            // the push option is hidden entirely. Drafts get all three stored values.
            if (!albumModel!!.isNewPost()) {
                binding.includedLayoutHomepage.switchHomepage.isChecked = albumModel!!.isShowOnHomepage
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = albumModel!!.isPortraitRight
                binding.includedLayoutHomepageOptionPush.switchOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.visibility = View.GONE
            } else if (isDraftPost) {
                binding.includedLayoutHomepage.switchHomepage.isChecked = albumModel!!.isShowOnHomepage
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = albumModel!!.isPortraitRight
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = albumModel!!.isPush
            }
        }

        // Without restored data, the baseline becomes the prefilled form, so opening and leaving
        // without edits needs no confirmation.
        if (!isDataRestored) {
            updateGatheringData(originalModel)
        }

        // The extra defaults to true, so class child info is requested unless the caller passes
        // false.
        if (intent.getBooleanExtra("alarmcenter", true)) {
            if (InfoManager.amINursery() || InfoManager.amITeacher()) {
                EnrollmentApi.requestClassChildInfo()
            }
        }

        RemoteConfigManager.refreshRemoteConfig()

        // The page name tells draft editing apart from normal writing.
        setTiaraPageInfo(if (isDraftPost) "albumDraftWrite" else "albumWrite", "album")

        // The sending tooltip is shown from the guide dialog's completion callback.
        showGuidePopup()
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onResume() {
        super.onResume()

        // A file list left in MyApp.intentResumeBundle is replayed as request code 1 with
        // RESULT_OK, then cleared so it is processed once. Request code 1 matches none of the
        // branches in this class's onActivityResult, so only the superclass handles it.
        val resume = MyApp.intentResumeBundle
        if (resume != null && resume.getParcelableArrayListExtra<Parcelable>("fileInfoList") != null) {
            val fileIntent = Intent()
            fileIntent.putParcelableArrayListExtra(
                "fileInfoList",
                resume.getParcelableArrayListExtra<Parcelable>("fileInfoList")
            )
            onActivityResult(1, Activity.RESULT_OK, fileIntent)
            MyApp.intentResumeBundle = null
        }
    }

    /**
     * This variant also stores the loaded flag and the archive model; the single-argument variant
     * below stores only the album JSON.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistenceState: PersistableBundle) {
        outState.putBoolean("mIsLoadedLastAlbum", isLoadedLastReport)
        outState.putString("mAlbumItem", albumModel?.toJson())
        archiveModel?.let { outState.putString("mArchiveModel", it.toJson()) }
        super.onSaveInstanceState(outState, outPersistenceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("mAlbumItem", albumModel?.toJson())
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Any progress dialog still showing is closed before the activity goes away.
        closeProgress()
        super.onDestroy()
    }

    // ── Menu ──────────────────────────────────────────────────────────────────

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_send_sns, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Disabled while sending. The title follows sendingTypeIndex: 1 shows draft, 2 shows
        // scheduled posting, anything else shows send now.
        val item = menu.findItem(R.id.menu_confirm)
        item.isEnabled = !isSending
        item.setTitle(
            when (sendingTypeIndex) {
                1 -> R.string.draft
                2 -> R.string.scheduled_posting
                else -> R.string.label_send_now
            }
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            R.id.menu_confirm -> {
                // Taps are ignored while a progress dialog is up, so a second tap cannot start
                // another submit.
                if (!PopupHelper.isProgressShowing(progress)) {
                    submitPost()
                }
            }
        }
        return true
    }

    // ── Submit flow ──────────────────────────────────────────────────────────

    private fun submitPost() {
        // Each gate below may show a dialog and return. The dialogs call back into submitPost or
        // mark themselves shown, so the next attempt goes past a gate that has already appeared.
        // Validation always runs first.
        if (!validateValues()) return
        // The homepage confirmation is needed only when the section is visible, the switch is on,
        // the post is new and not yet confirmed, and the choice is not a draft (index 1).
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE &&
            binding.includedLayoutHomepage.switchHomepage.isChecked &&
            shouldShowHomepageConfirm() &&
            sendingTypeIndex != 1
        ) {
            showHomepagePostConfirmDialog(this, object : PopupHelper.ConfirmCallback {
                override fun onCompleted(inputValue: String?) {
                    submitPost()
                }

                // Cancelling leaves homepageConfirmShown set, so the next submit goes straight on.
                override fun onCancelled(canceled: Boolean) {}
            })
            return
        }
        // The recommendation appears only for a new post with more than one character, when the
        // user has never opened the grammar function, remote config allows it, the button is
        // visible and it has not shown yet. The flag is set whether or not the user accepts.
        if (binding.edtContent.text.length > 1 &&
            albumModel?.isNewPost() == true &&
            !AppPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false) &&
            RemoteConfigManager.getInstance().isGrammarRecommendPopupEnable &&
            binding.btnSpellCheck.visibility == View.VISIBLE &&
            !grammarPopupShown
        ) {
            // Accepting opens the spell checker exactly as a tap on its button would.
            GrammarDialog.show(this) {
                onClick(binding.btnSpellCheck)
            }
            grammarPopupShown = true
            return
        }
        isSending = true
        // The index is read from the layout itself rather than from sendingTypeIndex.
        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.selectedIndex,
            14
        )
    }

    /**
     * The request codes the controller reports map to events, and sends that start from a draft
     * carry the "album|draft" label.
     */
    override fun sendGA(requestCode: Int) {
        when (requestCode) {
            CODE_DRAFT -> {
                reportGaEvent("draft", "send", "album", 0)
                reportTiaraEvent("draft", "click")
            }

            WRITE_API -> {
                reportGaEvent("sendNow", "send", "album", 0)
                reportTiaraEvent("sendNow", "click")
            }

            CODE_SCHEDULE -> {
                reportGaEvent("schedule", "send", "album", 0)
                reportTiaraEvent("schedule", "click")
            }

            CODE_DRAFT_MODIFY -> {
                reportGaEvent("draft", "send", "album|draft", 0)
                reportTiaraEvent("draft", "click")
            }

            CODE_DRAFT_POST -> {
                reportGaEvent("sendNow", "send", "album|draft", 0)
                reportTiaraEvent("sendNow", "click")
            }

            CODE_DRAFT_SCHEDULE -> {
                reportGaEvent("schedule", "send", "album|draft", 0)
                reportTiaraEvent("schedule", "click")
            }
        }
    }

    // ── Result & user interactions ───────────────────────────────────────────────────

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // CODE_PHOTO is the request code for the picker results (result codes 501 to 505) and also
        // for the grammar check started in onClick. The result code tells them apart: picker
        // outcomes are handled in the first block, and a grammar result arrives as RESULT_OK in
        // the second.
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == CODE_PHOTO) {
            when (resultCode) {
                // A cancelled pick only refreshes the preview.
                Activity.RESULT_CANCELED -> adapter?.notifyDataSetChanged()
                CODE_PHOTO_SELECT_IMG -> {
                    val fileInfo = CommonClass.fromJSon(ImageInfo::class.java, data!!.getStringExtra("image"))
                    closeProgress()
                    if (fileInfo != null) {
                        // The size is compared against 10 * 1024 * 1024 = 10,485,760. The warning
                        // appears only off Wi-Fi and while "WifiAlertOn" (default true) is set.
                        // Confirming adds the file, and cancelling drops the selection.
                        val fileSize = adapter?.calculateToUploadPhotoSize(fileInfo) ?: 0.0
                        if (fileSize >= 10 * 1024 * 1024 && DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                            PopupHelper.showNoWifiDialog(this, getString(R.string.text_send_large_data), fileSize, R.string.upload, object : PopupHelper.ConfirmCallback {
                                override fun onCompleted(inputValue: String?) {
                                    addFileToPreview(fileInfo)
                                }

                                override fun onCancelled(canceled: Boolean) {
                                }
                            })
                        } else {
                            addFileToPreview(fileInfo)
                        }
                    }
                }

                CODE_PHOTO_SELECT_MULTI_IMGS -> {
                    // The anonymous TypeToken keeps the ArrayList<ImageInfo> type for parsing.
                    // Elements that are not ImageInfo are filtered out, and a failed parse gives
                    // null, which skips the add.
                    val tokenImageListType = object : com.google.gson.reflect.TypeToken<ArrayList<ImageInfo>>() {}
                    val jsonMultipleName = tokenImageListType.type
                    val fileInfoList = (CommonClass.fromArrayJson(
                        jsonMultipleName,
                        data!!.getStringExtra("multi")
                    ) as? ArrayList<*>)?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>
                    // EDIT IMAGE
                    val editOriginPathMap: HashMap<String, String>? = data.getSerializableExtra("editOriginPathMap") as? HashMap<String, String>
                    // Editor origins are merged even when the file list turns out to be empty.
                    if (editOriginPathMap != null && editOriginPathMap.isNotEmpty()) {
                        originPaths.putAll(editOriginPathMap)
                    }
                    if (fileInfoList != null && fileInfoList.isNotEmpty()) {
                        // CHECK FILE SIZE ALERT
                        val fileSize = adapter?.calculateToUploadPhotoSize(fileInfoList) ?: 0.0
                        // The same 10,485,760 threshold as for single images, applied to the
                        // combined size. Confirming adds every file, and cancelling adds none.
                        if (fileSize >= 10 * 1024 * 1024 && DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI && AppPreferences.getInstance().getBoolean("WifiAlertOn", true)) {
                            PopupHelper.showNoWifiDialog(this, getString(R.string.text_send_large_data), fileSize, R.string.upload, object : PopupHelper.ConfirmCallback {
                                override fun onCompleted(inputValue: String?) {
                                    for (i in fileInfoList) {
                                        addFileToPreview(i)
                                    }
                                }

                                override fun onCancelled(canceled: Boolean) {
                                }
                            })
                        } else {
                            for (i in fileInfoList) {
                                addFileToPreview(i)
                            }
                        }
                    }
                }

                // Both codes parse a VideoInfo from "video" and add it. For
                // CODE_PHOTO_SELECT_IMG_STOR, "path" is written to the parsed object after the
                // add.
                CODE_PHOTO_SELECT_IMG_RTOS, CODE_PHOTO_SELECT_IMG_STOR -> {
                    val photoToken =
                        CommonClass.fromJSon(VideoInfo::class.java, data?.getStringExtra("video"))
                    addFileToPreview(photoToken)
                    if (resultCode == CODE_PHOTO_SELECT_IMG_STOR && photoToken != null) {
                        photoToken.original_file_path = data?.getStringExtra("path")
                    }
                }

                CODE_PHOTO_WRITE_API_ERROR -> {
                    // A null intent returns here, before the shared closeProgress below.
                    if (data == null) return
                    val errorMsg = data.getStringExtra("error")
                    if (StringUtil.isNotNull(errorMsg)) {
                        PopupHelper.showDialog(this, -1, errorMsg)
                    }
                }
            }

        }

        // Runs for every result that gets this far, whatever the request.
        closeProgress()

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_PHOTO) {
                if (data != null) {
                    // "correct" holds the corrected body and "index" maps span starts to span
                    // ends. For example, {0: 3} colours characters 0 to 2 blue (rgb 13, 111, 220).
                    val correctSent = data.getStringExtra("correct")
                    val setIndexAndLength =
                        data.getSerializableExtra("index") as? HashMap<Int, Int>
                    try {
                        // With no corrected text, the body stays as it is.
                        if (StringUtil.isNull(correctSent)) {
                            return
                        }

                        val text = SpannableStringBuilder(correctSent)

                        if (setIndexAndLength != null) {
                            for (iSpellIndex in setIndexAndLength.keys) {
                                val currentmap =
                                    setIndexAndLength.get(iSpellIndex)!!

                                text.setSpan(
                                    ForegroundColorSpan(Color.rgb(13, 111, 220)),
                                    iSpellIndex,
                                    currentmap,
                                    0
                                )

                            }
                            // The tag is set before setText, so when textWatcher reacts to the new
                            // text it keeps status 2 instead of falling back to 1.
                            binding.btnSpellCheck.tag = true
                            binding.btnSpellCheck.setStatus(2)
                        }
                        binding.edtContent.setText(text)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

            }
        }

        if (resultCode == Activity.RESULT_OK) {
            // The grid preview returns the edited image list. The adapter is rebuilt from it with
            // the current video kept, and a missing "images" extra passes null as the list.
            if (requestCode == CODE_GRID_PREVIEW && data != null && adapter != null) {
                val tokenImageListType = object : com.google.gson.reflect.TypeToken<ArrayList<ImageInfo>>() {}
                var jsonMultipleName = tokenImageListType.type
                val fileInfoList = (CommonClass.fromArrayJson(
                    jsonMultipleName,
                    data.getStringExtra("images")
                ) as? ArrayList<*>)?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>
                adapter!!.init(fileInfoList, adapter?.getVideo(), MAX_UPLOAD_COUNT)
            }
        }
    }

    override fun onBackPressed() {
        // A fresh gather is compared with the baseline; the two models are never the same object.
        val newModel = AlbumModel()
        updateGatheringData(newModel)
        // True only when an adapter exists and has no unsent images and no unsent video.
        val allSent =
            adapter?.notSentImageList?.isEmpty() == true &&
                adapter?.isEmptyNotSentVideo == true

        // With nothing changed and nothing pending, the screen leaves without asking, after
        // discarding attachments.
        if (isUnchangedData(originalModel, newModel) && allSent) {
            discardAttachments()
            // The result is set before super.onBackPressed finishes the activity, so the caller
            // receives 191.
            setResult(191)
            super.onBackPressed()
            KageFileManager.uploadVideoCancel()
            return
        }

        // The message differs for an existing post and a new one.
        PopupHelper.showSimpleConfirmDialog(this,
            binding.includedToolbar.toolbar.title.toString(),
            getString(if (albumModel != null && !albumModel!!.isNewPost()) R.string.cancel_modify_msg else R.string.cancel_write_msg),
            R.string.cancel_write,
            R.string.stay_here,
            object : PopupHelper.ConfirmCallback {
                override fun onCompleted(inputValue: String?) {
                    discardAttachments()
                    // Leaving a draft returns 307 and does not cancel a video upload. Other posts
                    // return 191 and cancel it.
                    if (isDraftPost) {
                        setResult(307)
                        super@AlbumWriteActivity.onBackPressed()
                        return
                    }
                    setResult(191)
                    super@AlbumWriteActivity.onBackPressed()
                    KageFileManager.uploadVideoCancel()
                }

                override fun onCancelled(canceled: Boolean) {
                }
            }, true, true)
    }

    // ── UI components ─────────────────────────────────────────────────────────

    override fun onClick(v: View) {
        // Clicks are ignored while finishing or while a progress dialog is showing.
        if (isFinishing || PopupHelper.isProgressShowing(progress)) return

        when (v) {
            binding.layoutSelectKid -> selectKids()
            binding.btnSpellCheck -> {
                // Runs only when the button is on screen, the country is Korea and the body has at
                // least 2 characters. The result comes back under CODE_PHOTO.
                if (binding.btnSpellCheck.isShown &&
                    InfoManager.isEqualCountryCode(Locale.KOREA.country) &&
                    binding.edtContent.text.length >= 2
                ) {
                    val grammarIntent = Intent(this, GrammarCheckActivity::class.java)
                    grammarIntent.putExtra("content", binding.edtContent.text.toString())
                    startActivityForResult(grammarIntent, CODE_PHOTO)
                    reportGaEvent("spellCheck", "click", "album", 0)
                }
            }
            binding.btnCopy -> MyApp.copyToClipboard(this, binding.edtContent.text.toString())

            // Sends the current images as JSON with their count; the edited list returns under
            // CODE_GRID_PREVIEW.
            binding.includedLayoutPhotoSelector.lblShowAll -> {
                val gridPreviewIntent = Intent(this, EditablePreviewActivity::class.java)
                gridPreviewIntent.putExtra("images", CommonClass.toArrayJson(adapter?.getImages()))
                gridPreviewIntent.putExtra("imageCount", adapter?.getImages()?.size ?: 0)
                startActivityForResult(gridPreviewIntent, CODE_GRID_PREVIEW)

            }

            else -> when (v.id) {
                // The button's tag is its item view, whose data_binding_pos tag holds the
                // VideoInfo. When mLastResult is false and status is -3, the retry/delete menu
                // opens. Status -1 plays the video. Any other status goes to the delete button.
                R.id.checker_preview_video_config_btn -> {
                    val vParent = v.tag as View
                    val fileInfo = vParent.getTag(R.id.data_binding_pos) as VideoInfo
                    if (!KageFileManager.mLastResult && KageFileManager.status == -3) {
                        ViewFinder.get(vParent, R.id.btnNotiVideo).performClick()
                        return
                    }
                    if (KageFileManager.status == -1) {
                        // A local uri is preferred, and only streaming from the access key's
                        // "video_high.mp4" is gated by the Wi-Fi check.
                        val link: Uri = fileInfo.detailinfo?.localUri
                            ?: Uri.parse(
                                KageFileManager.getStreamingUrl(
                                    fileInfo.access_key,
                                    "video_high.mp4"
                                )
                            )

                        val playVideoIntent = Intent(
                            this@AlbumWriteActivity,
                            PreviewMovieActivity::class.java
                        )
                        playVideoIntent.putExtra("uri", link.toString())
                        playVideoIntent.putExtra("already_upload", true)

                        if (fileInfo.detailinfo?.localUri != null) {
                            startActivityForResult(playVideoIntent, 100)
                        } else if (DeviceUtil.getConnectionType() != ConnectivityManager.TYPE_WIFI &&
                            AppPreferences.getInstance().getBoolean("WifiAlertOn", true)
                        ) {
                            PopupHelper.showNoWifiDialog("video", this@AlbumWriteActivity, R.string.play_video, object : PopupHelper.ConfirmCallback {
                                override fun onCompleted(inputValue: String?) {
                                    startActivityForResult(playVideoIntent, 100)
                                }

                                override fun onCancelled(canceled: Boolean) {
                                }
                            })
                        } else {
                            startActivityForResult(playVideoIntent, 100)
                        }
                    } else {
                        ViewFinder.get(vParent, R.id.checker_preview_photo_delete_btn).performClick()
                    }
                }

                R.id.btnNotiVideo -> {
                    // Offers two items: index 0 is retry and index 1 is delete.
                    val vParent = v.tag as View
                    val fileInfo = vParent.getTag(R.id.data_binding_pos) as FileBase
                    val items = arrayOf(getString(R.string.retry), getString(R.string.delete))
                    ThemedDialogBuilder(this@AlbumWriteActivity).setItems(items) { _, which ->
                        val btnDelete = ViewFinder.get(vParent, R.id.checker_preview_photo_delete_btn)
                        val btnNotiVideo = ViewFinder.get(vParent, R.id.btnNotiVideo)
                        val imgVideo = ViewFinder.get(vParent, R.id.checker_preview_video_config_btn) as ImageView
                        if (which != 0) {
                            if (which == 1) {
                                btnDelete.performClick()
                            }
                        } else if (fileInfo is VideoInfo) {
                            KageFileManager.resumeVideoUpload()
                            btnNotiVideo.visibility = View.GONE
                            imgVideo.setImageResource(R.drawable.ic_video_play)
                        } else {
                            onOptionsItemSelected(binding.includedToolbar.toolbar.menu.findItem(R.id.menu_confirm))
                        }
                    }.create().show()
                }

                // Deleting a video without detailinfo removes it at once. Otherwise its upload is
                // cancelled first. If status is then -1 and the duration exceeds 30,000 ms (for
                // example 45,000), the user must confirm; in every other case the video is removed
                // right away.
                R.id.checker_preview_photo_delete_btn -> {
                    val vParent = v.tag as View
                    val fileInfo = vParent.getTag(R.id.data_binding_pos) as FileBase
                    v.animation = AnimationUtils.loadAnimation(this@AlbumWriteActivity, R.anim.zoom_out)
                    if (fileInfo is VideoInfo) {
                        val fileInfoDetail = fileInfo.detailinfo
                        if (fileInfoDetail == null) {
                            removeFileIfNotNull(fileInfo)
                            return
                        } else {
                            KageFileManager.uploadVideoCancel()
                            val duration = fileInfoDetail.duration//should be video length in ms
                            if (KageFileManager.status == -1 &&
                                duration > TimeUnit.SECONDS.toMillis(30)
                            ) {
                                val ad = ThemedDialogBuilder(
                                    this@AlbumWriteActivity)
                                    .setTitle(R.string.kage_video_delete_file)
                                    .setIcon(R.drawable.confirm)
                                    .setPositiveButton(R.string.delete) { _, _ ->
                                        removeFileIfNotNull(fileInfo)
                                    }
                                    .setNegativeButton(
                                        R.string.cancel
                                    ) { _,
                                            _,
                                        ->
                                    }.create()
                                ad.setCancelable(true)
                                ad.setCanceledOnTouchOutside(false)
                                ad.show()
                                return
                            }
                        }
                    } else {
                        // delete the temporary upload copy of the image
                        if (KageFileManager.status == -1
                            || KageFileManager.mLastResult
                        ) {
                            // An image is removed only when status is -1 or the last result
                            // succeeded; otherwise the click returns and the image stays. Only
                            // copies under StoragePaths.PATH_UPLOAD are deleted from disk, along
                            // with their origin entry.
                            val imageInfo = fileInfo as? ImageInfo
                            val imageFile = imageInfo?.file
                            if (imageInfo != null && imageFile != null) {
                                val filePath = imageFile.absolutePath
                                if (filePath.contains(StoragePaths.PATH_UPLOAD)) {
                                    imageFile.delete()
                                    originPaths.remove(imageInfo.original_file_path)
                                    AppLog.i(TAG, "delete file=" + imageFile.absolutePath)
                                }
                            }
                        } else {
                            return
                        }
                    }
                    removeFileFromPreview(fileInfo)
                }

                else -> return
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switchHomepage -> {
                // Scrolling and event logging happen only while resumed, so the programmatic
                // isChecked assignments in onCreate neither scroll nor log.
                if (isChecked && lifecycle.currentState == Lifecycle.State.RESUMED) {
                    binding.layoutScroll.post {
                        binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
                    }
                    reportGaEvent("albumWrite", "click", "homepageSetting|mb_1:" + InfoManager.whoAmI(), 0)
                }
                // The homepage switch shows or hides both options and forces them to its own
                // value.
                binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = isChecked
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = isChecked
            }

            // The option switches only change their description text.
            R.id.switchOptionPush -> binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.setText(if (isChecked) R.string.text_option_set_push else R.string.text_option_set_no_push)
            R.id.switchOptionBlur -> binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.setText(if (isChecked) R.string.text_option_set_blur else R.string.text_option_set_no_blur)
        }
    }

    // ── Send targets ──────────────────────────────────────────────────────────

    override fun getWriteTargetApi(): Int = WRITE_API

    override fun getModifyTargetApi(): Int = MODIFY_API

    /**
     * Returns an empty list when no adapter exists.
     */
    override fun getImages(): ArrayList<ImageInfo> = adapter?.getImages() ?: arrayListOf()

    override fun getVideo(): VideoInfo? = adapter?.getVideo()

    /**
     * Copies the images only; the video is not part of this list.
     */
    override fun getAttachedFileBaseList(): ArrayList<FileBase>? {
        val images = adapter?.getImages()
        if (images == null) return null
        return ArrayList(images)
    }

    /**
     * Falls back to the same no_name string that initEditFields treats as an empty subject.
     */
    override fun getBoardTitle(): String = albumModel?.title ?: getString(R.string.no_name)

    /**
     * Direct writes and modifications receive albumModel itself. Every other option wraps it in an
     * ArchiveModel of type "album". For a draft, that archive keeps the existing archive's id and
     * modified value, and the scheduled codes add the layout's time when one is set.
     */
    override fun getModel(sendOption: Int): BoardModel {
        if (sendOption == WRITE_API || sendOption == MODIFY_API) {
            if (albumModel == null) albumModel = AlbumModel()
            return albumModel as AlbumModel
        }
        val archive = ArchiveModel()
        if (isDraftPost) {
            archive.setId(archiveModel?.id)
            archive.modified = archiveModel?.modified
        }
        archive.albumObject = albumModel
        archive.type = "album"
        if (sendOption == CODE_SCHEDULE || sendOption == CODE_DRAFT_SCHEDULE) {
            val scheduledTime = binding.layoutSendingTypeRoot.getScheduledTime()
            if (scheduledTime != null) {
                archive.scheduled = scheduledTime.time
            }
        }
        return archive
    }

    override fun getOriginPaths(): HashMap<String, String> = originPaths

    /**
     * Follows the checkbox on this screen.
     */
    override fun shouldDeleteAfterSendImages(): Boolean = binding.imgDeleteFile.isChecked

    // ── Target keys ───────────────────────────────────────────────────────────

    override fun getTargetDraftKey(): String = KEY_TARGET_DRAFT
    /**
     * Storage keys for drafts, schedules and unsent data, all namespaced "album".
     */
    override fun getTargetScheduledKey(): String = KEY_SCHEDULE
    override fun getUnsentDataKey(): String = KEY_UNSENT_DATA
    override fun getNotificationTargetBoard(): String = "album"
    override fun getTaskApi(): Int = TASK_API_WRITE_ALBUM
    override fun getStoreSentLastOption(): HashMap<String, Any>? = null

    // ── Data model helpers ────────────────────────────────────────────────────

    private fun validateValues(): Boolean {
        // Only the first failing check produces a message: no children, then no files, then
        // scheduled sending without a time. The last case also opens the picker. Returns true only
        // when there is no message.
        var msg: String? = null
        when {
            childIds.size < 1 -> msg = getString(R.string.wr_write_no_select_kid)
            (adapter?.getAllFileCount() ?: 0) == 0 -> msg = getString(R.string.wr_write_no_ask_to_insert_image)
            sendingTypeIndex == 2 -> {
                if (binding.layoutSendingTypeRoot.getScheduledTime() == null) {
                    scheduleSettingDialog.show()
                    msg = getString(R.string.text_error_schedule_time_null)
                }
            }
        }
        msg?.let { PopupHelper.showToast(this, it, 2) }
        return msg == null
    }

    override fun getDraftJson(): String? {
        // Returns JSON only for an existing post whose archive id is exactly -1. A null archive
        // makes the id comparison true, so the method returns null.
        if (isNewPost() || archiveModel?.id != -1L) return null
        val temp = AlbumModel()
        updateGatheringData(temp)
        // Children come from albumModel rather than the list the gather just filled.
        temp.setChildren(albumModel?.children)
        return temp.toJson()
    }

    private fun addFileToPreview(fileBase: FileBase?) {
        // Does nothing when the adapter is not built or the file is null.
        if (adapter != null && fileBase != null) {
            adapter!!.add(fileBase)
            updatePreviewCount()
        }
    }

    private fun removeFileFromPreview(fileBase: FileBase) {
        adapter?.remove(fileBase)
        updatePreviewCount()
    }

    private fun removeFileIfNotNull(fileBase: FileBase?) {
        if (fileBase == null) return
        removeFileFromPreview(fileBase)
    }

    private fun restoreState(savedInstanceState: Bundle) {
        // Reads the flag, the album and the archive back from the bundle written by
        // onSaveInstanceState.
        isLoadedLastReport = savedInstanceState.getBoolean("mIsLoadedLastReport", false)
        albumModel = CommonClass.fromJSon(
            AlbumModel::class.java,
            savedInstanceState.getString("mAlbumItem")
        ) as AlbumModel
        archiveModel = CommonClass.fromJSon(
            ArchiveModel::class.java,
            savedInstanceState.getString("mArchiveModel")
        )
    }

    private fun shouldShowGuidePopup(): Boolean {
        val prefs = AppPreferences.getInstance()
        val guideCount = prefs.getInt("shown_album_guide_popup_count_archive", 0)
        // The guide is shown at most once per stored counter, and only for a fresh new post that
        // is not a draft, not a trial and not from a board item. The counter is incremented as
        // soon as the check passes, so calling this method uses up the single showing.
        if (guideCount < 1 && isNewPost() && !isDraftPost && !InfoManager.isTrial() && !isFromBoardItem) {
            prefs.putInt("shown_album_guide_popup_count_archive", guideCount + 1).apply()
            return true
        }
        return false
    }

    private fun showGuidePopup() {
        GuidePagerDialog.show(this, 1, shouldShowGuidePopup(), object : CompletionListener {
            override fun onCompleted() {
                showSendingTooltip()
            }
        })
    }

    /**
     * A null model counts as a new post.
     */
    private fun isNewPost(): Boolean = albumModel?.isNewPost() ?: true

    private fun restoreUnsentData(): AlbumModel? {
        // Any exception, including a cast failure on a null parse, is logged and becomes null.
        return try {
            val jsonString = loadUnsentData()
            AppLog.d(TAG, "restoreUnsentData, jsonString:$jsonString")
            CommonClass.fromJSon(AlbumModel::class.java, jsonString) as AlbumModel
        } catch (e: Exception) {
            AppLog.e(TAG, e.message)
            null
        }
    }

    private val isDraftPost: Boolean
        get() = archiveModel?.is_normal != null

    private fun shouldShowHomepageConfirm(): Boolean = isNewPost() && !homepageConfirmShown

    private fun showHomepagePostConfirmDialog(activity: Activity, callback: PopupHelper.ConfirmCallback?) {
        if (callback == null) return
        // The wrapper always passes null as the input value and forwards cancels unchanged.
        val adapted: PopupHelper.ConfirmCallback = object : PopupHelper.ConfirmCallback {
            override fun onCompleted(inputValue: String?) {
                callback.onCompleted(null)
            }

            override fun onCancelled(canceled: Boolean) {
                callback.onCancelled(canceled)
            }
        }
        // Set before the dialog is shown, so the confirmation appears once even if the user
        // cancels.
        homepageConfirmShown = true
        PopupHelper.showSimpleConfirmDialog(
            activity,
            R.string.homepage_config_title,
            R.string.homepage_config_desc,
            R.string.cancel,
            R.string.do_post,
            adapted
        )
    }

    private fun showSendingTooltip() {
        // Uses the same conditions as the guide popup, without the counter.
        if (isNewPost() && !isDraftPost && !InfoManager.isTrial() && !isFromBoardItem) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    // ── UI helpers ────────────────────────────────────────────────────────────

    private fun initEditFields() {
        val title = albumModel?.title
        // A subject equal to the no_name placeholder is shown as empty.
        binding.edtSubject.setText(if (title != null && title != getString(R.string.no_name)) title else "")
        binding.edtContent.setText(albumModel?.content)
        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            binding.edtContent.setHint(R.string.hint_album_content)
        }
        CenterTermManager.getInstance().albumWriteHint(binding.edtContent)
    }

    private fun convertChildNosToIds() {
        // Drafts keep their children as stored.
        if (isDraftPost) return
        // Numbers with no known child are dropped. For example, [12, 15], where only 12 is known,
        // becomes [id of child 12]. The result is a new list.
        if (childIds.isNotEmpty()) {
            val childNos = childIds
            val ids: ArrayList<Long> = ArrayList()
            for (childNo in childNos) {
                val child = InfoManager.getChildByNo(childNo)
                if (child != null) {
                    ids.add(child.id)
                }
            }
            childIds = ids
        }
    }

    // ── Inner classes ─────────────────────────────────────────────────────────

    private class EllipsizeWidthListener(private val binding: AlbumWriteBinding, private val context: Context, private var childIds: ArrayList<Long>, private val childCount: Int, private val thumbnailUrl: String?, private val child: ChildModel, private val constraintSet: ConstraintSet) : ViewTreeObserver.OnPreDrawListener {
        /**
         * A one-shot check: the listener removes itself before measuring.
         */
        override fun onPreDraw(): Boolean {
            binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            val selectKidTextViewWidth = binding.lblSelectKid.width
            // When the label is no wider than the measured reference string, the group icon and "N
            // selected" replace the first child's photo and name. Otherwise the first child's name
            // is shown with "+N-1 others". With 3 kids, that is 3 in the narrow case and 2 in the
            // wide one.
            val isFitObtainedLabelWidth =
                selectKidTextViewWidth <= binding.lblSelectKid.paint.measureText(context.getString(R.string.label_select_kids_obtained_width))
            if (isFitObtainedLabelWidth) {
                binding.imgKidPhoto.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imgKidPhoto.context,
                        R.drawable.icon_group_profile
                    )
                )
                binding.lblSelectKid.text = context.getString(R.string.label_select_kids_selected, childIds.size)
                binding.lblEctCount.text = ""
            } else {
                GlideHelper.with(context).safeGlide { glide -> glide.load(thumbnailUrl).into(binding.imgKidPhoto) }
                binding.lblSelectKid.text = child.name
                binding.lblEctCount.text = context.getString(R.string.label_select_kid_other_kids, childIds.size - 1)

            }
            val nameWidth = binding.lblSelectKid.paint.measureText(child.name)

            constraintSet.constrainWidth(binding.lblEctCount.id, ConstraintSet.WRAP_CONTENT)
            constraintSet.applyTo(binding.layoutSelectKid)
            // When the name is wider than the label, the label width is set to 0 (match
            // constraint) so the name shrinks within its constraints.
            if (nameWidth >= selectKidTextViewWidth) {
                constraintSet.constrainWidth(binding.lblSelectKid.id, 0)
            }
            constraintSet.applyTo(binding.layoutSelectKid)

            // Returning true lets the current frame draw.
            return true
        }
    }

    private fun updateSpellCheckButton() {
        // Status 0 for a body of at most 1 character, otherwise 1. The button is hidden entirely
        // outside Korea.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() <= 1) 0 else 1)
        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }
    }

    private fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    private fun updatePreviewCount() {
        // Shows "n/100", where n is the adapter's full file count, then refreshes the preview.
        binding.includedLayoutPhotoSelector.lblItemCount.text = String.format(
            Locale.getDefault(), "%d/%d",
            adapter?.getAllFileCount() ?: 0,
            MAX_UPLOAD_COUNT
        )
        adapter?.notifyDataSetChanged()
    }

    // ── Overrides ─────────────────────────────────────────────────────────────

    override fun updateUI_baby() {
        // Resets the label to match-constraint width and the count to wrap-content before the
        // display is chosen. If the first selected child cannot be found, nothing below runs and
        // the labels keep their earlier text.
        val myConIds = ConstraintSet()
        myConIds.clone(binding.layoutSelectKid)
        myConIds.constrainWidth(binding.lblSelectKid.id, ConstraintSet.MATCH_CONSTRAINT)
        myConIds.constrainWidth(binding.lblEctCount.id, ConstraintSet.WRAP_CONTENT)
        myConIds.applyTo(binding.layoutSelectKid)

        val kidIds = this.childIds
        // No selection shows the group icon and the "select a kid or everybody" text.
        if (kidIds.isEmpty()) {
            binding.imgKidPhoto.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.imgKidPhoto.context,
                    R.drawable.icon_group_profile
                )
            )
            binding.lblSelectKid.setText(R.string.write_select_kid_or_everybody)
            binding.lblEctCount.text = ""
            CenterTermManager.getInstance().changeTextChildToMember(binding.lblSelectKid)
            return
        }

        val child = InfoManager.getChildByNo(kidIds[0])
        if (child != null) {
            val picture = child.picture
            val thumbnailUrl = picture?.getThumbnailUrl()

            // Counts distinct getChild() values across the child list; an empty or null list
            // leaves the count at 0.
            var totalChildCount = 0
            val allClassList = InfoManager.getChildList()

            if (allClassList != null && allClassList.isNotEmpty()) {
                val allChildList: MutableList<Long> = ArrayList()
                for (item in allClassList) {
                    if (allChildList.indexOf(item.getChild()) == -1) {
                        allChildList.add(item.getChild())
                    }
                }
                totalChildCount = allChildList.size
            }

            // save baby ids
            albumModel?.setChildren(kidIds)

            // The selection has already been written into albumModel's children. A parent, or
            // staff selecting fewer than all children, sees the first child's name. With 20
            // children, selecting 5 shows the name plus "4 others" and attaches the width
            // listener, while selecting all 20 shows "all 20".
            if (InfoManager.amIParent() || kidIds.size != totalChildCount) {
                if (kidIds.size > 1) {
                    GlideHelper.with(this).safeGlide { glide -> glide.load(thumbnailUrl).into(binding.imgKidPhoto) }
                    binding.lblSelectKid.text = child.name
                    binding.lblEctCount.text =
                        getString(R.string.label_select_kid_other_kids, kidIds.size - 1)

                    binding.lblSelectKid.viewTreeObserver.addOnPreDrawListener(
                        EllipsizeWidthListener(
                            binding, this, kidIds, totalChildCount, thumbnailUrl, child, myConIds
                        )
                    )
                } else {
                    GlideHelper.with(this).safeGlide { glide -> glide.load(thumbnailUrl).into(binding.imgKidPhoto) }
                    binding.lblSelectKid.text = child.name
                    binding.lblEctCount.text = ""
                }
            } else {
                binding.imgKidPhoto.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.imgKidPhoto.context,
                        R.drawable.icon_group_profile
                    )
                )
                binding.lblSelectKid.text = getString(R.string.label_select_all_kids, totalChildCount)
                binding.lblEctCount.text = ""
                CenterTermManager.getInstance().changeTextChildToMember(binding.lblSelectKid)
            }


        }
    }

    private fun selectKids() {
        // With no children known, only a toast is shown.
        if (InfoManager.getBabyCount() == 0) {
            PopupHelper.showToast(this, R.string.kid_everybody_title, 3)
            return
        }

        KidSelectDialog.show(this, childIds, false, object : ChildSelectCallback {
            override fun onCompleted(result: ArrayList<Long>) {
                // Clearing and refilling keeps the same list object rather than replacing it.
                childIds.clear()
                childIds.addAll(result)
                updateUI_baby()

            }

            override fun onCancelled(backTabbed: Boolean) {
            }
        })
    }

    override fun updateGatheringData(model: AlbumModel) {
        // Fills the given model from the views and state. The model's existing children list is
        // extended, not replaced.
        model.requestInit()

        // CLASS, CHILDREN
        model.center = InfoManager.getCenterNo()
        // The class is set only for a positive class number, and the id only when wrId is set.
        if (InfoManager.getMyClassNo() > 0) model.cls = InfoManager.getMyClassNo()
        if (wrId != -1L) {
            model.setId(wrId)
        }
        val children = model.children
        children.addAll(childIds)

        // SUBJECT
        var temp = binding.edtSubject.text.toString()
        // Strips characters up to and including ' ' from both ends, which is the same rule
        // String.trim uses. "  hi \n" gives "hi". An all-blank subject moves st past et and yields
        // "".
        var st = 0
        var et = temp.length - 1
        var d = false
        while (st <= et) {
            val index = if (!d) st else et
            val start = temp[index] <= ' '
            if (!d) {
                if (!start) {
                    d = true
                } else {
                    st++
                }
            } else {
                if (!start) {
                    break
                } else et--
            }
        }
        model.title = temp.subSequence(st, et + 1).toString()

        // CONTENT
        temp = binding.edtContent.text.toString()
        // The same trimming, applied to the body.
        st = 0
        et = temp.length - 1
        d = false
        while (st <= et) {
            val index = if (!d) st else et
            val start = temp[index] <= ' '
            if (!d) {
                if (!start) {
                    d = true
                } else {
                    st++
                }
            } else {
                if (!start) {
                    break
                } else et--
            }
        }
        model.content = temp.subSequence(st, et + 1).toString()

        // ATTACHED
        adapter?.run {
            // An empty image list is stored as null, and the video only when the adapter reports
            // one.
            model.attached_images = (if (this.images.isNullOrEmpty()) null else this.images)
            model.attached_video = (if (this.hasVideo()) video else null)
        }
        //작성자 추가, 글 유형 고려
        if (model.isNewPost()) {
            // The author name is set only for new posts.
            model.author_name = InfoManager.getUserNickname2()
        }
        // Homepage flags are written only while the section is visible, so hidden sections leave
        // whatever requestInit set.
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE) {
            model.setPortraitRight(binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked)
            model.setPush(binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked)
            model.setShowOnHomePage(binding.includedLayoutHomepage.switchHomepage.isChecked)

        }
    }

    override fun ignoreAttributeForCheckUserChange(boardModel: BoardModel): BoardModel {
        (boardModel as AlbumModel).setPush(null)
        // Push is cleared so it never counts as a user change; the base class then clears its own
        // attributes.
        super.ignoreAttributeForCheckUserChange(boardModel)
        return boardModel
    }

    /**
     * CODE_PHOTO doubles as the grammar check's request code, and the 501 to 505 values arrive as
     * picker result codes under it.
     */
    companion object {
        private const val KEY_UNSENT_DATA = "album_unsent_data"
        private const val KEY_TARGET_DRAFT = "album_draft"
        private const val KEY_SCHEDULE = "album_schedule"

        private const val MAX_UPLOAD_COUNT = 100

        private const val TASK_API_WRITE_ALBUM = 1500
        private const val WRITE_API = 1502
        private const val MODIFY_API = 1503

        private const val CODE_GRID_PREVIEW = 5
        private const val CODE_PHOTO = 500
        private const val CODE_PHOTO_SELECT_IMG = 501
        private const val CODE_PHOTO_SELECT_MULTI_IMGS = 502
        private const val CODE_PHOTO_SELECT_IMG_RTOS = 503
        private const val CODE_PHOTO_SELECT_IMG_STOR = 504
        private const val CODE_PHOTO_WRITE_API_ERROR = 505
        private const val CODE_DRAFT_POST = 2401
        private const val CODE_DRAFT = 2402
        private const val CODE_DRAFT_MODIFY = 2404
        private const val CODE_DRAFT_SCHEDULE = 2501
        private const val CODE_SCHEDULE = 2502
    }
}
