package com.dradalia.talsaro.poll

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.ItemSelectDialog
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.widget.button.SwitchStatus
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import com.dradalia.talsaro.widget.PhotoChooserBottomSheet
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import app.databinding.ActivityPollWriteBinding
import repository.NoticeApi
import logging.AppLog
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar

class PollWriteActivity : PollWriteActivityBase(), ItemDragCallback.DragStartListener,
        SendingTypeWritingController.UploadInterface,
        BaseAttachedFileManager.AttachedProcess {

    // 상태
    private var importable: Boolean = false
    private var isDirty: Boolean = false
    private var guidePopupShown = false

    private var archive: ArchiveModel? = null

    private var sendingType = 0

    private var attachmentAllowed: Boolean = false


    // 뷰 바인딩
    private lateinit var binding: ActivityPollWriteBinding

    // 사용자 입력
    private var allClassesSelected = false

    // 서버 작업
    lateinit var noticeRepository: NoticeApi

    // 헬퍼 객체
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null

    private var noticeModel: NoticeModel? = null

    private val selectedClasses = ArrayList<ClassModel>()
    private val classNameList = ArrayList<String>()

    private val deferredValue: Lazy<*>

    private val pagerAdapter: PollPagerAdapter
    private var isConfirmEnabled = false
    private val bottomSheet: PhotoChooserBottomSheet


    private val jpMgr: CenterTermManager

    private val helper: Lazy<*>

    inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemId(index: Int): Long {

            // Ids are the row positions, so an id is not stable across insertions or removals in
            // the selection.
            return index.toLong()

        }

        override fun getItemCount(): Int {

            // When every class is selected the list collapses to a single row; otherwise one row
            // per selected class, so an empty selection shows no rows.
            return if (allClassesSelected) 1 else selectedClasses.size

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

            val view = layoutInflater.inflate(LayoutIds.item_class, parent, false)

            return ClassViewHolder(view)

        }

        override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder, i: Int
        ) {

            (holder as ClassViewHolder).onBindViewHolder(holder)

        }

    }

    companion object

    private interface NumberUpdateListener {
        fun updateNumber(number: Int)
    }

    private fun onCommentSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        showCommentTip()
        // The sub-label is hidden on the first toggle and stays hidden; the custom switch status
        // is kept in step with the checked state.
        binding.includedPollBottomLayout.txtCommentSub.visibility = View.GONE
        binding.includedPollBottomLayout.switchComment.setStatus(
                if (isChecked) SwitchStatus.Status.ON else SwitchStatus.Status.OFF
        )
    }

    private fun onEndDateSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        updateEndDateLayout()
    }

    private fun isFromArchive(): Boolean {
        // Archive origin is judged only by is_normal being non-null; an archive whose is_normal is
        // null counts as not from the archive.
        return archive?.is_normal != null
    }

    // True when the subject, the content and every poll item are blank.
    private fun isEmptyInput(): Boolean {
        // Trimming with "it <= ' '" strips every control character as well as spaces, so
        // whitespace-only text counts as empty.
        if (binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            return false
        }
        if (binding.includedSubjectWithContentLayout.edtContent.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            return false
        }
        val size = getContentAdapter().size()
        for (i in 0 until size) {
            val item: PollItem = getContentAdapter().get(i)!!
            val content = item.content
            // Only poll items with non-blank content count as input; a null content is treated as
            // blank, and an empty adapter leaves the result decided by subject and content alone.
            if (content != null && content.trim { it <= ' ' }.toString().isNotEmpty()) {
                return false
            }
        }
        return true
    }

    private fun isUntouchedNewPost(): Boolean {
        val notice: BoardModel? = noticeModel
        if (notice != null) {
            // A post counts as untouched only when a model exists, reports itself new and no edit
            // has set isDirty; with no model this returns false.
            if (notice.isNewPost() && !isDirty) {
                return true
            }
        }
        return false
    }

    private fun disableSelectClassesLayout() {
        val includedSelectClassedLayout = binding.includedSelectClassedLayout
        includedSelectClassedLayout.layoutSelectClasses.setClickable(false)
        includedSelectClassedLayout.btnSelectClasses.visibility = View.GONE
        includedSelectClassedLayout.btnSelectClasses.setClickable(false)
        includedSelectClassedLayout.lblSelectClasses.visibility = View.GONE
        includedSelectClassedLayout.layoutSelectClasses.setBackgroundColor(getCompatColor(ColorResources.white))
    }

    internal fun shouldShowImportPollMessage(): Boolean {
        // The import guide shows at most once per install, through the stored flag, and once per
        // screen, through guidePopupShown, and only for new posts that allow importing.
        return isNewPost() && !KidsPreferences.getInstance().getBoolean("hasShownImportPollMsg", false) &&
                importable && !guidePopupShown
    }

    private fun setPollDate(position: Int, year: Int, month: Int, dayOfMonth: Int) {
        val instance = Calendar.getInstance()
        // Calendar months are zero-based, so month must already be 0 to 11; hour, minute and
        // second keep the current time-of-day values.
        instance.set(year, month, dayOfMonth)
        // The date item replaces the entry at position, which must already exist in the adapter.
        getContentAdapter().replace(position, PollItem(instance.time, 1))
        getContentAdapter().notifyDataSetChanged()
    }

    private fun restoreUnsentData(): NoticeModel? {
        // Any parse failure, including malformed or missing JSON, is logged and yields null
        // instead of propagating.
        val model: NoticeModel? = try {
            AppLog.d(TAG, "restoreUnsentData, jsonString:" + getUnsentDataJson())
            CommonClass.fromJSon(NoticeModel::class.java, getUnsentDataJson())
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return model
    }

    private fun showBottomSheet() {
        bottomSheet.show(supportFragmentManager, "bottomSheet")
    }

    /**
     * The confirm text differs with attachmentAllowed; the tab switches only after the user
     * confirms, and cancelling keeps the current tab.
     */
    private fun showBeforeTabMoveDialog(type: Int) {
        val string = getString(
                if (attachmentAllowed) StringResourceIds.changing_type_confirm_with_enable_photo_attachment
                else StringResourceIds.changing_type_confirm_with_disable_photo_attachment
        )
        ConfirmDialog.Builder().with(this).title(StringResourceIds.create_poll).colorTitle(ColorResources.gray_10)
                .content(string).colorContent(ColorResources.gray_8)
                .cancel(StringResourceIds.cancel).colorCancel(ColorResources.gray_8)
                .confirm(StringResourceIds.confirm_yes).colorConfirm(ColorResources.kidsnoteblue)
                .onConfirmed { selectTab(type) }
                .build()
                .show()
    }

    private fun initializeData() {
        binding.layoutSendingTypeRoot.setSendingTypeListener(object : SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(type: Int) {
                sendingType = type
                // Changing the sending type can change which menu actions apply, so the options
                // menu is rebuilt.
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                val dialog = getScheduleDialog()
                // A stored scheduled time that is no longer valid at the current moment is cleared
                // and the dialog's preselection reset to -1 before showing, so the user cannot
                // reuse an expired time.
                if (!dialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.scheduledTime)) {
                    binding.layoutSendingTypeRoot.scheduledTime = null
                    getScheduleDialog().setTemporarySelectedItemByViewRes(-1)
                }
                getScheduleDialog().show()
            }
        })
    }

    private fun isNewPost(): Boolean {
        val notice: BoardModel? = noticeModel
        // With no model loaded the screen is treated as a new post, the opposite default to
        // isUntouchedNewPost.
        return notice?.isNewPost() ?: true
    }

    internal fun addAttachedFile(file: FileBase?) {
        // A null file is ignored, and the count label is refreshed only when something was passed
        // in.
        if (file == null) {
            return
        }
        previewAdapter?.add(file)
        updateAttachmentCountLabel()
    }

    private fun showCheckPollConfirmDialog(activity: Activity, listener: PopupResultListener?) {
        // Without a listener there is nowhere to deliver the result, so no dialog is shown.
        if (listener == null) {
            return
        }
        ConfirmDialog.Builder().with(activity).title(StringResourceIds.checking_poll)
                .content(StringResourceIds.check_poll_plz)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.send)
                .onConfirmed { listener.onConfirm() }
                .onCancelled { listener.onCancel() }
                .build()
                .show()
    }

    private fun apiNoticeRead(noticeModelId: Long) {
        apiCoroutineScope.launch {
            queryPopup()
            noticeRepository.getNotice(noticeModelId)
                    .onSuccess { notice ->
                        noticeModel = notice
                    }
                    .onFailure {
                        // The screen cannot work without the notice, so a failed load closes it.
                        finish()
                    }
        }
    }

    private fun showDialogForTeacher(callback: (Int, ClassModel?) -> Unit) {
        val myClass: ClassModel? = InfoManager.getMyClass()
        val className = myClass?.name
        val items = arrayOf(
                getString(
                        StringResourceIds.poll_type_teacher_our_class,
                        if (myClass != null && className != null && className.trim { it <= ' ' }.isNotEmpty()) myClass.name else ""
                ),
                getString(jpMgr.getResId(StringResourceIds.poll_type_teacher_full))
        )
        // Index 1 is the all-classes option and index 0 is the teacher's own class, matching the
        // order of items.
        val selected = if (allClassesSelected) 1 else 0
        ItemSelectDialog.showPoll(this, items, selected) { which ->
            callback(which, myClass)
        }
    }

}
