package com.dradalia.talsaro.poll

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityPollWriteBinding
import com.dradalia.talsaro.BaseClassAdapter
import com.dradalia.talsaro.R
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.Poll
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.BaseAttachedFileManager
import repository.NoticeApi
import java.util.Calendar
import java.util.Date

class PollWriteActivity : PollWriteActivityBase(), BaseClassAdapter.DragStartListener, SendingTypeWritingController.UploadInterface,
    BaseAttachedFileManager.AttachedProcess {

    private var guidePopupShown = false
    private var isKeyboardShown = false

    private lateinit var binding: ActivityPollWriteBinding // View Binding

    lateinit var noticeRepository: NoticeApi

    private var noticeModel: NoticeModel? = null // 편집할 NoticeModel
    private var draftNotice: NoticeModel = NoticeModel()

    private var allClassesSelected = false
    // 선택된 반 목록
    private val selectedClasses = ArrayList<CommonClass>()
    // 드래그앤 드롭을 위한 필요한 변수들
    private lateinit var itemTouchHelper: ItemTouchHelper

    private var isEnabled = false
    private var isConfirmEnabled = false

    private var maxItemCount = 0
    private var isPhotoAttachmentOfPollEnabled = false

    private var survey = SurveyModel()

    /**
     * 반 목록에 사용되는 어뎁터
     * 전체를 선택했을 경우는 1만을 반환한다.
     */
    inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = layoutInflater.inflate(R.layout.item_class, parent, false)
            return ClassViewHolder(v)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }

        // Choosing all classes collapses the list to a single row, no matter how many classes are
        // selected.
        override fun getItemCount() = if (allClassesSelected) 1 else selectedClasses.size

        // The ids are positions, so they do not follow a class when the list changes.
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

    }

    private var previewAdapter: EditablePreviewRecyclerAdapter? = null // 사진, 비디오 첨부 미리보기 어뎁터
    private var attachmentAdapter: FileListAdapter? = null // 첨부 파일 목록 어뎁터

    override var sendingType: Int = 0
    private var isEditing = false
    private var isEditMode = false

    private var endDate: DateProvider = DateProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPollWriteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.includedToolbar.toolbar

        updateUIToolbar(toolbar, R.string.create_poll)
        maxItemCount = RemoteConfigManager.getInstance().getCountPollItemMax()
        isPhotoAttachmentOfPollEnabled = RemoteConfigManager.getInstance().isPhotoAttachmentOfPollEnable()

        // The "board_item" extra is read only on first creation; after a restore the model comes
        // from the saved "noticeModel" JSON, and the class-mode setup and edit-mode binding are
        // not re-run.
        if (savedInstanceState == null) {
            noticeModel = CommonClass.fromJSon(NoticeModel::class.java, intent.getStringExtra("board_item"))
            // A missing or unparsable extra means a new poll; otherwise the screen opens in edit
            // mode with that model.
            if (noticeModel == null) {
                initNoticeModel()
                setupSingleClassMode();
            } else {
                isEditMode = true
                bindNoticeModel(noticeModel!!)
                loadDraftData()
            }

            // Opening an existing poll warns once that editing sends no push notification.
            if (!isNewPost()) {
                val builder = ConfirmDialog.Builder()
                var dialog = builder.with(this).title(R.string.modify_poll).content(R.string.no_push_in_case_modify).confirm(R.string.confirm_yes).build()
                dialog.show()
            }
        } else {
            noticeModel = CommonClass.fromJSon(NoticeModel::class.java, savedInstanceState.getString("noticeModel"))
        }

        initializeData()

        initViews()

        setupAdapters()

        setupFocusListeners()

        setupKeyboardListener()

        setupBottomOptions()

        if (!isEditing) {
            // This snapshot of the freshly set-up screen is what onBackPressed compares against to
            // decide whether anything changed. It runs only while not editing.
            updateGatheringData(draftNotice)
        }
        contentAdapter.notifyDataSetChanged()

        // A draft archive takes priority over edit mode when picking the page name.
        if(hasNormalArchive()){
            setTiaraPageInfo("surveyDraftWrite", "survey")
        }else if(isEditMode){
            setTiaraPageInfo("surveyEdit", "survey")
        }else{
            setTiaraPageInfo("surveyWrite", "survey")
        }


        showPollScheduleDialog();
    }

    override fun sendGA(whatSend: Int) {
        when (whatSend) {
            1401 -> // 보내기
                reportGaEvent("sendNow", "send", "survey", 0)
            2404 -> // 임시저장
                reportGaEvent("draft", "send", "survey|draft", 0)
            2502 -> // 예약하기
                reportGaEvent("schedule", "send", "survey", 0)
            2401 -> // 임시저장 목록에서 보내기 , 예약목록에서 보내기
                reportGaEvent("sendNow", "send", "survey|draft", 0)
            2402 -> // 임시저장
                reportGaEvent("draft", "send", "survey", 0)
            2501 -> // 임시저장 목록에서 예약하기
                reportGaEvent("schedule", "send", "survey|draft", 0)
        }
    }

    override fun getTargetScheduledKey(): String {
        return "poll_schedule"
    }

    override fun getNotificationTargetBoard(): String {
        return "poll"
    }

    override fun getTargetDraftKey(): String {
        return "poll_draft"
    }

    override fun getModifyTargetApi(): Int {
        return 1404
    }

    override fun getOriginPaths(): HashMap<String, String>? {
        return null;
    }

    // Called when someone wants to drag an item
    override fun onStartDrag(holder: RecyclerView.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    override fun onBackPressed() {
        val tmpNoticeModel = NoticeModel()

        updateGatheringData(tmpNoticeModel)

        // Leaving with no prompt needs both checks: the gathered fields must match the draft
        // snapshot and the content must be blank. Anything else asks for confirmation first.
        if (isUnchanged(draftNotice, tmpNoticeModel) && isContentBlank()) {
            deleteTempFolderIfEmpty()
            // The result code 191 is set on both exit paths, whether the user leaves directly or
            // confirms discarding.
            setResult(191)
            super.onBackPressed()
        } else {
            val message: String?

            if (noticeModel != null && noticeModel!!.isNewPost) {
                message = getString(R.string.cancel_editing_confirm_msg)
            } else {
                message = getString(R.string.cancel_editing_confirm_msg_edit)
            }

            val builder = ConfirmDialog.Builder()
            var dialog = builder.with(this).title(binding.includedToolbar.toolbar.title.toString()).content(message).cancel(R.string.cancel_no).confirm(R.string.confirm_yes) {
                deleteTempFolderIfEmpty()
                setResult(191)
                super.onBackPressed()
            }.build()
            dialog.show()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = menu.findItem(R.id.menu_confirm)
        var confirmString = R.string.send2
        // Sending type 2 labels the confirm item as a reservation, 1 as save, and anything else as
        // send; its enabled state follows isConfirmEnabled.
        when (sendingType) {
            2 -> confirmString = R.string.reservation
            1 -> confirmString = R.string.save
        }
        item.setTitle(confirmString).isEnabled = isConfirmEnabled

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This throws if noticeModel is still null when the state is saved, so every path through
        // onCreate must leave it set.
        outState.putString("noticeModel", noticeModel!!.toJson())

        super.onSaveInstanceState(outState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_confirm, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        // The confirm item does nothing while a progress indicator is showing, which stops a
        // second submit during a send.
        if (item.itemId == R.id.menu_confirm && !isProgressShowing) {
            submitNotice()
            return true
        }
        return super.selectOptionsItem(item)
    }

    /*
     * 화면에 입력된 값들을 model에 모은다.
     */
    override fun updateGatheringData(model: NoticeModel) {
        model.requestInit()

        model.center = InfoManager.getCenterNo()
        model.setCenterNotice(allClassesSelected)

        // A whole-center notice sends no class list; otherwise the selected classes are passed as
        // they are.
        model.setClasses_to(if (model.isCenterNotice) null else selectedClasses)

        // 사용자가 입력한 제목, 내용을 저장한다.
        model.setTitle(binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim().takeIf { it.isNotEmpty() } ?: model.getTitle())
        model.content = binding.includedSubjectWithContentLayout.edtContent.text.toString().trim().takeIf { it.isNotEmpty() } ?: model.content

        // 이미지
        model.setAttachedImages(previewAdapter?.takeIf { it.hasImage() }?.getImages())

        // 비디오
        model.setAttachedVideo(previewAdapter?.takeIf { it.hasVideo() }?.getVideo())

        // 첨부 파일
        model.setAttachedFiles(attachmentAdapter?.getAttachedFiles() ?: ArrayList<FileInfo>())


        // 새글 작성시 사용자 정보를 넣는다.
        model.author_name = if (model.isNewPost) InfoManager.getUserNickname2() else model.author_name

        var poll_type: String? = null

        // The tab position picks the poll type: 0 text, 1 date, 2 rating. Any other position
        // leaves the type null, and the loop below then adds no items.
        when (binding.includedTabWithRecyclerviewLayout.viewPager.currentItem) {
            0 -> poll_type = "text"
            1 -> poll_type = "date"
            2 -> poll_type = "rating"
        }

        // Every gather rebuilds the first poll entry with an empty item list; items from a
        // previous call are never kept, so calling this twice gives the same result.
        survey.survey_items = arrayListOf(Poll(poll_type, false).apply { items = ArrayList() })
        // A rating poll sends no items, so the row contents are ignored for that tab.
        if (!"rating".equals(poll_type, ignoreCase = true)) {
            for (i in 0 until contentAdapter.size()) {
                // Blank or whitespace-only rows are skipped, so the poll keeps only filled choices
                // and their order stays the list order with gaps closed.
                if (contentAdapter.getContent(i)?.trim()?.isNotEmpty() == true) {

                    val item = when {
                        "date".equals(poll_type, ignoreCase = true) -> {
                            PollItem(contentAdapter[i]!!.getDate())
                        }
                        "text".equals(poll_type, ignoreCase = true) -> {
                            PollItem(contentAdapter[i]!!.getContent(), contentAdapter[i]!!.attached_image, 0)
                        }
                        else -> {
                            continue
                        }
                    }
                    survey.survey_items[0].items.add(item)
                }
            }
        }
        val text = binding.includedPollBottomLayout.lblWayToShowResult.text.toString()
        // When the result label is empty, result_open_type keeps whatever the shared survey held
        // before. Any label that matches neither of the first two tab titles maps to
        // "only_to_admin".
        if (text.trim().isNotEmpty()) {
            // 구분값을 서버에서 사용되는 값으로 변환
            survey.result_open_type =
                when {
                    getTabTitles()[0].equals(text, ignoreCase = true) -> "only_number"
                    getTabTitles()[1].equals(text, ignoreCase = true) -> "all"
                    else -> "only_to_admin"
                }
        }

        var expiredDateTime: Date? = null

        // The end time is built to the minute with seconds and milliseconds cleared; with the
        // switch off the expiry is set to null, so turning it off also clears an earlier date.
        if (binding.includedPollBottomLayout.switchEndDate.isChecked) {
            val calendar = Calendar.getInstance().apply {
                set(endDate.getEndYear(), endDate.getEndMonth(), endDate.getEndDay(), endDate.getEndHour(), endDate.getEndMin(), 0)
                set(Calendar.MILLISECOND, 0)
            }
            expiredDateTime = calendar.time
        }

        survey.expired_datetime = expiredDateTime


        survey.survey_items[0].allow_multiple_selection = binding.includedPollBottomLayout.switchMultiChoose.isChecked
        survey.required_sign = binding.includedPollBottomLayout.switchSign.isChecked
        model.isIs_comment_on = binding.includedPollBottomLayout.switchComment.isChecked

        model.setPoll(survey);
    }

    override fun getStoreSentLastOption(): HashMap<String, Any> {
        // Key "1" stores the comment option; noticeModel must be non-null here.
        return hashMapOf(
            "1" to noticeModel!!.isCommentOn,
        )
    }

    override fun processBeforePickAttachedFile() {
        clearFocusEdit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 500 is handled here as a pick result; other codes go only to the
            // superclass.
            500 -> handlePickResult(resultCode, data)
        }
    }

    override fun onAttachedFile(fileInfo: FileInfo) {
        attachmentAdapter?.updateUIAttachedFile(fileInfo)
    }

    override val trackScreenName: String
        get() {
        return if (isNewPost()) {
            "공지사항_투표작성"
        } else {
            "공지사항_투표수정"
        }
    }

    /**
     * 비디오 정보의 인스턴스를 반환한다.
     *
     * @return null 가능
     */
    override fun getVideo(): VideoInfo? {
        return previewAdapter?.video
    }

    /********************************************************************************************************
     * UI 구성을 위한 별도 클래스들
     *
     */
    /**
     * 번호를 갱신하기 위한 인터페이스
     *
     */
    private interface NumberUpdateListener {
        fun updateNumber(number: Int)
    }

}
