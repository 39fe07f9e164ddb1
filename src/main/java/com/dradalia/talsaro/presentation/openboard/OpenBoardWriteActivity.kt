/*
 * Runs a screen for writing a new open-board post or editing an existing one: a title, body text,
 * recipient classes, and image or video attachments. onCreate picks the starting post from one of
 * three places: the "board_item" intent extra, the saved instance state, or a stored unsent draft.
 * It then fills the recipient lists, the preview adapter and the form, and snapshots the form into
 * draftModel. onBackPressed compares fresh form data against that snapshot to decide whether to
 * ask before leaving. Sending goes through validateValues, an optional grammar recommendation
 * popup and SendingTypeWritingController, which calls back into the UploadInterface overrides such
 * as getModel and updateGatheringData.
 */
package com.dradalia.talsaro.presentation.openboard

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
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.openboard.OpenBoardModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CompletionListener
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.GuidePagerDialog
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.ItemSelectDialog
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.data.KidsPreferences
import imageloader.ImageCache
import imageloader.ImageFetcher
import logging.AppLog
import app.databinding.ActivityOpenBoardWriteBinding
import app.databinding.ItemClassBinding
import repository.ClassApi
import app.network.api.RequestAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Serves as its own click listener for the copy, spell check, show-all and class selection views.
 * It is also the UploadInterface handed to SendingTypeWritingController in
 * initSendingTypeController. classIdList holds recipient class ids and classNames holds the chip
 * labels. When all classes are selected, classNames holds a single "all" label while classIdList
 * may hold many ids, so the two lists are index-aligned only for individual selections.
 */
class OpenBoardWriteActivity : OpenBoardWriteHiltActivity(), View.OnClickListener, SendingTypeWritingController.UploadInterface<OpenBoardModel> {
    private lateinit var binding: ActivityOpenBoardWriteBinding
    /**
     * Set to true only by loadDraftOrNew when a stored unsent draft parses. While it is true,
     * onCreate keeps the empty-form snapshot in draftModel, so leaving a restored draft always
     * counts as a change.
     */
    private var isDraftRestored = false
    /**
     * Set to true when the post arrives through the "board_item" extra. It suppresses the guide
     * popup and the sending type tooltip, and for edits it switches the confirm menu title to
     * "finish".
     */
    private var isFromBoardItem = false

    @Inject
    lateinit var classRepository: ClassApi

    @Inject
    lateinit var requestClassChildUseCase: RequestAction

    /**
     * When true, the chip list shows one "all" row, and updateGatheringData sends null classes_to
     * instead of the id list.
     */
    private var isAllClassSelected = false

    /**
     * chooserType and mTempPhotoPath are only carried through onSaveInstanceState and
     * onRestoreInstanceState in this class.
     */
    private var chooserType = 0

    private var mTempPhotoPath: String? = null

    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var mImageFetcher: ImageFetcher? = null
    /**
     * Set by send after GrammarDialog is shown, so the next confirm tap goes on to sending instead
     * of showing the popup again.
     */
    private var grammarPopupShown =
        false /* 맞춤법 권장 팝업 중복 노출 방지 */
    /**
     * Parsed from the "draftItem" extra in initClassSelection. hasNormalArchive, getModel and
     * getUnsentData all read it to treat the post as coming from a stored archive.
     */
    private var archiveModel: ArchiveModel? = null
    /**
     * Updated by the SendingTypeLayout listener. Values 1 and 2 pick the save and reservation menu
     * titles, and 2 also makes validateValues require a scheduled time.
     */
    private var sendingType = 0


    /* 예약 알림장 발송 */
    private lateinit var scheduleDialog: ScheduleSettingDialog
    /**
     * Created in initializeData, which must run after openBoardItem and archiveModel are settled,
     * because the controller receives both at construction.
     */
    private lateinit var sendingTypeController: SendingTypeWritingController


    /**
     * Reassigned several times during onCreate. It is guaranteed non-null before initializeData
     * runs, which initSendingTypeController, getBoardTitle and onSaveInstanceState rely on through
     * !!.
     */
    private var openBoardItem: OpenBoardModel? = OpenBoardModel()

    // 수정확인용
    private val draftModel = OpenBoardModel()

    /**
     * Adapter for the horizontal recipient chips. With ids [3, 8, 12] selected it shows three
     * rows; with all classes selected it shows one row no matter how many ids are held.
     */
    inner class ClassListAdapter : RecyclerView.Adapter<ClassViewHolder>() {
        override fun getItemCount(): Int {
            return if (isAllClassSelected) 1 else classIdList.size
        }

        override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
            // The holder reads its own layoutPosition instead of the passed position, so binding
            // always uses the holder's current place.
            holder.onBindViewHolder(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassViewHolder {
            val view = layoutInflater.inflate(R.layout.item_class, parent, false)
            return ClassViewHolder(view)
        }

        // Item ids simply equal positions.
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    /**
     * Binds one recipient chip and handles taps on it. Whether a chip stays tappable depends on
     * the post state checked in onBindViewHolder.
     */
    inner class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemClassBinding = ItemClassBinding.bind(itemView)

        /**
         * Tapping a chip while all classes are selected clears the whole selection and returns to
         * the prompt state. Otherwise the tapped label is looked up in classNames, and the same
         * index is removed from both lists, which relies on the two lists being in the same order.
         * Removal is allowed only for new posts, and removing the last id shows the prompt state
         * again.
         */
        private fun onItemClick(
            activity: OpenBoardWriteActivity,
            binding: ItemClassBinding,
            v: View,
        ) {
            if (activity.isAllClassSelected) {
                activity.isAllClassSelected = false
                activity.classNames.clear()
                activity.classIdList.clear()
                activity.updateUISelectClassesLayout(true)
            } else {
                // The lookup is by displayed text, so when two classes share a name, the first
                // entry with that name is the one removed.
                val pos = activity.classNames.indexOf(binding.lblClassName.text.toString())

                if (activity.isNewPost() && pos != -1 && pos < activity.classNames.size) {
                    activity.classNames.removeAt(pos)
                    activity.classIdList.removeAt(pos)

                    if (activity.classIdList.isEmpty()) {
                        activity.updateUISelectClassesLayout(true)
                    }
                }
            }

            // A full refresh is needed because the item count may have changed, for example from 1
            // to 0 or to a different number of rows.
            activity.classAdapter.notifyDataSetChanged()
        }

        init {
            // The listener is set once per holder and acts on whichever label the holder is
            // currently bound to.
            binding.layoutClassName.setOnClickListener { onItemClick(this@OpenBoardWriteActivity, binding, it) }
        }

        /**
         * Locks a chip: gray text, no compound drawables, and no click handling.
         */
        private fun resetClassItem() {
            binding.lblClassName.setTextColor(getCompatColor(R.color.gray_6))
            binding.lblClassName.setCompoundDrawables(null, null, null, null)
            binding.layoutClassName.isClickable = false
        }

        /**
         * Sets the label, then decides whether to lock the chip. Edits always reach
         * resetClassItem. New posts are locked only when hasNormalArchive is true and
         * openBoardItem.isRestored is exactly false; in every other case the method returns early
         * and leaves the chip as it is.
         */
        fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val position = holder.layoutPosition
            // Guards against binding a holder that is not laid out at a real position.
            if (position == RecyclerView.NO_POSITION) {
                return
            }

            if (isAllClassSelected) {
                binding.lblClassName.text =
                    resources.getString(R.string.open_board_receiver_all_type)
            } else {
                // classNames can be shorter than classIdList, for example after
                // restoreFromSavedState fills only ids. Without this check the index would
                // overflow, and the label is left unchanged instead.
                if (classNames.size > position) {
                    binding.lblClassName.text = classNames[position]
                }
            }

            if (isNewPost()) {
                if (!hasNormalArchive()) {
                    return
                }

                val openBoardModel = openBoardItem
                // Returns when the item is missing or when isRestored is null or true; only an
                // explicit false continues to the lock.
                if (openBoardModel == null || openBoardModel.isRestored != false) {
                    return
                }
            }

            resetClassItem()
        }
    }

    /**
     * Recipient class ids, used for validation, for the dialogs' checked state and for classes_to
     * in updateGatheringData.
     */
    private val classIdList = ArrayList<Long>()
    private val classNames = ArrayList<String>()

    /**
     * Created at field initialization and attached to the RecyclerView in initPreviewAdapter.
     */
    private val classAdapter = ClassListAdapter()

    /**
     * Drives the confirm menu item's enabled state in onPrepareOptionsMenu.
     */
    private var sendEnabled = true

    /**
     * The order of steps matters. The post source and class selection are decided first, then the
     * controller and schedule dialog, then views, the preview adapter and the form text. Only
     * after that is the change-detection snapshot taken.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOpenBoardWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Stops all setup if the activity is already finishing after the base onCreate.
        if (isFinishing) {
            return
        }

        initImageLoader()

        // Resets any model a previous creation left behind before choosing the real source.
        openBoardItem = OpenBoardModel()

        if (savedInstanceState == null) {
            // An existing post passed as JSON in "board_item". When the extra is missing or fails
            // to parse, the result is null and the draft path below is taken.
            openBoardItem = CommonClass.fromJSon(
                OpenBoardModel::class.java,
                intent.getStringExtra("board_item")
            )

            if (openBoardItem == null) {
                loadDraftOrNew()
            } else { //나머지경우.
                this.isFromBoardItem = true

                // The received post is first checked for damaged attachments, then its recipients
                // are resolved against the cached class list.
                showDamagedAttachmentDialog(openBoardItem)
                initClassSelection()
            }

            // 수정일 경우 Toast 표시
            if (!isNewPost()) {
                // Edits get a toast, because no push goes out when a post is modified.
                showAlertToast(R.string.no_push_in_case_modify)
            }
        } else {
            // Recreation after process or configuration loss uses the JSON written by
            // onSaveInstanceState instead of the intent.
            restoreFromSavedState(savedInstanceState)
        }

        // mNewClassList 가 비어 있으면 api를 통해 다시 채워줌.
        if (InfoManager.mNewClassList.size <= 0) {
            // Refreshes the cached class list when it is empty. The class matching above has
            // already run against the list as it stood at that moment.
            apiClassList()
        }

        // Guarantees a non-null model for the !! uses that follow, starting with
        // initSendingTypeController.
        if (openBoardItem == null) {
            openBoardItem = OpenBoardModel()
        }

        // 공통 모델 초기화
        initializeData()

        // setupViews attaches textWatcher before fillFormFields sets the text. That way the copy
        // and spell check button states update from the initial content.
        setupViews()
        initPreviewAdapter()
        fillFormFields()
        updateSpellCheckButton()

        // 임시 저장 데이터를 복원한 경우는 비교 기준을 갱신하지 않음.
        if (!isDraftRestored) {
            // The snapshot is taken after the form is filled. Backing out of an untouched edit
            // then compares equal and leaves without a dialog.
            updateGatheringData(draftModel)
        }

        // The "alarmcenter" extra defaults to true when absent and is passed to the request with
        // an empty completion callback.
        apiCoroutineScope.launch {
            val siren = intent.getBooleanExtra("alarmcenter", true)
            requestClassChildUseCase.request(siren) {}
        }

        RemoteConfigManager.refreshRemoteConfig()

        setTiaraPageInfo("openboardWrite", "openboard")
        showGuideDialog()
        // Media shared into the app through the intent is added to the preview once the adapter
        // exists; onNewIntent repeats this for later shares.
        attachSharedPictures(previewAdapter)
        attachSharedVideos(previewAdapter)
    }

    /**
     * Ignores null files and a missing adapter; otherwise it adds the file and refreshes the
     * "n/50" counter.
     */
    fun addFileToPreview(fi: FileBase?) {
        val adapter = previewAdapter
        if (adapter != null && fi != null) {
            adapter.add(fi)
            updatePreviewCount()
        }
    }

    /**
     * Has a side effect: when the stored count is below 1 and the post qualifies, it stores count
     * + 1 and returns true. Example: count 0 becomes 1 and the method returns true; every later
     * call sees 1 and returns false. Posts that do not qualify leave the count untouched, so the
     * popup stays available for a later qualifying post.
     */
    private fun shouldShowGuidePopup(): Boolean {
        // 한번만 노출되는 부분에 대해서 체크
        val sharedPrefs = KidsPreferences.getInstance()
        val showCount = sharedPrefs.getInt("shown_open_board_guide_popup_count_archive", 0)
        if (showCount < 1) {
            if (isNewPost() && !hasNormalArchive() && !InfoManager.isTrial() && !isFromBoardItem) {
                sharedPrefs.putInt("shown_open_board_guide_popup_count_archive", showCount + 1).apply()
                return true
            }
        }
        return false
    }

    /**
     * Sets up the thumbnail fetcher with twice as many parallel threads as CPU cores, for example
     * 8 threads on a 4-core device. It uses a disk-backed "fast_thumbs" cache.
     */
    private fun initImageLoader() {
        mImageFetcher = ImageFetcher(baseContext)
        mImageFetcher!!.setParallelThreadedExecution(DeviceUtil.getNumCores() * 2)

        val cacheParams = ImageCache.ImageCacheParams(
            baseContext, "fast_thumbs"
        )
        // The in-memory cache is turned off, so only the other cache layers serve thumbnails.
        cacheParams.memoryCacheEnabled = false

        cacheParams.total_images_in_phone =
            mImageFetcher!!.getTotalNoOfImagesInPhone(this)

        mImageFetcher!!.setImageCache(cacheParams)
    }

    /**
     * Rebuilds recipients from the saved post. Center posts get every cached class id for nursery
     * users, or the user's own class otherwise, plus one "all" label. Other posts get only the ids
     * from classes_to. Unparseable state falls back to an empty model.
     */
    private fun restoreFromSavedState(savedInstanceState: Bundle) {
        openBoardItem = CommonClass.fromJSon(
            OpenBoardModel::class.java,
            savedInstanceState.getString("mOpenBoardItem")
        )
        if (openBoardItem != null) {
            if (openBoardItem!!.isCenterPost()) {
                if (InfoManager.amINursery()) {
                    for (classModel in InfoManager.mNewClassList) {
                        classIdList.add(classModel.id)
                    }
                } else {
                    val classModel = InfoManager.getMyClass()
                    classModel?.id?.let { classIdList.add(it) }
                }

                classNames.add(resources.getString(R.string.open_board_receiver_all_type))
            } else {
                // No names are added here, so chips for these ids keep whatever label their view
                // already had.
                if (openBoardItem!!.classes_to != null) classIdList.addAll(openBoardItem!!.classes_to)
            }
        } else {
            openBoardItem = OpenBoardModel()
        }
    }

    /**
     * The baseline snapshot is taken before any draft text reaches the form, so draftModel
     * reflects an empty form. Any restored draft therefore differs from it on back press.
     */
    private fun loadDraftOrNew() {
        updateGatheringData(draftModel)

        this.isDraftRestored = false

        val loadObj = loadUnsentData2()

        if (loadObj == null) {
            openBoardItem = OpenBoardModel()
        } else {
            openBoardItem = loadObj
            this.isDraftRestored = true
        }

        // Starts in the prompt state, with no recipients shown as chosen.
        updateUISelectClassesLayout(true)
    }

    /**
     * Resolves recipients for a post passed in through the intent. Restored posts keep no
     * selection. Center posts select all classes. Otherwise ids are gathered from to_class, cls
     * and classes_to and kept only when they appear in the cached class list.
     */
    private fun initClassSelection() {
        // 임시 보관함에서 불러온 경우 보관 모델 복원
        val draftItem = intent.getStringExtra("draftItem")

        // The trim treats every char up to and including the space as whitespace, so a blank or
        // control-only extra is ignored.
        if (draftItem != null && draftItem.trim { it <= ' ' }.isNotEmpty()) {
            archiveModel = CommonClass.fromJSon(ArchiveModel::class.java, draftItem)
        }

        if (openBoardItem != null && openBoardItem!!.isRestored == true) {
            return
        }

        if (openBoardItem != null && openBoardItem!!.isCenterPost()) {
            isAllClassSelected = true

            if (InfoManager.amINursery()) {
                for (classModel in InfoManager.mNewClassList) {
                    classIdList.add(classModel.id)
                }

                classNames.add(resources.getString(R.string.open_board_receiver_all_type))
            } else {
                // getMyClassNo returns -1 when there is no own class; then nothing is selected,
                // and the all flag stays set with empty lists.
                if (InfoManager.getMyClassNo() != -1L) {
                    classNames.add(resources.getString(R.string.open_board_receiver_all_type))
                    classIdList.add(InfoManager.getMyClassNo())
                }
            }
        } else {
            if (openBoardItem != null && openBoardItem!!.to_class != null) {
                classIdList.add(openBoardItem!!.to_class.toLong())
            }
            if (openBoardItem != null && openBoardItem!!.cls != null) {
                classIdList.add(openBoardItem!!.cls.toLong())
            }
            if (openBoardItem != null && openBoardItem!!.classes_to != null) {
                classIdList.addAll(openBoardItem!!.classes_to)
            }

            // Filters the ids in place. Example: ids [7, 9] with a cached list containing only 7
            // named "Sun" leaves ids [7] and names ["Sun"]. An id is kept, and its name appended,
            // only if it matches a cached class.
            val itr = classIdList.iterator()
            while (itr.hasNext()) {
                val cioId = itr.next()
                var isMatchedClass = false
                for (classModel in InfoManager.mNewClassList) {
                    val id = classModel.id
                    if (id != null && cioId == id) {
                        classNames.add(classModel.name)
                        isMatchedClass = true
                    }
                }

                // Removes through the iterator so the list can shrink while it is being walked.
                if (!isMatchedClass) {
                    itr.remove()
                }
            }
        }
    }

    /**
     * Builds the attachment preview with a 50-file cap. The callback shows "show all" for any
     * non-empty set except a single video: one video hides it, while one image or two files show
     * it. It also writes the "count/50" label.
     */
    private fun initPreviewAdapter() {
        val mPreviewList = binding.layoutPreview.previewList
        val mCallback: (Int, Boolean) -> Unit = { previewCount, hasVideo ->
            binding.layoutPreview.lblShowAll.visibility =
                if (previewCount > 0 && !(previewCount == 1 && hasVideo)) View.VISIBLE else View.GONE

            binding.layoutPreview.lblItemCount.text = String.format("%d/%d", previewCount, 50)
        }

        previewAdapter = EditablePreviewRecyclerAdapter(this, mPreviewList, mCallback)
        // Seeds the adapter with the model's existing images and video so edits and drafts show
        // their attachments.
        previewAdapter!!.init(
            openBoardItem?.attached_images,
            openBoardItem?.attached_video, 50
        )

        // Recipient chips scroll horizontally and share classAdapter with the selection logic.
        binding.includedSelectClasses.recyclerViewClasses.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.includedSelectClasses.recyclerViewClasses.adapter = classAdapter
    }

    /**
     * Sets the toolbar title by new versus edit and locks recipient selection where it must not
     * change. Edits are always locked; new posts are locked only when they come from a normal
     * archive and already have recipients.
     */
    private fun setupViews() {
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            if (isNewPost()) R.string.open_board_new else R.string.open_board_edit, 2
        )
        if (isNewPost()) {
            if (hasNormalArchive() && classIdList.isNotEmpty()) {
                disableSelectClassesLayout()
            }
        } else {
            invalidateOptionsMenu()
            // Edits hide the sending type row because it does not apply to changing an existing
            // post.
            hideSendingTypeLayout()
            disableSelectClassesLayout()
        }

        binding.edtContent.addTextChangedListener(textWatcher)
        binding.btnCopy.setOnClickListener(this)
        // The tag records whether the content came back corrected from the grammar check.
        // textWatcher and onActivityResult read and write it as a Boolean.
        binding.btnSpellCheck.tag = false
        binding.btnSpellCheck.setOnClickListener(this)
        binding.layoutPreview.lblShowAll.setOnClickListener(this)
        binding.includedSelectClasses.layoutSelectClasses.setOnClickListener(this)
        binding.includedSelectClasses.lblSelectClasses.text =
            getString(R.string.open_board_select_receiver)
        binding.includedSelectClasses.btnSelectClasses.setOnClickListener(this)
    }

    /**
     * Depends only on is_normal being present, not on its value, so an archive with is_normal
     * false also counts.
     */
    private fun hasNormalArchive(): Boolean {
        return archiveModel?.is_normal != null
    }

    private fun hideSendingTypeLayout() {
        binding.layoutSendingTypeRoot.visibility = View.GONE

        // Clears the margins the hidden sending type row had reserved. The cast requires the
        // form's parent to be a FrameLayout.
        val params = binding.layoutOpenBoardWrite.layoutParams as FrameLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)

        binding.layoutOpenBoardWrite.layoutParams = params
    }

    private fun disableSelectClassesLayout() {
        binding.includedSelectClasses.lblSelectClasses.visibility = View.GONE
        binding.includedSelectClasses.btnSelectClasses.visibility = View.GONE
        binding.includedSelectClasses.btnSelectClasses.isClickable = false
        binding.includedSelectClasses.layoutSelectClasses.isClickable = false
    }

    /**
     * Both dialogs report through one callback. It replaces the whole selection, switches between
     * the prompt and chosen states, and rebuilds names from the cached class list. An id missing
     * from that list gets no name, so the id and name lists can differ in length.
     */
    private fun showSelectClassDialog() {
        val callback: (ArrayList<Long>, Boolean) -> Unit = { selectedClassList, isAllClassSelected ->
            this.isAllClassSelected = isAllClassSelected

            this.classIdList.clear()
            this.classNames.clear()

            if (selectedClassList.isNotEmpty()) {
                this.classIdList.addAll(selectedClassList)

                updateUISelectClassesLayout(false)
            } else {
                updateUISelectClassesLayout(true)
            }

            for (classNo in this.classIdList) {
                for (classModel in InfoManager.mNewClassList) {
                    if (classNo == classModel.id) {
                        this.classNames.add(classModel.name)
                    }
                }
            }

            this.classAdapter.notifyDataSetChanged()
        }

        when {
            // Nursery users get a multi-select class dialog; everyone else gets a two-option
            // own-class/all choice.
            InfoManager.amINursery() -> {
                showNurserySelectDialog(callback)
            }
            else -> {
                showTeacherClassDialog(callback)
            }
        }
    }

    /**
     * Each row pairs a title string with its description: the first row is "all classes", the
     * second "each class".
     */
    private fun showNurserySelectDialog(callback: (ArrayList<Long>, Boolean) -> Unit) {
        // 전체, 개별 선택
        val descArray = arrayOf(
            intArrayOf(
                R.string.open_board_type_select_all_class,
                R.string.open_board_select_receiver_all_desc,
            ),
            intArrayOf(
                R.string.open_board_select_receiver_each_class,
                R.string.open_board_select_receiver_each_class_desc,
            ),
        )

        // Passes the current checked state, the all flag and whether the country code is "kr". The
        // dialog's selection is copied into a fresh list before reaching the callback.
        ClassSelectDialog.showOpenBoard(
            this, buildCheckedClassList(), isAllClassSelected, descArray, InfoManager.isEqualCountryCode("kr")
        ) { selectedClassList, isAllSelected ->
            callback(ArrayList(selectedClassList), isAllSelected)
        }
    }

    /**
     * Index 0 is the user's own class and index 1 is all classes, so the preselected index follows
     * isAllClassSelected. A blank or missing name is replaced by an empty string in the first
     * label.
     */
    private fun showTeacherClassDialog(callback: (ArrayList<Long>, Boolean) -> Unit) {
        val teacher = InfoManager.getClassTeacherAndParents()

        val items = arrayOf(
            getString(
                R.string.open_board_type_teacher_our_class,
                if (teacher != null && teacher.name != null && teacher.name!!.trim { it <= ' ' }.isNotEmpty()) teacher.name!! else ""
            ),
            getString(R.string.open_board_type_select_all_class)
        )

        // 개별, 전체
        val descItems = arrayOf(
            getString(R.string.open_board_select_receiver_each_class_desc),
            getString(R.string.open_board_select_receiver_all_desc)
        )

        val index = if (isAllClassSelected) 1 else 0

        ItemSelectDialog.showOpenBoard(this, items, descItems, index) { position ->
            val selectedClassList = ArrayList<Long>()
            // The selection is always just the teacher's id, when present, with the all flag taken
            // from the chosen row. A missing id yields an empty list, which puts the layout back
            // in the prompt state.
            teacher?.id?.let { selectedClassList.add(it) }
            callback(selectedClassList, position == 1)
        }
    }

    /**
     * Writes the label as "count/50", for example "3/50" for three files. A missing adapter shows
     * 0.
     */
    private fun updatePreviewCount() {
        binding.layoutPreview.lblItemCount.text = String.format(
            "%d/%d",
            previewAdapter?.allFileCount ?: 0,
            50
        )
        previewAdapter?.notifyDataSetChanged()
    }

    /**
     * Uses the same conditions as the guide popup, without the shown counter.
     */
    private fun showSendingTypeTooltip() {
        if (isNewPost() && !hasNormalArchive() && !InfoManager.isTrial() && !isFromBoardItem) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    /**
     * The flag from shouldShowGuidePopup is computed here, which also updates the stored counter.
     * The tooltip check runs when the dialog reports completion.
     */
    private fun showGuideDialog() {
        GuidePagerDialog.show(this@OpenBoardWriteActivity, 3, shouldShowGuidePopup(), object : CompletionListener {
            override fun onCompleted() {
                showSendingTypeTooltip()
            }
        })
    }

    /**
     * Both objects depend on state decided earlier in onCreate, so this must not run before
     * openBoardItem is non-null.
     */
    private fun initializeData() {
        // 전송 타입 컨트롤러 초기화
        initSendingTypeController()

        // 예약 발송 다이얼로그 생성 및 콜백 설정
        initScheduleDialog()
    }

    /**
     * Any failure while reading or parsing the stored draft is logged and treated as no draft.
     */
    private fun loadUnsentData2(): OpenBoardModel? {
        return try {
            val jsonString = loadUnsentData()
            AppLog.d(TAG, "restoreUnsentData, jsonString:$jsonString")
            CommonClass.fromJSon(OpenBoardModel::class.java, jsonString)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A missing model counts as a new post.
     */
    private fun isNewPost() : Boolean {
        return openBoardItem?.isNewPost() ?: true
    }

    /**
     * Setting the content fires textWatcher, which updates the copy and spell check buttons.
     */
    private fun fillFormFields() {
        binding.edtSubject.setText(openBoardItem?.title)
        binding.edtContent.setText(openBoardItem?.content)
        binding.edtContent.setHint(R.string.open_board_content_hint)
    }

    private fun updateSpellCheckButton() {
        // Status 0 for content of at most 1 char, otherwise 1. Outside Korea the button is hidden
        // entirely.
        binding.btnSpellCheck.setStatus(if (binding.edtContent.length() <= 1) 0 else 1)

        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }
    }

    /**
     * Marks each cached class as checked when its id is in classIdList. ArrayList.clone copies
     * only the list, so the checked flags are written onto the same ClassModel objects that
     * InfoManager.mNewClassList holds.
     */
    private fun buildCheckedClassList(): ArrayList<ClassModel> {
        val newClassList = InfoManager.mNewClassList.clone() as ArrayList<ClassModel>

        for (classModel in newClassList) {
            classModel.checked = false
            if (classIdList.isNotEmpty()) {
                for (selId in classIdList) {
                    if (classModel.id == selId) {
                        classModel.checked = true
                        break
                    }
                }
            }
        }

        return newClassList
    }

    /**
     * Callers pass true when no recipients are chosen, which shows the prompt label and red
     * button. They pass false once some are chosen, which hides the label and uses the class
     * button shape.
     */
    fun updateUISelectClassesLayout(isSelectedAll: Boolean) {
        val layoutSelectClasses = binding.includedSelectClasses
        if (isSelectedAll) {
            layoutSelectClasses.lblSelectClasses.visibility = View.VISIBLE
            layoutSelectClasses.lblSelectClasses.text =
                getString(R.string.open_board_select_receiver)
            layoutSelectClasses.btnSelectClasses
                .setBackgroundResource(R.drawable.button_rounded_kidsnotered)
        } else {
            layoutSelectClasses.lblSelectClasses.visibility = View.GONE
            layoutSelectClasses.btnSelectClasses
                .setBackgroundResource(R.drawable.shape_notice_select_class_button)
        }

        // Edits always end up with the selector hidden and unclickable, whatever the argument.
        if (!isNewPost()) {
            layoutSelectClasses.btnSelectClasses.visibility = View.GONE
            layoutSelectClasses.layoutSelectClasses.isClickable = false
            layoutSelectClasses.btnSelectClasses.isClickable = false
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////
    // overrides
    /////////////////////////////////////////////////////////////////////////////////////
    override fun getTargetScheduledKey(): String = "bbs_schedule"

    override fun getTargetDraftKey(): String = "bbs_draft"

    override fun getOriginPaths(): HashMap<String, String>? {
        return null
    }

    override fun getStoreSentLastOption(): HashMap<String, Any>? {
        return null
    }

    /**
     * Result types 3101 and 3104, the same values getWriteTargetApi and getModifyTargetApi return,
     * use the live openBoardItem. Any other type wraps it in a new "bbs" ArchiveModel. That model
     * reuses the existing archive's id, modified value and is_normal when hasNormalArchive is
     * true, and types 2501 and 2502 also copy the scheduled time when one is set.
     */
    override fun getModel(resultType: Int): BoardModel {
        val boardModel: BoardModel
        if (resultType == 3101 || resultType == 3104
        ) {
            if (openBoardItem == null) {
                openBoardItem = OpenBoardModel()
            }

            boardModel = openBoardItem!!
        } else {
            val archiveModel = ArchiveModel()
            boardModel = archiveModel

            if (hasNormalArchive()) {
                boardModel.id = this.archiveModel?.id
                boardModel.modified = this.archiveModel?.modified
                archiveModel.is_normal = this.archiveModel?.is_normal
            }

            archiveModel.openBoardObject = openBoardItem
            archiveModel.type = "bbs"
            if (resultType == 2501 || resultType == 2502) {
                val scheduledTime = binding.layoutSendingTypeRoot.getScheduledTime()
                if (scheduledTime != null) {
                    archiveModel.scheduled = scheduledTime.time
                }
            }
        }

        return boardModel
    }

    /**
     * Taps are ignored while finishing or while a progress dialog is shown.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }

        if (v === binding.btnCopy) {
            MyApp.copyToClipboard(this, binding.edtContent.text.toString())
        } else if (v === binding.layoutPreview.lblShowAll) {
            // Opens the full preview with the images as JSON. Its result comes back as request
            // code 5 and replaces the image list in onActivityResult.
            val intent = Intent(this, EditablePreviewActivity::class.java)
            intent.putExtra("images", CommonClass.toArrayJson(previewAdapter?.images))
            val imageCount = previewAdapter?.images?.size ?: 0
            intent.putExtra("imageCount", imageCount)
            startActivityForResult(intent, 5)
        } else if (v === binding.includedSelectClasses.layoutSelectClasses || v === binding.includedSelectClasses.btnSelectClasses) {
            if (!isNewPost()) {
                showAlertToast(R.string.cant_change_class_already_selected)
                return
            }

            // Tapping the layout opens the dialog only when nothing is chosen yet; tapping the
            // button always opens it.
            if (v === binding.includedSelectClasses.btnSelectClasses || this.classIdList.isEmpty()) {
                showSelectClassDialog()
            }
        } else if (v === binding.btnSpellCheck && binding.btnSpellCheck.isShown &&
            InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            // The grammar check needs at least 2 chars. Its result comes back as request code 500.
            if (binding.edtContent.text.length >= 2) {
                val intent = Intent(this@OpenBoardWriteActivity, GrammarCheckActivity::class.java)
                intent.putExtra("content", binding.edtContent.text.toString())
                intent.putExtra("fromActivity", intent.javaClass.simpleName)
                startActivityForResult(intent, 500)
            }
        }
    }

    /**
     * Handles the result in three passes. Request 500 with custom result codes 501 to 505 adds
     * attachments or shows an error. A RESULT_OK for request 500 applies a grammar correction. A
     * RESULT_OK for request 5 replaces the image list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            500 -> {
                // RESULT_CANCELED is 0 and only refreshes the preview. RESULT_OK is -1, so it
                // enters this block but matches no case and is handled by the second pass.
                if (resultCode != 0) {
                    when (resultCode) {
                        501 -> {
                            val image = CommonClass.fromJSon(
                                ImageInfo::class.java,
                                data!!.getStringExtra("image")
                            )

                            closeProgress()

                            if (image != null) {
                                val currentPhotoSize = previewAdapter?.calculateToUploadPhotoSize(image) ?: 0.0

                                // The add runs inside the dialog's callback, so the image is added
                                // only once the size check or the user allows it.
                                WifiAlertDialog.showIfNecessary(this, currentPhotoSize, R.string.upload) {
                                    addFileToPreview(image)
                                }
                            }
                        }

                        502 -> {
                            // The TypeToken gives the generic list type for parsing;
                            // filterIsInstance drops nulls and anything that is not an ImageInfo.
                            val imageType = object : TypeToken<ArrayList<ImageInfo?>?>() {}.type
                            @Suppress("UNCHECKED_CAST")
                            val images = (CommonClass.fromArrayJson(
                                imageType, data!!.getStringExtra("multi")
                            ) as? ArrayList<*>)?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>

                            if (!images.isNullOrEmpty()) {
                                val currentPhotoSize =
                                    previewAdapter?.calculateToUploadPhotoSize(images) ?: 0.0

                                WifiAlertDialog.showIfNecessary(this, currentPhotoSize, R.string.upload) {
                                    images.forEach { addFileToPreview(it) }
                                }
                            }
                        }

                        // Both codes add the parsed video; 504 also records the "path" extra on it
                        // as original_file_path.
                        503, 504 -> {
                            val videoString = data?.getStringExtra("video")
                            val video =
                                CommonClass.fromJSon(VideoInfo::class.java, videoString) as FileBase?
                            addFileToPreview(video)

                            if (resultCode == 504 && video != null) {
                                video.original_file_path = data?.getStringExtra("path")
                            }
                        }

                        // Shows a non-blank "error" message. Missing data returns from
                        // onActivityResult at once, which skips the later passes and
                        // closeProgress.
                        505 -> {
                            data?.let {
                                val message = it.getStringExtra("error")
                                if (message != null && message.trim { c -> c <= ' ' }.isNotEmpty()) {
                                    // show popup confirmation
                                    ConfirmDialog.show(this, message)
                                }
                            } ?: return
                        }
                    }
                } else {
                    previewAdapter?.let { it.notifyDataSetChanged() }
                }
            }
        }

        if (resultCode == RESULT_OK) {
            when (requestCode) {
                500 -> {
                    // Applies the corrected text. The "index" map holds start-to-end ranges that
                    // get a blue color span; for example, {0 to 3} colors the first three chars. A
                    // null or blank correction leaves the content unchanged.
                    data?.let { dt ->
                        val changedContent = dt.getStringExtra("correct")
                        @Suppress("UNCHECKED_CAST")
                        val indexMap: HashMap<Int, Int>? = dt.getSerializableExtra("index") as? HashMap<Int, Int>
                        if (changedContent == null) return
                        if (changedContent.trim { it <= ' ' }.isEmpty()) return

                        try {
                            val spans = SpannableStringBuilder(changedContent)
                            indexMap?.keys?.forEach { startIndex ->
                                val endIndex = indexMap[startIndex]!!

                                spans.setSpan(
                                    ForegroundColorSpan(Color.rgb(13, 111, 220)),
                                    startIndex,
                                    endIndex,
                                    0
                                )
                            }

                            if (indexMap != null) {
                                // With the tag set to true, textWatcher will not reset the button
                                // to status 1 while the content stays at 2 chars or more.
                                binding.btnSpellCheck.tag = true
                                binding.btnSpellCheck.setStatus(2)
                            }

                            // Replacing the text fires textWatcher, which sees the tag already set
                            // to true.
                            binding.edtContent.text = spans
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        closeProgress()

        // Only the images are replaced, keeping the adapter's current video and the 50-file cap.
        if (resultCode == RESULT_OK && requestCode == 5 && data != null) {
            previewAdapter?.let { adapter ->
                val imageType = object : TypeToken<ArrayList<ImageInfo?>?>() {}.type
                @Suppress("UNCHECKED_CAST")
                val images = (CommonClass.fromArrayJson(
                    imageType, data.getStringExtra("images")
                ) as? ArrayList<*>)?.filterIsInstance<ImageInfo>() as? ArrayList<ImageInfo>

                adapter.init(images, previewAdapter?.video, 50)
            }
        }
    }

    /**
     * Rebuilds a model from the current form, so it is used both for sending and for change
     * detection. classes_to is the selected ids only for a new post with individual classes chosen
     * and a non-null openBoardItem; otherwise it is null. An empty image list becomes null, and a
     * video is set only when the adapter has one.
     */
    override fun updateGatheringData(model: OpenBoardModel) {
        model.requestInit()
        model.center = InfoManager.getCenterNo()
        model.title = StringUtil.removeNullTrim(binding.edtSubject.text.toString())
        model.content = StringUtil.removeNullTrim(binding.edtContent.text.toString())

        if (InfoManager.amIParent()) {
            model.child_id = InfoManager.getSelectedChildNo()
        }

        if (model.isNewPost()) {
            model.author_name = InfoManager.getUserNickname2()
            if (!isAllClassSelected && openBoardItem != null) {
                model.setClasses_to(classIdList)
            } else {
                model.setClasses_to(null)
            }
        } else {
            model.setClasses_to(null)
        }

        if (previewAdapter != null) {
            val images = previewAdapter!!.images
            model.setAttachedImages(images.takeIf { it.isNotEmpty() })
            model.setAttachedVideo(previewAdapter?.takeIf { it.hasVideo() }?.video)
        }
    }

    override fun getModifyTargetApi(): Int {
        return 3104
    }

    override fun getWriteTargetApi(): Int {
        return 3101
    }

    override fun getTaskApi(): Int {
        return 3100
    }

    override fun getNotificationTargetBoard(): String {
        return "bbs"
    }

    override fun getVideo(): VideoInfo? {
        return previewAdapter?.video
    }

    override fun getImages(): ArrayList<ImageInfo> {
        return previewAdapter?.images ?: arrayListOf()
    }

    override fun shouldDeleteAfterSendImages(): Boolean {
        return false
    }

    /**
     * A draft is stored only for new posts that did not come from an archive with a real id; -1
     * means no id. It serializes a freshly gathered model, not openBoardItem.
     */
    override fun getUnsentData(): String? {
        if (!isNewPost()) {
            return null
        }

        if (archiveModel != null && archiveModel!!.id != -1L) {
            return null
        }

        val boardModel = OpenBoardModel().also { updateGatheringData(it) }
        return boardModel.toJson()
    }

    override fun getUnsentKey(): String {
        return "open_board_unsent_data"
    }

    /**
     * Reads the title from the model, not from the form field.
     */
    override fun getBoardTitle(): String {
        return openBoardItem!!.title
    }

    override fun getFiles(): ArrayList<FileInfo> {
        return arrayListOf()
    }

    override fun getAttachedFileBaseList(): ArrayList<FileBase>? {
        // Returns a copy of the adapter's image list, or null without an adapter.
        return previewAdapter?.images?.let { ArrayList(it) }
    }

    override val trackScreenName: String
        get() {
        return if (isNewPost()) "열린소통_작성" else "열린소통_수정"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The confirm item starts sending unless a progress dialog is already showing; other items go
     * to the base handling.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == R.id.menu_confirm && !isProgressShowing()) {
            send()
            true
        } else super.selectOptionsItem(item)
    }

    override fun updateUIBaby() {
        // 사용하지 않음
    }

    /**
     * The title follows sendingType (1 save, 2 reservation, otherwise send). Editing an existing
     * post passed in through the intent overrides it with "finish".
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        item.isEnabled = sendEnabled

        item.title = when (sendingType) {
            1 -> getString(R.string.save)
            2 -> getString(R.string.reservation)
            else -> getString(R.string.send2)
        }

        // 게시글 수정으로 들어왔을 경우 완료로 처리
        if (isFromBoardItem && !isNewPost()) {
            item.title = getString(R.string.finish)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The extra values are read before the base restore runs; a missing key keeps the current
     * value.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("chooser_type")) {
            chooserType = savedInstanceState.getInt("chooser_type")
        }

        if (savedInstanceState.containsKey("media_path")) {
            mTempPhotoPath = savedInstanceState.getString("media_path")
        }

        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * While paused, the fetcher stops pending work early and flushes its cache; onResume lets it
     * work again.
     */
    override fun onPause() {
        super.onPause()

        if (mImageFetcher != null) {
            mImageFetcher!!.setPauseWork(false)
            mImageFetcher!!.setExitTasksEarly(true)
            mImageFetcher!!.flushCache()
        }
    }

    override fun onResume() {
        super.onResume()
        mImageFetcher?.setExitTasksEarly(false)
    }

    /**
     * Leaves at once when the form matches the snapshot and the adapter reports no unsent images
     * and no unsent video. Otherwise it asks first. A null adapter or null unsent list counts as
     * not empty and leads to the dialog. Both paths discard attachments and set result 191 before
     * leaving.
     */
    override fun onBackPressed() {
        val currentDraftData = OpenBoardModel()
        updateGatheringData(currentDraftData)

        val isEmptyImages =
            previewAdapter != null && previewAdapter!!.notSentImageList != null && previewAdapter!!.notSentImageList!!.isEmpty()
        val isEmptyVideo = previewAdapter != null && previewAdapter!!.isEmptyNotSentVideo

        if (isUnchangedData(draftModel, currentDraftData) && isEmptyImages && isEmptyVideo) {
            discardAttachments()
            setResult(191)
            super.onBackPressed()
        } else {
            val title = binding.includedToolbar.toolbar.title.toString()
            val message = if (isNewPost()) {
                getString(R.string.cancel_editing_confirm_msg)
            } else {
                getString(R.string.cancel_editing_confirm_msg_edit)
            }

            ConfirmDialog.Builder()
                .with(this)
                .title(title)
                .content(message)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes) { _ ->
                    discardAttachments()
                    setResult(191)
                    // The qualified super call is needed because this runs inside the confirm
                    // lambda.
                    super@OpenBoardWriteActivity.onBackPressed()
                }
                .build()
                .show()
        }
    }

    /**
     * Media shared to an already open screen is added to the existing preview.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        attachSharedPictures(previewAdapter)
        attachSharedVideos(previewAdapter)
    }

    override fun onDestroy() {
        if (mImageFetcher != null) {
            mImageFetcher!!.clearMemCache()
            mImageFetcher!!.closeCache()
        }

        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Relies on onCreate having made openBoardItem non-null; only the model, not the live form
        // text, is saved here.
        outState.putString("mOpenBoardItem", openBoardItem!!.toJson())
        outState.putInt("chooser_type", chooserType)
        outState.putString("media_path", mTempPhotoPath)
        super.onSaveInstanceState(outState)
    }

    /**
     * Steps run in order: validation, then a one-time grammar recommendation, then the trial
     * block, then a progress dialog and the upload through the controller. Each early return
     * leaves the form as it is.
     */
    private fun send() {
        if (!validateValues()) {
            return
        }

        // The recommendation applies only to new posts with more than 1 char. The user must never
        // have entered the grammar feature, and remote config must enable the popup.
        if (binding.edtContent.text.length > 1 && isNewPost() && !KidsPreferences.getInstance()
                .getBoolean("hasEnteredGrammerFunction", false) && RemoteConfigManager.getInstance().isGrammarRecommendPopupEnable) {
            if (binding.btnSpellCheck.visibility == View.VISIBLE && !grammarPopupShown) {
                // Choosing the check from the popup behaves exactly like tapping the spell check
                // button.
                GrammarDialog.show(this) {
                    onClick(binding.btnSpellCheck)
                }
                grammarPopupShown = true
                return
            }
        }

        if (InfoManager.isTrial()) {
            showToast(getString(R.string.not_available_in_trial_mode))
            return
        }

        showProgress(R.string.progress_sending, false)
        sendEnabled = true
        invalidateOptionsMenu()

        // Upload Service 를 통해 전송
        sendingTypeController.writeWithUploadService(
            binding.layoutSendingTypeRoot.getSelectedIndex(),
            14
        ) {
            // This lambda, passed to the controller, sets sendEnabled and refreshes the menu
            // whenever the controller invokes it.
            sendEnabled = true
            invalidateOptionsMenu()
        }
    }

    override fun sendGA(resultCode: Int) {
    }

    /**
     * Returns false for a non-empty message after showing it, so each check in validateValues can
     * return its result directly.
     */
    private fun showValidationResult(errorMessage: String): Boolean {
        if (errorMessage.isNotEmpty()) {
            showAlertToast(errorMessage)
            return false
        }

        return true
    }

    /**
     * Checks run in order: recipients, subject, content, then the scheduled time. The first
     * failure shows its message and stops, and the failing field gets the soft keyboard.
     */
    private fun validateValues(): Boolean {
        // 수신자 검사
        if (classIdList.isEmpty()) {
            return showValidationResult(getString(R.string.open_board_select_receiver_please))
        }

        // 제목 검사
        val trimmedSubject = binding.edtSubject.text.toString().replace("\\p{Z}".toRegex(), "")
        // \p{Z} removes Unicode separators before the trim. A subject made only of ideographic
        // spaces (U+3000) therefore counts as empty.
        if (trimmedSubject.trim { it <= ' ' }.isEmpty()) {
            binding.edtSubject.showSoftInput()
            return showValidationResult(getString(R.string.enter_subject))
        }

        // 내용 검사
        val trimmedContent = binding.edtContent.text.toString().replace("\\p{Z}".toRegex(), "")
        if (trimmedContent.trim { it <= ' ' }.isEmpty()) {
            binding.edtContent.showSoftInput()
            return showValidationResult(getString(R.string.enter_content))
        }

        // 예약 발송 시간 검사
        if (sendingType == 2) {
            // A reservation without a time opens the schedule dialog as well as showing the
            // message.
            if (binding.layoutSendingTypeRoot.getScheduledTime() == null) {
                scheduleDialog.show()
                return showValidationResult(getString(R.string.plz_set_scheduled_time))
            }
        }

        return true
    }

    /**
     * Updates the button states after every edit, including the programmatic setText calls.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val length = s?.length ?: 0

            // The toast repeats on every change while the content is at or above 5000 chars; the
            // text itself is not cut.
            if (length >= 5_000) {
                val message = getString(R.string.input_message_length_limit, 5_000)
                showAlertToast(message)
            }

            // 한국일 때 2자 이상이면 맞춤법 검사 버튼 활성화
            if (InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
                if (length < 2) {
                    binding.btnSpellCheck.tag = false
                    binding.btnSpellCheck.setStatus(0)
                } else {
                    // A corrected text (tag true) keeps its status; otherwise the button becomes
                    // active at 2 chars.
                    if (!(binding.btnSpellCheck.tag as Boolean)) {
                        binding.btnSpellCheck.tag = false
                        binding.btnSpellCheck.setStatus(1)
                    }
                }
            }
            // The copy button is active and clickable only when there is content.
            binding.btnCopy.setStatus(if (length > 0) 1 else 0)
            binding.btnCopy.isClickable = length > 0
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // nothing
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // nothing
        }
    }

    /**
     * Connects the sending type row to this screen. A type change stores sendingType and rebuilds
     * the menu title. A schedule request clears a stored time that is no longer valid at the
     * current moment before showing the dialog.
     */
    private fun initSendingTypeController() {
        sendingTypeController = SendingTypeWritingController(this@OpenBoardWriteActivity, openBoardItem!!, archiveModel, this@OpenBoardWriteActivity)

        binding.layoutSendingTypeRoot.setSendingTypeListener(object :
            SendingTypeLayout.SendingTypeListener {
            override fun onItemSelected(type: Int) {
                sendingType = type
                invalidateOptionsMenu()
            }

            override fun showScheduleDialog() {
                if (!scheduleDialog.isValidScheduledTimeAtCurrent(binding.layoutSendingTypeRoot.getScheduledTime())) {
                    binding.layoutSendingTypeRoot.setScheduledTime(null)
                    scheduleDialog.setTemporarySelectedItemByViewRes(-1)
                }
                scheduleDialog.show()
            }
        })
    }

    private fun initScheduleDialog() {
        // The chosen calendar is stored on the sending type row, where validateValues and getModel
        // read it back.
        scheduleDialog = ScheduleSettingDialog(this) { calendar ->
            binding.layoutSendingTypeRoot.setScheduledTime(calendar)
        }
    }

    /**
     * Shows a popup, fetches the class list on the IO dispatcher, then closes the progress on the
     * launching context.
     */
    fun apiClassList() {
        apiCoroutineScope.launch {
            queryPopup(2100)
            withContext(Dispatchers.IO) {
                classRepository.fetchClassList { true }
            }
            closeProgress()
        }
    }

    companion object
}
