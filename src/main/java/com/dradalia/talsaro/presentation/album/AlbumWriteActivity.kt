/*
 * Drives the form for writing a new album post or editing a sent one: subject, body, chosen
 * children, photos and a video in a preview list, homepage options, and a sending type whose
 * confirm title uses the reservation, save or send2 string. onCreate picks the starting AlbumModel
 * from saved state, from a post passed as "board_item", or from unsent data stored under
 * album_unsent_data. It then builds the preview adapter and the SendingTypeWritingController and
 * snapshots the form into initialAlbum. The confirm menu item runs submit, which passes validation
 * and up to three dialogs before handing off to the controller. onActivityResult brings back
 * picked media, grammar corrections and reordered images, and the overrides at the end supply the
 * model, attachments, keys and API codes.
 */
package com.dradalia.talsaro.presentation.album

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.CompoundButton

import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import com.google.gson.reflect.TypeToken

import app.databinding.AlbumWriteBinding

import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.album.AlbumModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.ChildSelectCallback
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.presentation.popup.TeacherSelectKidsDialog
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog
import com.dradalia.talsaro.presentation.popup.KidSelectDialog
import com.dradalia.talsaro.util.DownloadStorage
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.throttleFirst
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.layout.SendingTypeLayout

import logging.AppLog

import app.network.api.RequestAction

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions

/**
 * Listens to its own widgets, so onClick and onCheckedChanged tell the source apart by comparing
 * the view or its id.
 */
class AlbumWriteActivity : BaseWriteActivity() , View.OnClickListener,
    CompoundButton.OnCheckedChangeListener,
    SendingTypeWritingController.UploadInterface<AlbumModel> {

    /**
     * Inflated in onCreate just after super.onCreate; the text watcher, dialogs and overrides all
     * read it, so none of them may run before that point.
     */
    private lateinit var binding: AlbumWriteBinding
    private var adapter: EditablePreviewRecyclerAdapter? = null
    /**
     * True for a post opened through the "board_item" extra, or as restored from saved state;
     * together with isNewPost it picks the finish title and the edit analytics action.
     */
    private var isEditMode = false
    /**
     * Cleared when submit hands off to the controller and set again in its completion callback;
     * onPrepareOptionsMenu copies it to the confirm item, so the item stays disabled in between.
     */
    private var sendEnabled = true
    /**
     * Set when the homepage dialog is confirmed, which makes shouldShowHomepageConfirm false so
     * the next pass through submit no longer stops at that dialog.
     */
    private var homepageConfirmed = false
    /**
     * Limits the grammar suggestion to one showing per activity instance; onSaveInstanceState does
     * not write it, so a recreated screen starts again at false.
     */
    private var spellCheckPopupShown = false

    @Inject
    lateinit var requestClassChildUseCase: RequestAction

    private lateinit var scheduleSettingDialog: ScheduleSettingDialog

    /**
     * Nullable because the JSON helpers may give null; onCreate puts in a fresh model before
     * building the controller, and updateUIBaby keeps its children in step with childIds.
     */
    private var albumModel: AlbumModel? = AlbumModel()
    /**
     * Snapshot of the form that onBackPressed compares against. onCreate fills it first from a
     * blank form and fills it again near the end unless unsent data was restored, so restored
     * content counts as a change.
     */
    private val initialAlbum = AlbumModel()

    /**
     * Child numbers from the selector dialogs; updateUIBaby looks up the first entry with
     * getChildByNo, and updateGatheringData appends the list to each model's children.
     */
    private var childIds = ArrayList<Long>()
    /**
     * -1 means no existing post; any other value comes from the "wr_id" extra or saved state and
     * is stamped as the model id by updateGatheringData.
     */
    private var wrId = -1L
    private var loadedLastReport = false
    private var archiveModel: ArchiveModel? = null
    /**
     * Filled from the "editOriginPathMap" of multi-photo results; entries are only ever added
     * while the screen lives.
     */
    private var originPaths = HashMap<String, String>()

    /**
     * A null model counts as new, here and in showChildSelectorFromModel alike.
     */
    private val isNewPost: Boolean get() = albumModel?.isNewPost() ?: true

    /**
     * Depends only on is_normal being present: an archive whose is_normal is false still counts,
     * and no archive at all does not.
     */
    private val isNormalArchive: Boolean
        get() = archiveModel?.is_normal != null

    /**
     * Lets the guide popup through at most once for this preference key: the first call that
     * passes every check stores the count plus one, so the method itself marks the popup as seen.
     * Example: a stored 0 with a new, non-archive, non-trial, non-edit post returns true and
     * writes 1; every later call stops at the first check.
     */
    private fun shouldShowGuidePopup(): Boolean {
        val key = "shown_3gen_board_write_guide_popup_count_archive"
        val shownCount = KidsPreferences.getInstance().getInt(key, 0)

        if (shownCount >= 1) return false
        if (!isNewPost) return false
        if (isNormalArchive) return false
        if (InfoManager.isTrial()) return false
        if (isEditMode) return false

        KidsPreferences.getInstance()
            .putInt(key, shownCount + 1)
            .apply()

        return true
    }

    /**
     * Registered as a field initializer so registration happens while the activity is constructed,
     * before it starts. A granted write request runs submit again; a refusal unticks the
     * delete-original box and reports it.
     */
    private val uploadPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            submit()
        } else {
            binding.imgDeleteFile.isChecked = false
            reportGaEvent("albumWrite", "view", "Deletefile\u3163authDenied_off", 0L)
        }
    }

    /**
     * Does nothing while the adapter or the file is null; a successful add refreshes the n/100
     * count label.
     */
    fun addFileToPreview(fileBase: FileBase?) {
        adapter?.let {
            if (fileBase != null) {
                it.add(fileBase)
                updateFileCount()
            }
        }
    }

    /**
     * Runs after every edit of the body. Reading getTag() as Boolean needs the tag to be set
     * already, which onCreate does before adding this watcher.
     */
    private val contentWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val inputLength = s?.length ?: 0
            // Only a warning: the toast appears on each change while the length is 5000 or more,
            // and this code does not shorten the text.
            if (inputLength >= 5000) {
                val message = getString(
                    StringResourceIds.input_message_length_limit,
                    5000
                )
                showAlertToast(message)
            }
            val b = binding
            val activity = this@AlbumWriteActivity

            if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {

                // Below 2 characters the spell-check button returns to status 0 and the corrected
                // flag is cleared. From 2 up, status 1 is set only while the tag is false, so the
                // status 2 left by a grammar result survives further typing.
                if (inputLength < 2) {
                    b.btnSpellCheck.setTag(false)
                    b.btnSpellCheck.setStatus(0)
                } else if (!(activity.binding.btnSpellCheck.getTag() as Boolean)) {

                    b.btnSpellCheck.setTag(false)
                    b.btnSpellCheck.setStatus(1)
                }
            }

            // The copy button becomes active and clickable as soon as there is any text.
            b.btnCopy.setStatus(if (inputLength > 0) 1 else 0)
            b.btnCopy.isClickable = (inputLength > 0)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Used only by the homepage confirmation callback; that re-entry into submit is wrapped in
     * throttleFirst with a 2000 ms window on the main scope.
     */
    private val confirmAction: () -> Unit = throttleFirst(2000L, mainCoroutineScope) {
            submit()
    }


    /**
     * Runs its gates in a fixed order: validation, the media write permission, the homepage
     * confirmation, then the grammar suggestion. Each gate that opens a dialog returns, and the
     * answer comes back through submit again or through the spell-check click, so
     * homepageConfirmed and spellCheckPopupShown keep a gate from stopping the same post twice.
     */
    private fun submit() {
        if (!validateValues()) return
        hideSoftInput()
        // Only on API levels above Q and only with the delete-original box ticked: attachments
        // whose originUriLoadType is 2 are collected and their URIs checked one by one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            val imageUris = arrayListOf<Uri>()
            adapter?.let { adp ->
                if (binding.imgDeleteFile.isChecked) {
                    try {
                        if (adp.hasVideo()) {
                            adp.getVideo()?.let { v ->
                                if (v.originUriLoadType == 2) {
                                    val uri = Uri.parse(v.fileOriginalUri)
                                    imageUris.add(uri)
                                }
                            }
                        }
                        if (adp.hasImage()) {
                            for (i in adp.getImages()) {
                                if (i.originUriLoadType == 2) {
                                    val uri = Uri.parse(i.fileOriginalUri)
                                    imageUris.add(uri)
                                }
                            }
                        }
                        if (imageUris.isNotEmpty()) {
                            for (i in imageUris) {
                                DownloadStorage.checkFilePermission(this, i)
                            }
                        }
                    } catch (se: SecurityException) {
                        // A SecurityException from any check ends up here: one MediaStore write
                        // request covers every collected URI, and submit stops until
                        // uploadPermissionLauncher reports the answer.
                        val editRequest = MediaStore.createWriteRequest(contentResolver, imageUris)
                        uploadPermissionLauncher.launch(
                            IntentSenderRequest.Builder(editRequest.intentSender).build()
                        )
                        return
                    }
                }
            }
        }
        // Asked only when the homepage section is visible and switched on, the post is new or
        // being edited, no confirmation was given yet, and the sending type is not 1, whose
        // confirm title is the save string.
        if (binding.includedLayoutHomepage.layoutHomepage.visibility == View.VISIBLE &&
            binding.includedLayoutHomepage.switchHomepage.isChecked &&
            shouldShowHomepageConfirm() &&
            sendingType != 1) {
            showHomepagePostConfirmDialog(this, object : PopupResultListener {
                override fun onCompleted(s: String?) { confirmAction() }
                override fun onCancelled(isCancelled: Boolean) {}
            })
            return
        }
        // The grammar suggestion needs more than one character in a new post, no stored
        // "hasEnteredGrammerFunction" flag, the remote config switch, a visible spell-check button
        // and no earlier showing in this instance.
        if (binding.edtContent.text.length > 1 &&
            albumModel?.isNewPost() == true) {
            val rc = RemoteConfigManager.getInstance()
            if (!KidsPreferences.getInstance().getBoolean("hasEnteredGrammerFunction", false) &&
                rc.isGrammarRecommendPopupEnable &&
                binding.btnSpellCheck.visibility == View.VISIBLE &&
                !spellCheckPopupShown) {
                // Its action goes straight to the spell-check click, which opens
                // GrammarCheckActivity; this submit ends here, so the user must confirm again
                // after the check.
                GrammarDialog.show(this) {
                    onClick(binding.btnSpellCheck)
                }

                spellCheckPopupShown = true

                return
            }
        }
        // From here the controller owns the send; the menu item stays disabled until the
        // completion callback sets sendEnabled again and rebuilds the menu.
        sendEnabled = false
        sendingTypeController.writeWithUploadService(binding.layoutSendingTypeRoot.getSelectedIndex(), 14) {
            sendEnabled = true
            invalidateOptionsMenu()
        }
    }

    /**
     * Created in onCreate from the final albumModel and archiveModel; submit depends on it having
     * been set.
     */
    private lateinit var sendingTypeController: SendingTypeWritingController
    /**
     * Last index reported by the sending type layout; the menu shows the reservation title for 2,
     * save for 1 and send2 otherwise, and validation asks for a time when it is 2.
     */
    private var sendingType = 0
    private fun shouldShowHomepageConfirm(): Boolean {
        return (isNewPost || isEditMode) && !homepageConfirmed
    }

    /**
     * Reached through layoutScroll.post, so the scroll runs on a later pass of the main thread,
     * after the option rows that were just shown.
     */
    private fun scrollToBottom(activity: AlbumWriteActivity) {
        activity.binding.layoutScroll.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Reads the album, the archive and one flag from the bundle; bringing archiveModel back keeps
     * isNormalArchive and getModel consistent after recreation.
     */
    private fun restoreState(savedInstanceState: Bundle) {
        loadedLastReport = savedInstanceState.getBoolean("mIsLoadedLastReport", false)
        albumModel = CommonClass.fromJSon(
            AlbumModel::class.java,
            savedInstanceState.getString("mAlbumItem")
        )
        archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, savedInstanceState.getString("mArchiveModel"))
    }

    /**
     * Returns null when nothing usable was stored: if fromJSon yields null, the non-null cast
     * throws and the catch logs it, just as for bad JSON.
     */
    private fun restoreUnsentData() : AlbumModel? {
        var restoredData: AlbumModel? = null

        try {
            val unsentDataString: String? = loadUnsentData()

            AppLog.debug(TAG, "restoreUnsentData, jsonString:$unsentDataString")
            restoredData = CommonClass.fromJSon(AlbumModel::class.java, unsentDataString) as AlbumModel
        } catch (e: Exception) {
            AppLog.error(TAG, e.message)
        }

        return restoredData
    }

    private fun showChildSelector() {
        // With no registered children there is nothing to pick, so a toast shows instead of a
        // dialog.
        if (InfoManager.getBabyCount() == 0) {
            showToast(StringResourceIds.no_registered_kids, 3)
            return
        }

        val callback = object : ChildSelectCallback {
            // Refills the list the field already holds rather than replacing it, then redraws the
            // selector row.
            override fun onCompleted(childList: ArrayList<Long>) {
                childIds.clear()
                childIds.addAll(childList)
                updateUIBaby()
            }

            override fun onCancelled(isCancelled: Boolean) {
            }

        }
        // Nursery accounts without the single-class attribute pick through KidSelectDialog; all
        // others get TeacherSelectKidsDialog with the full child list. Both are given the current
        // childIds.
        if (InfoManager.amINursery() && !InfoManager.getAttributesCenter().useSingleClass) {
            KidSelectDialog.show(this, childIds, false, callback)
        } else {
            TeacherSelectKidsDialog.show(this, InfoManager.getChildList(), childIds, null, false
                , callback)
        }
    }

    /**
     * An album opened for editing keeps the children it was sent to: the selector row shows them
     * and opens no picker. A kept draft, not yet sent, may still change them.
     */
    private fun showChildSelectorFromModel(model: AlbumModel?) {
        binding.layoutSelectKid.isEnabled = model?.isNewPost() ?: true
    }

    private fun showWriteGuide() {
        // shouldShowGuidePopup is evaluated on every call, so its stored count rises whenever it
        // returns true; the tooltip check follows once the guide completes.
        GuidePagerDialog.show(this, 2, shouldShowGuidePopup(), object : CompletionListener {
            override fun onCompleted() {
                showTooltipIfNeeded()
            }
        })
    }

    private fun showTooltipIfNeeded() {
        // Uses the same post conditions as the guide popup but without its count, so the tooltip
        // is checked after each completed guide.
        if (isNewPost && !isNormalArchive && !InfoManager.isTrial() &&!isEditMode) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    private fun notifyAdapterChanged() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Counts every attached file against 100; with no adapter the label reads 0/100, and three
     * images read 3/100.
     */
    private fun updateFileCount() {
        binding.includedLayoutPhotoSelector.lblItemCount.setText(
            String.format("%d/%d",
                adapter?.getAllFileCount() ?: 0,
                100)
        )
        adapter?.notifyDataSetChanged()
    }

    private fun bindData() {
        // getBoardTitle falls back to the no_name string, so a title equal to that placeholder is
        // shown as an empty field rather than as real text.
        binding.edtSubject.setText(
            if ((albumModel?.title == null) || (albumModel?.title == getString(StringResourceIds.no_name)))
                ""
            else
                albumModel?.title
        )

        binding.edtContent.setText(albumModel?.content)

        if (InfoManager.amINursery() || InfoManager.amITeacher()) {
            binding.edtContent.setHint(StringResourceIds.hint_admin_album_write)
        }
        CenterTermManager.getInstance().albumWriteHint(binding.edtContent)
    }

    private fun updateSpellCheckButton() {
        // Uses the same threshold as the text watcher: one character or fewer gives status 0, two
        // or more give 1. Outside Korea the button is hidden whatever its status.
        binding.btnSpellCheck.setStatus(
            if (binding.edtContent.length() <= 1) 0
            else 1
        )

        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.setVisibility(View.GONE)
        }
    }

    /**
     * Skipped for normal archives. A number that getChildByNo cannot resolve is dropped, so [7, 9]
     * with only 7 known becomes a one-entry list holding that child's id.
     */
    private fun convertChildrenToIds() {
        // 아이 번호를 아이 모델의 id로 바꾼다
        if (!isNormalArchive && childIds.isNotEmpty()) {
            val children = ArrayList<Long>()
            for (no in childIds) {
                InfoManager.getChildByNo(no)?.let { children.add(it.id) }
            }
            childIds = children
        }
    }

    private fun showHomepagePostConfirmDialog(activity: Activity, listener: PopupResultListener?) {
        // Without a listener no dialog is built. On confirm, homepageConfirmed is set before the
        // listener runs, so the submit it triggers passes the homepage gate.
        if (listener != null) {
            ConfirmDialog.Builder()
                .with(activity)
                .title(StringResourceIds.homepage_option_post)
                .content(StringResourceIds.homepage_post_confirm_message)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.send)
                .onConfirmed {
                    homepageConfirmed = true
                    listener.onCompleted(null)
                }
                .onCancelled { listener.onCancelled(true) }
                .build().show()
        }
    }

    /**
     * A new list of the images only; the video is left out, and null comes back when there is no
     * adapter or no image list.
     */
    override fun getAttachedFileBaseList(): List<FileBase?>? {
        adapter?.let { adapter ->
            adapter.getImages()?.let { imageList ->
                return ArrayList(imageList)
            }
        }
        return null
    }

    /**
     * Checks run in order and stop at the first problem, so only one message shows: children
     * first, then at least one photo or video, then a scheduled time when sendingType is 2. A
     * missing time also opens the schedule dialog.
     */
    private fun validateValues(): Boolean {
        var error: String? = null
        if (childIds.size < 1) {
            error = getString(StringResourceIds.select_kid_please)
        } else {
            if (adapter == null || adapter!!.getAllFileCount() == 0) {
                error = getString(StringResourceIds.err_select_photo_or_video)
            } else if (sendingType == 2) {
                val calendar = binding.layoutSendingTypeRoot.getScheduledTime()
                if (calendar == null) {
                    error = getString(StringResourceIds.plz_set_scheduled_time)
                    scheduleSettingDialog.show()
                }
            }
        }
        if (error != null) {
            showAlertToast(error)
            return false
        }
        return true
    }

    /**
     * Unsent data is kept only for a new post that is not tied to an archive whose id differs from
     * -1. The form is gathered into a fresh model, whose children are then replaced by
     * albumModel's list, which updateUIBaby keeps in step with the selection.
     */
    override fun getUnsentData(): String? {
        if (!isNewPost) {
            return null
        }
        if (archiveModel != null && archiveModel!!.id != -1L) {
            return null
        }
        val model = AlbumModel()
        updateGatheringData(model)

        model.children = albumModel?.children
        return model.toJson()
    }

    override fun getUnsentKey(): String {
        return "album_unsent_data"
    }

    /**
     * Clears push on the given model itself, then lets the base version run on that same object.
     */
    protected fun excludeUserChangeAttributes(model: AlbumModel): AlbumModel {
        model.setPush(null)

        return super.ignoreAttributeForCheckUserChange(model) as AlbumModel
    }

    /**
     * Casts to AlbumModel, so any other BoardModel subtype throws ClassCastException.
     */
    override fun ignoreAttributeForCheckUserChange(model: BoardModel): BoardModel {
        return excludeUserChangeAttributes(model as AlbumModel)
    }

    override fun getBoardTitle(): String {
        return albumModel?.title ?: getString(StringResourceIds.no_name)
    }

    /**
     * Albums carry no plain file attachments here, so the answer is always a new empty list.
     */
    override fun getFiles(): ArrayList<FileInfo> {
        return ArrayList()
    }

    /**
     * Falls back to a new empty list when there is no adapter or it has no image list.
     */
    override fun getImages(): ArrayList<ImageInfo> {
        adapter?.let {
            val images = adapter!!.getImages()
            if (images != null) {
                return images
            }
        }
        return ArrayList()
    }

    /**
     * 1502 and 1503 are the write and modify API codes declared at the end; for them the album
     * model itself is sent, created first if null. Every other API receives a new ArchiveModel of
     * type "album" wrapping it.
     */
    override fun getModel(targetApi: Int): BoardModel {
        if (targetApi == 1502 || targetApi == 1503) {
            if (albumModel == null) albumModel = AlbumModel()
            return albumModel!!
        }
        val model: ArchiveModel = ArchiveModel()
        // Archive id, modified and is_normal are copied only for a normal archive; otherwise they
        // keep the values a new ArchiveModel starts with.
        if (isNormalArchive) {
            model.id = archiveModel?.id
            model.modified = archiveModel?.modified

            model.is_normal = archiveModel?.is_normal
        }
        model.albumObject = albumModel
        model.type = "album"

        // Only 2501 and 2502, the codes sendGA reports as schedule events, carry the scheduled
        // time; with no chosen time the field is left as it is.
        if (targetApi == 2501 ||
            targetApi == 2502) {
            binding.layoutSendingTypeRoot.getScheduledTime()?.let { scheduledTime ->
                model.scheduled = scheduledTime.time
            }
        }

        return model
    }

    override val trackScreenName: String
        get() {
        // Two fixed escaped screen names, chosen by isNewPost.
        return if (isNewPost) "\uc568\ubc94_\uc791\uc131" else "\uc568\ubc94_\uc218\uc815"
    }

    override fun getVideo(): VideoInfo? {
        return adapter?.getVideo()
    }

    /**
     * Request 500 serves two sources: the custom result codes 501 to 505 bring media, and
     * RESULT_OK brings a correction from GrammarCheckActivity, which onClick starts with the same
     * code. A cancel only refreshes the preview list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 500) {
            if (resultCode != Activity.RESULT_CANCELED) {
                when (resultCode) {
                    501 -> {
                        // A single image: the progress closes first, and the image is added only
                        // inside WifiAlertDialog's callback.
                        val img = CommonClass.fromJSon(ImageInfo::class.java,
                            data!!.getStringExtra("image")
                        )
                        closeProgress()

                        if (img != null) {
                            val size = adapter?.calculateToUploadPhotoSize(img)?: 0.0

                            WifiAlertDialog.showIfNecessary(this, size, StringResourceIds.upload) {
                                addFileToPreview(img)
                            }
                        }
                    }

                    502 -> {
                        val images = CommonClass.fromArrayJson(
                            object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                            data!!.getStringExtra("multi")
                        ) as? ArrayList<*>

                        // filterIsInstanceTo keeps only ImageInfo elements, so an element of
                        // another type is dropped rather than failing later.
                        val list: ArrayList<ImageInfo>? = images?.filterIsInstanceTo(ArrayList<ImageInfo>())

                        // 원본 경로 map 수신 및 병합
                        val originPathMap = data.getSerializableExtra("editOriginPathMap") as? HashMap<String, String>

                        // Origin paths are merged even when the image list turns out empty.
                        if (!originPathMap.isNullOrEmpty()) {
                            originPaths.putAll(originPathMap)
                        }

                        if (!list.isNullOrEmpty()) {
                            // The upload size of the whole batch decides on the Wi-Fi dialog once;
                            // every image is then added inside that one callback.
                            val size = adapter?.calculateToUploadPhotoSize(list)?: 0.0

                            WifiAlertDialog.showIfNecessary(this, size, StringResourceIds.upload) {
                                for (image in list) {
                                    addFileToPreview(image)
                                }
                            }
                        }
                    }

                    503, 504 -> {
                        val video = CommonClass.fromJSon(VideoInfo::class.java, data?.getStringExtra("video"))
                        addFileToPreview(video)

                        // Only 504 also carries a "path" extra, written to the video object after
                        // it has been passed to addFileToPreview.
                        if (resultCode == 504) {
                            video?.let { v ->
                                v.original_file_path = data?.getStringExtra("path")
                            }
                        }
                    }

                    505 -> {
                        // Error texts that are blank after trimming show no dialog.
                        if (data == null) return

                        data.getStringExtra("error")?.let { errStr ->
                            if (errStr.trim { it <= ' ' }.isNotEmpty()) {
                                ConfirmDialog.show(this, errStr)
                            }
                        }
                    }
                }
            } else {
                adapter?.notifyDataSetChanged()
            }
        }
        // Runs for every result that reaches this point, whatever its request code.
        closeProgress()
        // RESULT_OK is not among 501 to 505, so a grammar result skips the block above and is
        // handled here. The "index" map gives start to end offsets of corrected spans, with the
        // end exclusive, so {0=4, 10=12} colours characters 0 to 3 and 10 to 11.
        if (resultCode == Activity.RESULT_OK && requestCode == 500) {
            if (data == null) return
            val content: CharSequence? = data.getStringExtra("correct")
            val index = data.getSerializableExtra("index") as? HashMap<Int, Int>

            if (content == null) return
            try {
                // A blank correction leaves the current text untouched.
                if (content.trim { it <= ' ' }.toString().isEmpty()) return
                val spannable = SpannableStringBuilder(content)

                index?.let {
                    for (key in it.keys) {
                        val highlightColor = Color.rgb(13, 111, 220)

                        spannable.setSpan(
                            ForegroundColorSpan(highlightColor),
                            key,
                            it[key]!!,
                            0
                        )
                    }
                    // The tag and status 2 are set before setText, so the watcher fired by setText
                    // sees a true tag and leaves status 2 in place. Without an index map the text
                    // is replaced but the button keeps its state.
                    binding.btnSpellCheck.setTag(java.lang.Boolean.TRUE)
                    binding.btnSpellCheck.setStatus(2)
                }
                binding.edtContent.setText(spannable)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Request 5 is the show-all editor opened from onClick; its "images" list replaces the
        // adapter's images while the current video is kept and the limit stays 100.
        if (resultCode == Activity.RESULT_OK && requestCode == 5 && data != null) {
            adapter?.let {
                val images = CommonClass.fromArrayJson(
                    object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                    data.getStringExtra("images")
                ) as? ArrayList<*>

                val list: ArrayList<ImageInfo>? = images?.filterIsInstanceTo(ArrayList<ImageInfo>())
                it.init(list, adapter?.getVideo(), 100)
            }
        }
    }


    /**
     * Gathers the current form into a fresh model and compares it with initialAlbum.
     */
    override fun onBackPressed() {
        val newAlbum = AlbumModel()
        updateGatheringData(newAlbum)

        // With no adapter both values are false, so leaving always goes through the confirmation
        // dialog.
        val noAttachedImages = adapter?.notSentImageList?.isEmpty() ?: false
        val noAttachedVideo = adapter?.isEmptyNotSentVideo ?: false
        val noAttached = noAttachedImages && noAttachedVideo

        // Nothing changed and nothing pending: attachments are discarded and result 191 is set
        // without asking.
        if (isUnchangedData(initialAlbum, newAlbum) && noAttached) {
            discardAttachments()
            setResult(191)
            super.onBackPressed()
        } else {
            val title = binding.includedToolbar.toolbar.title.toString()
            val message = getString(
                if (isNewPost) StringResourceIds.cancel_editing_confirm_msg
                else StringResourceIds.cancel_editing_confirm_msg_edit
            )

            ConfirmDialog.Builder()
                .with(this)
                .title(title)
                .content(message)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    discardAttachments()

                    // On confirm a normal archive returns 307 and every other post returns 191,
                    // both after the attachments are discarded.
                    if (isNormalArchive) {
                        setResult(307)
                        super.onBackPressed()
                    } else {
                        setResult(191)
                        super.onBackPressed()
                    }
                }
                .build().show()
        }
    }

    /**
     * Switching homepage posting shows or hides both option rows and sets both options to the same
     * value, so any model values for them must be applied after this switch.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == ViewIdConstants.switchHomepage) {
            // 홈페이지 게시 설정
            if(isChecked && lifecycle.currentState == Lifecycle.State.RESUMED){
                // The resumed check keeps the setChecked calls made in onCreate from scrolling or
                // reporting; only a change while the screen is resumed does.
                binding.layoutScroll.post(Runnable { scrollToBottom(this) })
                reportGaEvent("albumWrite", "click", "homepageSetting|mb_1:" + InfoManager.whoAmI(), 0L)
            }
            binding.includedLayoutHomepageOptionPush.layoutHomePageOptionPush.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            binding.includedLayoutHomepageOptionBlur.layoutHomePageOptionBlur.visibility =
                if (isChecked) View.VISIBLE else View.GONE
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = isChecked
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = isChecked
        } else if (buttonView.id == ViewIdConstants.switchOptionBlur) {
            // 게시물 블러 설정
            binding.includedLayoutHomepageOptionBlur.txtOptionBlurDesc.text =
                if (isChecked) getString(StringResourceIds.homepage_option_blur_on_desc) else getString(StringResourceIds.homepage_option_blur_desc)
        } else if (buttonView.id == ViewIdConstants.switchOptionPush) {
            // 푸시알림 설정
            binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.text =
                if (isChecked) getString(StringResourceIds.homepage_option_push_on_desc) else getString(StringResourceIds.homepage_option_push_desc)
        } else if (buttonView.id == ViewIdConstants.imgDeleteFile) {
            // Only ticking the box is reported; unticking sends nothing here.
            if (isChecked) reportGaEventCustom("albumWrite", "click", "Deletefile", 0L)
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored while finishing or while a progress indicator is up.
        if (!isFinishing && !isProgressShowing()) {
            if (v === binding.btnCopy) {
                MyApp.copyToClipboard(this, binding.edtContent.text.toString())
            } else if (v === binding.layoutSelectKid) {
                showChildSelector()
            } else if (v === binding.btnSpellCheck) {
                // Repeats the watcher's rules: the button must be shown, the country must be Korea
                // and the body at least two characters long. The result returns as request 500.
                if (!binding.btnSpellCheck.isShown || !InfoManager.isEqualCountryCode(Locale.KOREA.country) || binding.edtContent.text.length < 2) return

                val grammarCheckIntent = Intent(this, GrammarCheckActivity::class.java)
                grammarCheckIntent.putExtra("content", binding.edtContent.text.toString())
                grammarCheckIntent.putExtra("fromActivity", AlbumWriteActivity::class.java.simpleName)
                startActivityForResult(
                    grammarCheckIntent,
                    500
                )

                reportGaEvent("spellCheck", "click", "album", 0L)
            } else if (v === binding.includedLayoutPhotoSelector.lblShowAll) {
                // The editor receives the images as JSON plus their count; its result returns as
                // request 5.
                val editPhotoIntent = Intent(this, EditablePreviewActivity::class.java)
                editPhotoIntent.putExtra("images", CommonClass.toArrayJson(adapter?.getImages()))
                editPhotoIntent.putExtra("imageCount", adapter?.getImages()?.size?:0)
                startActivityForResult(editPhotoIntent, 5)
            }
        }
    }

    /**
     * Sets up in a fixed order: listeners, starting model, controller and dialogs, the preview
     * adapter, the view state, and last a second snapshot of the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlbumWriteBinding.inflate(layoutInflater)
        // If the base class has already finished the activity, nothing else is set up.
        if (isFinishing) return
        setContentView(binding.root)

        // Set before the text watcher is added, because the watcher reads the tag as a Boolean on
        // every change.
        binding.btnSpellCheck.setTag(java.lang.Boolean.FALSE)

        binding.edtContent.addTextChangedListener(contentWatcher)

        binding.btnSpellCheck.setOnClickListener(this)
        binding.layoutSelectKid.setOnClickListener(this)
        binding.layoutDeleteFile.setOnClickListener(this)

        binding.btnCopy.setOnClickListener(this)
        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener(this)
        binding.includedLayoutHomepage.switchHomepage.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionBlur.switchOptionBlur.setOnCheckedChangeListener(this)
        binding.includedLayoutHomepageOptionPush.switchOptionPush.setOnCheckedChangeListener(this)
        binding.imgDeleteFile.setOnCheckedChangeListener(this)

        albumModel = AlbumModel()
        childIds = ArrayList()
        originPaths = HashMap<String, String>()

        // First snapshot, taken while the form is still blank and the adapter does not exist yet.
        updateGatheringData(initialAlbum)

        var draftInit = false
        if (null == savedInstanceState) {
            // Without "board_item" the post is new: readable unsent data is restored, otherwise
            // the form starts empty.
            val albumStr = intent.getStringExtra("board_item")
            if (albumStr == null) {
                val unsentData = restoreUnsentData()
                if (unsentData != null) {
                    // 긴급 복구으로 일단 생성
                    albumModel = unsentData
                    draftInit = true
                } else {
                    albumModel = AlbumModel()
                }
            } else {
                // Editing an existing post: its JSON becomes albumModel, and the child row stays
                // enabled only if that post still counts as new.
                albumModel = CommonClass.fromJSon(AlbumModel::class.java, albumStr)
                showChildSelectorFromModel(albumModel)

                isEditMode = true // 수정
                childIds = ArrayList()
                wrId = intent.getLongExtra("wr_id", -1L)

                val draftData = intent.getStringExtra("draftItem")
                if (draftData != null && draftData.trim { it <= ' ' }.isNotEmpty()) {
                    archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, draftData)
                }
                // The adapter is created further down, so at this point addFileToPreview adds
                // nothing; the file types set here stay on the model's attachments, which
                // adapter.init receives below.
                albumModel?.let {
                    if (it.attached_video != null) {
                        val video = it.attached_video
                        video!!.mFileType = 0
                        addFileToPreview(video)
                    }
                    if (it.attached_images != null) {
                        for (f in it.attached_images!!) {
                            f.mFileType = 1
                            addFileToPreview(f)
                        }
                    }
                    // A post's children replace childIds and are converted by
                    // convertChildrenToIds; an empty list leaves the fresh selection empty.
                    it.children?.let { childs ->
                        if (childs.isNotEmpty()) {
                            childIds = childs
                            convertChildrenToIds()
                        }
                    }
                }
            }
        } else {
            // After recreation the album, edit flag, post id and selected children come back from
            // the keys onSaveInstanceState wrote.
            restoreState(savedInstanceState)
            albumModel = CommonClass.fromJSon(AlbumModel::class.java, savedInstanceState.getString("mAlbumItem"))
            isEditMode = savedInstanceState.getBoolean("mIsEditMode", false)
            wrId = savedInstanceState.getLong("mWrId", -1L)
            savedInstanceState.getLongArray("mChildIds")?.let { childIds = ArrayList(it.toList()) }
            showChildSelectorFromModel(albumModel)
        }

        // For parents INVISIBLE hides the copy button but keeps its space in the layout.
        binding.btnCopy.visibility = if (InfoManager.amIParent()) View.INVISIBLE else View.VISIBLE

        // fromJSon may give null on any path above, so a fresh model is put in before the
        // controller and adapter are built.
        if (albumModel == null) {
            albumModel = AlbumModel()
        }

        sendingTypeController = SendingTypeWritingController(
            this,
            albumModel!!,
            archiveModel,
            this,
        )

        // A time chosen in the dialog goes straight into the sending type layout, which validation
        // and getModel read back.
        scheduleSettingDialog = ScheduleSettingDialog(this) { calendar ->
            binding.layoutSendingTypeRoot.setScheduledTime(calendar)
        }

        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(sendingType: Int) {
                this@AlbumWriteActivity.sendingType = sendingType
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                // A scheduled time that is no longer valid at the current moment is cleared, and
                // the dialog's selection reset, before the dialog opens.
                if (!scheduleSettingDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleSettingDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleSettingDialog.show()
            }
        })

        // The count callback hides show-all when the count is 0, or when it is 1 and isVideo is
        // true; any count of 2 or more shows it.
        this.adapter = EditablePreviewRecyclerAdapter(
            this,
            binding.includedLayoutPhotoSelector.previewList,
            object : ((Int, Boolean) -> Unit) {
                override fun invoke(totalFileCount: Int, isVideo: Boolean) {
                    binding.includedLayoutPhotoSelector.lblShowAll.visibility =
                        if (totalFileCount > 0 && !(isVideo && totalFileCount == 1)) View.VISIBLE else View.GONE

                    binding.includedLayoutPhotoSelector.lblItemCount.setText(
                        String.format(
                            "%d/%d",
                            totalFileCount,
                            100
                        )
                    )
                }
            }
        )
        // Loads the model's own attachments with a limit of 100, whether they came from the edited
        // post, restored unsent data or saved state.
        this.adapter!!.init(
            albumModel?.attached_images,
            albumModel?.attached_video,
            100)

        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (albumModel?.isNewPost() == true) StringResourceIds.album_new else StringResourceIds.album_edit,
            2
        )

        // The sending type row applies only to new posts.
        binding.layoutSendingTypeRoot.visibility = if (albumModel?.isNewPost() == true) View.VISIBLE else View.GONE

        updateUIBaby()
        bindData()

        notifyAdapterChanged()

        updateSpellCheckButton()

        updateFileCount()

        // Hidden by default and shown only for a center that posts to its homepage in Korea. Its
        // visibility also decides whether updateGatheringData writes the homepage options and
        // whether submit asks for confirmation.
        binding.includedLayoutHomepage.layoutHomepage.setVisibility(View.GONE)

        if (InfoManager.isCenterHomePagePost()
            && InfoManager.isEqualCountryCode("kr")) {
            binding.includedLayoutHomepage.layoutHomepage.visibility = View.VISIBLE

            // All three switches start off; edits and normal archives then take their values from
            // the model.
            binding.includedLayoutHomepage.switchHomepage.isChecked = false
            binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = false
            binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = false

            if (albumModel?.isNewPost() == false) {
                binding.includedLayoutHomepage.switchHomepage.isChecked = albumModel?.isShowOnHomepage?:false
                // Must follow the homepage switch: checking that switch sets both options to true
                // through onCheckedChanged, so the model's blur value is written afterward. Push
                // is hidden for a post that was already sent.
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = albumModel?.isPortraitRight?: false
                binding.includedLayoutHomepageOptionPush.switchOptionPush.visibility = View.GONE

                binding.includedLayoutHomepageOptionPush.txtOptionPush.visibility = View.GONE
                binding.includedLayoutHomepageOptionPush.txtOptionPushDesc.visibility = View.GONE
            } else if (isNormalArchive) {
                binding.includedLayoutHomepage.switchHomepage.isChecked = albumModel?.isShowOnHomepage?:false
                binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked = albumModel?.isPortraitRight?:false
                // Again after the homepage switch, so the stored push value replaces the one that
                // switch set.
                binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked = albumModel?.isPush?:false
            }
        }

        // Second snapshot, now with the post, attachments and options filled in, so backing out of
        // an unchanged post closes without a dialog. A restored draft keeps the blank snapshot.
        if (!draftInit) {
            updateGatheringData(initialAlbum)
        }
        // The "alarmcenter" extra defaults to true when absent, and the request's result callback
        // does nothing here.
        apiCoroutineScope.launch {
            val requestClassChild = intent.getBooleanExtra("alarmcenter", true)
            requestClassChildUseCase.request(requestClassChild) { }
        }

        RemoteConfigManager.refreshRemoteConfig()

        setTiaraPageInfo(
            if (isNormalArchive) "albumDraftWrite" else "albumWrite",
            "album"
        )

        showWriteGuide()

        // Shared pictures and videos are attached last, once the adapter exists; onNewIntent
        // repeats this for later shares.
        attachSharedPictures(adapter)
        attachSharedVideos(adapter)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        attachSharedPictures(adapter)
        attachSharedVideos(adapter)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val menuConfirm = menu.findItem(ViewIdConstants.menu_confirm)
        // The title follows sendingType, but editing an already sent post always shows the finish
        // string.
        menuConfirm.isEnabled = sendEnabled
        menuConfirm.title =
            when (sendingType) {
                2 -> getString(StringResourceIds.reservation)
                1 -> getString(StringResourceIds.save)
                else -> getString(StringResourceIds.send2)
            }

        if (isEditMode && !isNewPost) {
            menuConfirm.title = getString(StringResourceIds.finish)
        }

        return super.onPrepareOptionsMenu(menu)
    }


    override fun onResume() {
        super.onResume()

        // A pending bundle holding a "fileInfoList" is handed to onActivityResult as request 1
        // with RESULT_OK, then cleared so it is consumed only once.
        val resumeIntent = MyApp.intentResumeBundle?.takeIf { it.getParcelableArrayListExtra<android.os.Parcelable>("fileInfoList") != null }
        if (resumeIntent != null) {
            onActivityResult(
                1,
                Activity.RESULT_OK, Intent().apply {
                    putParcelableArrayListExtra("fileInfoList", resumeIntent.getParcelableArrayListExtra("fileInfoList"))
                })

            MyApp.intentResumeBundle = null
        }
    }
    /**
     * Album, edit flag, post id and children go under the keys onCreate reads back; the archive is
     * written only when present.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("mIsLoadedLastAlbum", loadedLastReport)
        outState.putString("mAlbumItem", albumModel?.toJson())
        outState.putBoolean("mIsEditMode", isEditMode)
        outState.putLong("mWrId", wrId)
        outState.putLongArray("mChildIds", childIds.toLongArray())

        if (archiveModel != null)
            outState.putString("mArchiveModel", archiveModel!!.toJson())

        super.onSaveInstanceState(outState)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == ViewIdConstants.menu_confirm) {
            // The analytics action follows the same choice as the menu title. While a progress
            // indicator is up the item falls through to the base handler instead of submitting.
            val action = if (isEditMode && !isNewPost)
                "\uc568\ubc94_\uc218\uc815_\uc644\ub8cc"
                else when (sendingType) {
                1 -> "\uc568\ubc94_\uc791\uc131_\uc800\uc7a5"
                2 -> "\uc568\ubc94_\uc791\uc131_\uc608\uc57d"
                else -> "\uc568\ubc94_\uc791\uc131_\uc804\uc1a1"
        }

            AnalyticsTrackers.reportEvent(trackScreenName, action)

            if (!isProgressShowing()) {
                submit()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * Maps the API code of a finished send to an analytics event; codes not listed report nothing.
     */
    override fun sendGA(api: Int) {
        when(api) {
            1502 -> reportGaEvent("sendNow", "send", "album",0L)
            2404 -> reportGaEvent("draft", "send", "album|draft",0L)
            2401 -> reportGaEvent("sendNow", "send", "album|draft",0L)
            2402 -> reportGaEvent("draft", "send", "album",0L)
            2501 -> reportGaEvent("schedule", "send", "album|draft",0L)
            2502 -> reportGaEvent("schedule", "send", "album",0L)
            else -> {}
        }
    }

    /**
     * Returns the map this field currently holds, not a copy, so later merges show through it.
     */
    override fun getOriginPaths(): HashMap<String, String> = originPaths

    override fun getStoreSentLastOption(): HashMap<String, Any>? = null

    /**
     * Answers with the delete-original box's current state.
     */
    override fun shouldDeleteAfterSendImages(): Boolean {
        return binding.imgDeleteFile.isChecked
    }

    /**
     * Fills the given model from the form after requestInit. The class is set only for a positive
     * class number and the id only when wrId is not -1; childIds are appended to the model's
     * children.
     */
    override fun updateGatheringData(model: AlbumModel) {
        model.requestInit()

        model.center = InfoManager.getCenterNo()

        if (InfoManager.getMyClassNo() > 0) {
            model.cls = InfoManager.getMyClassNo()
        }
        if (wrId != -1L) {
            model.setId(wrId)
        }
        model.children.addAll(childIds)

        model.title = StringUtil.removeNullTrim(binding.edtSubject.text.toString())
        model.content = StringUtil.removeNullTrim(binding.edtContent.text.toString())
        // An empty image list becomes null, and the video is set only when the adapter reports
        // one, so a video-only album sends no image list.
        if (adapter != null) {
            var images: ArrayList<ImageInfo>? = adapter!!.getImages()
            if (images != null && images.isEmpty()) {
                images = null
            }
            model.setAttachedImages(images)
            model.setAttachedVideo(if (adapter!!.hasVideo()) adapter!!.getVideo() else null)
        }
        if (model.isNewPost()) {
            model.author_name = InfoManager.getUserNickname2()
        }

        // 홈페이지 게시 옵션
        if (binding.includedLayoutHomepage.layoutHomepage.getVisibility() == View.VISIBLE) {
            // With the homepage section hidden, this method leaves these three values untouched.
            model.setPortraitRight(binding.includedLayoutHomepageOptionBlur.switchOptionBlur.isChecked)
            model.setPush(binding.includedLayoutHomepageOptionPush.switchOptionPush.isChecked)
            model.setShowOnHomePage(binding.includedLayoutHomepage.switchHomepage.isChecked)
        }
    }

    /**
     * Redraws the child row from childIds. Widths are reset on every call, the name label to match
     * constraints and the count to wrap content.
     */
    override fun updateUIBaby() {
        val ids: ArrayList<Long> = childIds
        val set = ConstraintSet()
        set.clone(binding.layoutSelectKid)
        set.constrainWidth(binding.lblSelectKid.id, 0)
        set.constrainWidth(binding.lblEctCount.id, ConstraintSet.WRAP_CONTENT)
        set.applyTo(binding.layoutSelectKid)

        if (ids.isEmpty()) {
            binding.imgKidPhoto.setImageDrawable(ContextCompat.getDrawable(binding.imgKidPhoto.getContext(),
                DrawableResources.vic_profile_child))
            binding.lblSelectKid.setText(StringResourceIds.select_kid)
            binding.lblEctCount.setText("")
            CenterTermManager.getInstance().changeTextChildToMember(binding.lblSelectKid)
            return
        }

        val no = ids[0]
        // If the first child number is unknown, the row keeps its old look and albumModel's
        // children are not updated.
        val selectedChild = InfoManager.getChildByNo(no) ?: return

        var thumbnail: String? = null
        if (selectedChild.picture != null) {
            thumbnail = selectedChild.picture!!.thumbnailUrl
        }

        // Counts distinct getChild values in the child list, so a child listed twice is counted
        // once.
        var totalChildCount = 0
        val childList = InfoManager.getChildList()

        if (!childList.isEmpty()) {
            val noList = ArrayList<Long?>()
            for (model in childList) {
                if (noList.indexOf(model.getChild()) == -1) {
                    noList.add(model.getChild())
                }
            }
            totalChildCount = noList.size
        }

        albumModel?.setChildren(childIds)

        // Non-parent users who picked every child see the all-persons text with that count.
        // Several children show the first name plus the rest as a number: four picked out of ten
        // shows the first name and 3.
        if (!InfoManager.amIParent() && ids.size == totalChildCount) {
            binding.imgKidPhoto.setImageDrawable(ContextCompat.getDrawable(binding.imgKidPhoto.getContext(),
                DrawableResources.vic_profile_child))

            binding.lblSelectKid.setText(getString(StringResourceIds.selected_all_psersons_format, totalChildCount))
            binding.lblEctCount.setText("")

            CenterTermManager.getInstance().changeTextChildToMember(binding.lblSelectKid)
        } else if (ids.size > 1) {
            GlideHelper.with(this).safeGlide { glide ->
                glide.load(thumbnail).into(binding.imgKidPhoto)
            }

            binding.lblSelectKid.text = selectedChild.name
            binding.lblEctCount.text = getString(StringResourceIds.selected_psersons_format5, ids.size - 1)

            binding.lblSelectKid.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Runs once: it removes itself first, then checks the first line's ellipsis
                    // count after layout.
                    binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
                    // 이름이 잘리지 않으면 필요한 너비만 차지하게 한다
                    val ellipsized = (binding.lblSelectKid.layout?.getEllipsisCount(0) ?: 0) > 0
                    if (!ellipsized) {
                        set.constrainWidth(binding.lblSelectKid.id, ConstraintSet.WRAP_CONTENT)
                        set.applyTo(binding.layoutSelectKid)
                    }
                    return true
                }
            })
        } else {
            GlideHelper.with(this).safeGlide { glide ->
                glide.load(thumbnail).into(binding.imgKidPhoto)
            }

            binding.lblSelectKid.text = selectedChild.name
            binding.lblEctCount.text = ""
        }
    }

    override fun getTargetDraftKey(): String = "album_draft"

    override fun getTargetScheduledKey(): String = "album_schedule"

    override fun getNotificationTargetBoard(): String = "album"

    override fun getTaskApi(): Int = 1500

    /**
     * 1502 here and 1503 below are the codes for which getModel answers with the bare album model
     * rather than an archive wrapper.
     */
    override fun getWriteTargetApi(): Int = 1502

    override fun getModifyTargetApi(): Int = 1503

    companion object {}

    private class HomepagePostConfirmCallback(private val sharedCallback: PopupResultListener) : (Boolean) -> Unit {
        override fun invoke(sharingResult: Boolean) {
            sharedCallback.onCancelled(sharingResult)
        }
    }

    private class ImageAddAction(private val list: ArrayList<ImageInfo>, private val activity: AlbumWriteActivity) : () -> Unit {
        override fun invoke() {
            for (imageInfo in list) {
                activity.addFileToPreview(imageInfo)
            }
        }
    }

    private class ImageInfoWildcardListTypeToken : TypeToken<List<ImageInfo>>()

    private class ImageInfoListTypeToken : TypeToken<ArrayList<ImageInfo>>()

    private class BabyThumbFirstLoader(private val url: String, private val binding: AlbumWriteBinding) : (RequestManager) -> Unit {
        override fun invoke(babyThumbLoader: RequestManager) {
            babyThumbLoader.load(url).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
        }
    }

    private class BabyThumbSecondLoader(private val url: String, private val binding: AlbumWriteBinding) : (RequestManager) -> Unit {
        override fun invoke(babyThumbLoader: RequestManager) {
            babyThumbLoader.load(url).apply(ImageRequestOptions.DIOThumbChild).into(binding.imgKidPhoto)
        }
    }

    private class EllipsisPreDrawListener(private val binding: AlbumWriteBinding, private val constraints: ConstraintSet, private val activity: AlbumWriteActivity) : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            val layout = binding.lblSelectKid.layout
            if (layout != null) {
                if (layout.getEllipsisCount(binding.lblSelectKid.lineCount) > 1) {
                    constraints.constrainWidth(binding.lblSelectKid.id, 0)
                    constraints.constrainWidth(binding.lblEctCount.id, -2)
                } else {
                    constraints.constrainWidth(binding.lblSelectKid.id, -2)
                    constraints.constrainWidth(binding.lblEctCount.id, 0)
                }
                constraints.applyTo(activity.binding.layoutSelectKid)
                activity.binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            } else {
                // The label has no layout yet; just stop listening.
                binding.lblSelectKid.viewTreeObserver.removeOnPreDrawListener(this)
            }
            return true
        }
    }

    private object OnCreateEmptyAction : () -> Unit {
        override fun invoke() {
        }
    }
}
