package com.dradalia.talsaro.poll

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.KeyboardListener
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.checkKeyboardShowing
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.util.ActivityFileAttacher
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.ActivityPollWriteBinding
import java.util.Locale

class PollWriteActivity : PollWriteActivityBase(), ItemDragCallback.DragStartListener,
    SendingTypeWritingController.UploadInterface, BaseAttachedFileManager.AttachedProcess {

    private var archive: ArchiveModel? = null
    private var isEditing: Boolean = false
    private var isEditMode: Boolean = false
    private var attachmentAllowed: Boolean = false
    private var attachedFileManager: ActivityFileAttacher? = null
    lateinit var binding: ActivityPollWriteBinding


    private var allClassesSelected: Boolean = false
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var attachmentAdapter: FileListAdapter? = null
    private var noticeModel: NoticeModel? = null
    private val selectedClasses = ArrayList<Long>()
    private val classNameList = ArrayList<String?>()
    private val pagerAdapter: PollPagerAdapter
    private lateinit var survey: SurveyModel
    private var draftNotice: NoticeModel? = null

    private val helper: wj.f_2<*>
    private val resourceHelper: CenterTermManager

    inner class SelectedClassAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // All classes are shown as a single entry
        override fun getItemCount(): Int = if (allClassesSelected) 1 else selectedClasses.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(
                R.layout.item_class, parent,
                false
            )
            return ClassViewHolder(view)
        }

        /**
         * Ids follow the position, so they are stable only while the list is not reordered.
         */
        override fun getItemId(position: Int): Long = position.toLong()
    }

    companion object

    private interface NumberUpdatable {
        fun updateNumber(number: Int)
    }

    //region private methods
    private fun setupKeyboardListener() {
        binding.layoutRoot.checkKeyboardShowing(object : KeyboardListener {
            override fun onKeyboardShowing(height: Int) {
                // The placeholder view takes the keyboard height so the content above it can
                // scroll clear of the keyboard.
                val lp = binding.fakeView.layoutParams as LinearLayout.LayoutParams
                lp.height = height
                binding.fakeView.visibility = View.VISIBLE
                binding.fakeView.layoutParams = lp
            }

            override fun onKeyboardHide() {
                binding.fakeView.visibility = View.GONE
            }
        })
    }

    private fun setupFocusListeners() {
        binding.includedSubjectWithContentLayout.edtSubject.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Losing focus from the subject hides the keyboard only while the poll has not
                // started and some view still has focus.
                if (noticeModel!!.isStartedPoll().not() && currentFocus != null)
                    hideSoftInput(0)
            } else {
                binding.includedSubjectWithContentLayout.edtSubject.showSoftInput()
            }
        }
        binding.includedSubjectWithContentLayout.edtContent.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (currentFocus != null)
                    hideSoftInput(0)
            } else {
                binding.includedSubjectWithContentLayout.edtContent.showSoftInput()
            }
        }
    }

    private fun initNoticeModel() {
        updateGatheringData(draftNotice)

        isEditing = false
        // A restored unsent notice puts the screen into editing state; otherwise a fresh notice is
        // built with the comment setting read from preferences, defaulting to on.
        noticeModel = restoreUnsentNotice()
        if (noticeModel == null) {
            noticeModel = NoticeModel()
            noticeModel?.setCommentOn(UserPreferences.getInstance().getBoolean("1", true))
            survey = SurveyModel()
        } else {
            isEditing = true
        }
    }

    private fun loadDraftData() {
        /**
         * Restore the saved draft, if one was passed in
         */
        val draftJson = intent.getStringExtra("draftItem")
        if (draftJson != null && draftJson.trim { it <= ' ' }.isNotEmpty()) {
            archive = CommonClass.fromJSon(ArchiveModel::class.java, draftJson)
        }

        // noticeModel must already be set by initNoticeModel; this throws if it is still null.
        survey = noticeModel!!.survey

        // For a center notice, every class counts as selected and a single "nursery" label stands
        // in for the list of names.
        if (noticeModel != null && noticeModel?.isCenterNotice()!!) {

            allClassesSelected = true

            if (InfoManager.amINursery()) {
                selectedClasses.addAll(InfoManager.mNewClassList.map { it.id })
                classNameList.add(resources.getString(resourceHelper.getResId(R.string.notice_type_nursery)))
            } else if (InfoManager.getMyClassNo() != -1.toLong()) {
                selectedClasses.add(InfoManager.getMyClassNo())
                classNameList.add(resources.getString(resourceHelper.getResId(R.string.notice_type_nursery)))
            }
        } else {
            when {
                noticeModel != null && noticeModel?.cls != null -> {
                    selectedClasses.add(noticeModel!!.cls)
                }
                noticeModel?.classes_to != null -> {
                    selectedClasses.addAll(noticeModel!!.classes_to)
                }
            }

            // An explicit iterator is needed because removing from selectedClasses inside a
            // for-each loop would throw ConcurrentModificationException.
            val iterator = selectedClasses.iterator()
            while (iterator.hasNext()) {
                //If cannot find class name to the ClassIds then just remove emit from List
                //In this case using iterator for remove item
                val classId = iterator.next()
                // addAll returns false when no class in mNewClassList matches the id, so unknown
                // ids are dropped and classNameList stays aligned with selectedClasses only for
                // the ids that have names.
                if (classNameList.addAll(InfoManager.mNewClassList.filter { it.id == classId }.map { it.name }).not()) {
                    iterator.remove()
                }
            }
        }
    }

    private fun setupSingleClassMode() {
        // Handle UI if we use single Class
        if (InfoManager.getAttributesCenter().useSingleClass) {
            binding.includedSelectClassedLayout.layoutSelectClasses.visibility = View.GONE
            binding.div1.visibility = View.GONE
            allClassesSelected = true
            selectedClasses.addAll(InfoManager.mNewClassList.map { it.id })
        }
    }

    private fun lockPollEditing() {
        updateUISelectClassesLayout(false)
        // Subject editing is locked by removing the key listener as well as disabling the field.
        binding.includedSubjectWithContentLayout.apply {
            edtSubject.keyListener = null
            edtSubject.isEnabled = false

            lblCallRecentPoll.visibility = View.GONE
            edtSubject.setTextColor(this@PollWriteActivity.getCompatColor(R.color.gray_6_5))
        }
        binding.includedTabWithRecyclerviewLayout.layoutType.visibility = View.GONE

        // Only runs when the last option row has type -1, so an empty option list would make
        // itemCount - 1 negative; callers rely on at least one row existing.
        contentAdapter.takeIf { it.get(it.itemCount - 1)!!.type == -1 }?.let { adapter ->
            adapter.remove(adapter.itemCount - 1)
            if (!isNewPost() && noticeModel?.isStartedPoll() == true) {
                // Drop the trailing option too when it was left blank
                val content = adapter.get(adapter.itemCount - 1)!!.content
                if (content == null || content.trim { it <= ' ' }.isEmpty()) {
                    adapter.remove(adapter.itemCount - 1)
                }
            }
            adapter.notifyDataSetChanged()
        }

        // Result visibility, multiple choice and signature cannot change once the poll is locked;
        // the labels are greyed to match.
        binding.includedPollBottomLayout.apply {
            lblWayToShowResult.isEnabled = false
            switchMultiChoose.isEnabled = false
            switchSign.isEnabled = false

            wayToShowResultTextView.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n50))
            lblWayToShowResult.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n200))
            lblMultiChoose.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n50))
            lblSign.setTextColor(this@PollWriteActivity.getCompatColor(R.color.n50))
        }
    }

    private fun setupAdapters() {
        previewAdapter = EditablePreviewRecyclerAdapter(
            this,
            binding.includedLayoutPhotoSelector.previewList
        ) { currentImageNumber: Int, itemRemoved: Boolean ->
            with(binding.includedLayoutPhotoSelector) {
                root.setVisibleIf(attachmentAllowed)
                // Hide tab select show all button - if count = 0, and if count = 1 and item remove
                lblShowAll.visibility =
                    if (currentImageNumber > 0 && !(currentImageNumber == 1 && itemRemoved)) View.VISIBLE else View.GONE

                // Shows the count against a limit of 50, for example "3/50".
                lblItemCount.text = String.format(
                    Locale.getDefault(), "%d/%d", currentImageNumber, 50
                )
            }
        }
        (previewAdapter as EditablePreviewRecyclerAdapter).init(
            noticeModel?.attached_images,
            noticeModel?.attached_video,
            50
        )

        attachedFileManager =
            ActivityFileAttacher(this, this)

        attachmentAdapter = FileListAdapter(
            this, true,
            object : FileListAdapter.OnEditableFileListener {
                override fun onFilesCountChanged(fileCount: Int) {
                    // Count updates can arrive while the activity is finishing, when the binding
                    // views should no longer be touched.
                    if (isFinishing) return

                    binding.includedLayoutPreviewFiles.previewFilesCountTextView.text =
                        String.format(Locale.getDefault(), "%d/%d", fileCount, 5)
                }

                override fun onFileAddButtonClick() {
                    if (attachedFileManager != null) {
                        attachedFileManager!!.showFilePicker()
                    }
                    // A new post and an edit report different analytics events; other cases report
                    // none.
                    if (isNewPost()) {
                        AnalyticsTrackers.reportEvent(trackScreenName, "공지사항_투표작성_추가하기")
                    } else if (isEditMode) {
                        AnalyticsTrackers.reportEvent(trackScreenName, "공지사항_투표수정_추가하기")
                    }
                }
            }
        )
        // Seeds the list with the notice's existing attachments, which may be null for a fresh
        // notice.
        attachmentAdapter!!.init(noticeModel?.attached_files)

        with(binding.includedLayoutPreviewFiles.previewFilesRecyclerView) adapter@ {
            adapter = attachmentAdapter
        }

        binding.includedLayoutPreviewFiles.previewFilesRecyclerView.layoutManager = WrapLinearLayoutManager(this)
    }
    //endregion
}
