package com.dradalia.talsaro.poll

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.dradalia.talsaro.ItemDragCallback.DragStartListener
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.adapter.AttachmentRecyclerAdapter
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.common.VideoInfo
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener2
import com.dradalia.talsaro.presentation.popup.GuideDialog2
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.presentation.popup.WifiAlertDialog
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.widget.ScheduleSettingDialog
import app.databinding.ActivityPollWriteBinding
import app.databinding.PollBottomBinding
import app.date.DateHelper
import java.util.ArrayList
import java.util.Calendar

class PollWriteActivity : BaseSecretActivity(), DragStartListener, SendingTypeWritingController.Listener,
    BaseAttachedFileManager.AttachedProcess {

    private var isDirty2: Boolean = false
    private var isEditMode: Boolean = false
    lateinit var binding: ActivityPollWriteBinding
    private var allClassesSelected: Boolean = false
    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var attachmentAdapter: AttachmentRecyclerAdapter? = null
    private val selectedClasses = ArrayList<Long>()
    private val classNameList = ArrayList<String>()
    private val deferredValue: Lazy<Array<Drawable?>>
    private val emotionStrings: Lazy<Array<String?>>
    private val contentAdapter: Lazy<ContentRecyclerAdapter>
    private val adapterForClasses: ClassAdapter
    private val pagerAdapter: PollPagerAdapter
    private var endDate: EndDateSetting
    private val lazyProperty: Lazy<Any>
    private val buttonsLazy: Lazy<Array<Button>>
    private val scheduleDialog: Lazy<ScheduleSettingDialog>
    private var maxItemCount: Int = 0
    private val centerTermManager: CenterTermManager

    /**
     * 선택된 반 목록을 보여주는 어댑터. 전체 선택인 경우 항목은 하나이다.
     */
    inner class ClassAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * When all classes are selected, a single row stands for the whole selection, whatever
         * selectedClasses holds.
         */
        override fun getItemCount(): Int {
            return if (allClassesSelected) 1 else selectedClasses.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(
                LayoutRes.item_class,
                parent,
                false
            )
            return ClassViewHolder(view)
        }

        /**
         * IDs are positions, so they stay unique only while the list is rebuilt as a whole with
         * notifyDataSetChanged.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    private interface NumberUpdateListener {
        fun updateNumber(number: Int)
    }

    /**
     * Pick 되었을 때 동작을 처리한다.
     *
     * @param requestCode requestCode
     * @param data        data
     * @return 조건에 맞게 동작 한 경우 true, 아닌 경우 false
     */
    private fun handlePickResult(requestCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            0 -> {
                previewAdapter?.notifyDataSetChanged()
            }
            501 -> {
                closeProgress()
                val jsonString = data?.getStringExtra("image")
                val model = CommonClass.fromJSon(
                    ImageInfo::class.java,
                    jsonString
                ) ?: return true

                // With no preview adapter the size is 0.0, which is then passed to WifiAlertDialog
                // as the upload size.
                val size: Double = previewAdapter?.calculateToUploadPhotoSize(model) ?: 0.0

                WifiAlertDialog.showIfNecessary(this, size, StringRes.upload) {
                    addAttachment2(model)
                }
            }
            502 -> {
                val models: Any? = CommonClass.fromArrayJson(
                    object : TypeToken<ArrayList<ImageInfo>>() {}.type,
                    data?.getStringExtra("multi")
                )
                // The parse result is checked at runtime because fromArrayJson returns Any?; an
                // empty or failed list attaches nothing.
                if (models is ArrayList<*> && models.isNotEmpty()) {
                    val uploadPhotoSize: Double =
                        previewAdapter?.calculateToUploadPhotoSize(models) ?: 0.0

                    WifiAlertDialog.showIfNecessary(
                        this,
                        uploadPhotoSize,
                        StringRes.upload
                    ) {
                        attachSharedPictures(models)
                    }
                }
            }
            503, 504 -> {
                val fileJSonString = data?.getStringExtra("video")
                // The JSON is always parsed as VideoInfo for both 503 and 504; a null or
                // unparsable extra gives null, which is still passed to addAttachment2.
                val file = CommonClass.fromJSon(
                    VideoInfo::class.java,
                    fileJSonString
                ) as FileBase?

                addAttachment2(file)

                // The path is set only after addAttachment2 has already taken the file, so the
                // adapter sees it only if it keeps this same object.
                if (requestCode == 504 && file != null) {
                    file.original_file_path = data?.getStringExtra("path")
                }
            }
            505 -> {
                // Only this branch reports false for missing data; every other request code,
                // including unknown ones, reports true as handled.
                if (data == null) return false
                val extra = data.getStringExtra("error")
                if (extra != null) {
                    // An error text of only whitespace or control characters is ignored, so no
                    // empty dialog is shown.
                    if (extra.trim { it <= ' ' }.isNotEmpty()) {
                        ConfirmDialog.show(this, extra)
                    }
                }
            }
            else -> {
            }
        }

        return true
    }

    /**
     * 투표시작일이 만료된 경우에 대한 처리
     *
     * @param listener listener
     */
    private fun showExceedDeadlineDialog(listener: PopupResultListener) {
        // Confirming and cancelling each go to the matching listener callback, so the caller
        // decides what happens after an expired start date.
        ConfirmDialog.Builder()
            .with(this)
            .content(StringRes.poll_deadline)
            .confirm(StringRes.confirm_yes) {
                listener.onCompleted()
            }
            .onCancelled {
                listener.onCancelled()
            }
            .build()
            .show()
    }

    /**
     * NoticeModel(알림장) 정보를 이용하여 수정창을 제어
     *
     * @param model notice
     */
    fun bindNotice(model: NoticeModel) {
        val title = model.title
        if (title != null && title.trim { it <= ' ' }
                .isNotEmpty()) {
            binding.includedSubjectWithContentLayout.edtSubject.setText(model.title)
        }

        val content = model.content
        if (content != null && content.trim { it <= ' ' }
                .isNotEmpty()) {
            binding.includedSubjectWithContentLayout.edtContent.setText(model.content)
        }

        // 50 is passed to the preview adapter's init together with the notice's images and video.
        previewAdapter?.init(model.attached_images, model.attached_video, 50)
        attachmentAdapter?.init(model.attached_files)

        // Title, content and attachments are still bound when the notice has no survey; only the
        // poll settings are skipped.
        if (model.survey == null) return

        val pollBinding: PollBottomBinding = binding.includedPollBottomLayout
        // Result Open
        if (model.survey.result_open_type != null && model.survey.result_open_type.trim { it <= ' ' }
                .isNotEmpty()) {
            // The label array order must match these indices: only_number 0, all 1, only_to_admin
            // 2. Other values leave the label unchanged.
            when {
                model.survey.result_open_type.equals("only_number", true) -> {
                    pollBinding.lblWayToShowResult.setText(getResultOpenTypeLabels()[0])
                }
                model.survey.result_open_type.equals("all", true) -> {
                    pollBinding.lblWayToShowResult.setText(getResultOpenTypeLabels()[1])
                }
                model.survey.result_open_type.equals("only_to_admin", true) -> {
                    pollBinding.lblWayToShowResult.setText(getResultOpenTypeLabels()[2])
                }
            }
        }

        if (model.survey.expired_datetime != null) {
            pollBinding.switchEndDate.isChecked = true
            pollBinding.layoutEndDate.visibility = View.VISIBLE
            endDate.initEndDate()

            val cal = Calendar.getInstance()
            // An existing post takes its deadline from the saved survey; a new post copied from a
            // notice keeps the default end date set just above instead.
            if (!isNewPost()) {
                cal.time = model.survey.expired_datetime
                endDate.initWithCal(cal)
            }

            // Calendar's three-argument set writes year, month and day in one call; hour and
            // minute stay at the current time, since only the date is shown here.
            cal[endDate.getEndYear(), endDate.getEndMonth()] = endDate.getEndDay()
            pollBinding.lblEndDate.text =
                DateFormatUtil.format(cal.time, StringRes.date_short_yMdE, -1)

            // Hour and minute are zero-padded to an HHmm string, e.g. 9 and 5 give "0905", before
            // conversion to a display label.
            val str = String.format("%02d%02d", endDate.getEndHour(), endDate.getEndMin())
            pollBinding.lblEndTime.text = DateFormatUtil.convertFromHourOfDay(str)
        } else {
            pollBinding.switchEndDate.isChecked = false
            pollBinding.layoutEndDate.visibility = View.GONE
        }

        pollBinding.switchSign.isChecked = model.survey.isRequiredSign
        if (model.survey.survey_items.isEmpty()) return

        val pollItems = model.survey.survey_items[0]
        // 0: 텍스트, 1: 날짜, 2: 평점
        val currentType = when {
            "text".equals(pollItems.type, true) -> 0
            "date".equals(pollItems.type, true) -> 1
            "rating".equals(pollItems.type, true) -> 2
            else -> 0
        }

        selectPollType(currentType)

        var size = pollItems.items.size
        // Only new posts are capped to maxItemCount, so editing an existing poll never drops items
        // that were saved earlier.
        if (isNewPost()) {
            size = size.coerceAtMost(maxItemCount)
        }

        // Only text (0) and date (1) items are copied; rating items (2) leave the content
        // adapter's existing slots unchanged.
        for (i in 0 until size) {
            when (currentType) {
                0 -> {
                    pollContentAdapter.set(
                        i,
                        PollItem(
                            pollItems.items[i].text,
                            pollItems.items[i].attached_image,
                            currentType
                        )
                    )
                }
                1 -> {
                    pollContentAdapter.set(
                        i,
                        PollItem(
                            pollItems.items[i].date,
                            currentType
                        )
                    )
                }
            }
        }

        pollContentAdapter.notifyDataSetChanged()

        pollBinding.switchMultiChoose.isChecked = pollItems.allow_multiple_selection
    }

    /**
     * 가이드 팝업을 띄우고, 완료되면 발송 방식 툴팁을 보여준다
     */
    private fun showPollScheduleDialog() {
        GuideDialog2.show(this, 1, shouldShowGuide(), object : ConfirmListener2 {
            override fun onCompleted() {
                showSendingTypeTooltip()
            }
        })
    }

    private val buttons: Array<Button>
        get() {
            return buttonsLazy.value
        }

    /**
     * 반 선택 팝업을 띄우고, 선택 결과로 반 목록을 갱신한다
     */
    private fun showSelectClassDialog() {
        // Both the class IDs and the names are rebuilt from scratch on each selection, so names
        // follow the order of InfoManager.mNewClassList, not the order of selection.
        val listener0 =
            { selectedClassList: ArrayList<Long>, selectedAll: Boolean ->
                allClassesSelected = selectedAll

                selectedClasses.clear()
                classNameList.clear()

                if (selectedClassList.isNotEmpty()) {
                    selectedClasses.addAll(selectedClassList)
                    updateUISelectClassesLayout(false)
                } else {
                    updateUISelectClassesLayout(true)
                }

                classNameList.addAll(
                    InfoManager.mNewClassList
                        .filter { selectedClasses.contains(it.id) }
                        .map { it.name }
                )
                adapterForClasses.notifyDataSetChanged()
            }

        // Nursery accounts get the nursery-wide or per-class choice dialog; other accounts get the
        // teacher class dialog.
        if (InfoManager.amINursery()) {
            showPollTypeDialog(listener0)
        } else {
            showDialogForTeacher(listener0)
        }
    }

    /**
     * 투표옵션 라벨을 구성
     *
     * @return 라벨
     */
    private val labels: Array<String?>
        get() {
            return emotionStrings.value
        }

    private fun showPollTypeDialog(listener0: (ArrayList<Long>, Boolean) -> Unit) {
        ClassSelectDialog.showPoll(
            this,
            getClassIdList(),
            allClassesSelected,
            arrayOf(
                intArrayOf(
                    centerTermManager.getResId(StringRes.poll_type_nursery),
                    centerTermManager.getResId(StringRes.poll_type_nursery_detail)
                ),
                intArrayOf(
                    StringRes.poll_type_each_class,
                    StringRes.poll_type_each_class_detail
                )
            ), listener0
        )
    }

    /**
     * 감정이미지를 구성
     *
     * @return 감성 drawable
     */
    private val drawables: Array<Drawable?>
        get() {
            return deferredValue.value
        }

    private fun showSendingTypeTooltip() {
        // The sending-type tooltip appears only for a new, unscheduled, non-trial post outside
        // edit mode.
        if (isNewPost() && !isScheduled() && !InfoManager.isTrial() && !isEditMode) {
            binding.layoutSendingTypeRoot.checkAndShowTooltip()
        }
    }

    val pollContentAdapter: ContentRecyclerAdapter
        get() {
            return contentAdapter.value
        }

    /**
     * 종료일시를 지정한다
     */
    private fun updateEndDateLayout() {
        // Turning the switch off only hides the layout; the end date values already set are kept.
        if (!binding.includedPollBottomLayout.switchEndDate.isChecked) {
            binding.includedPollBottomLayout.layoutEndDate.visibility = View.GONE
            return
        }

        binding.includedPollBottomLayout.layoutEndDate.visibility = View.VISIBLE
        // A scheduled send time moves the default end date relative to that time rather than to
        // now.
        val scheduleTime: Calendar? = binding.layoutSendingTypeRoot.getScheduledTime()
        if (scheduleTime != null) {
            endDate.initScheduleEndDate(scheduleTime)
        } else {
            endDate.initEndDate()
        }

        val cal = Calendar.getInstance()
        cal[endDate.getEndYear(), endDate.getEndMonth()] = endDate.getEndDay()
        binding.includedPollBottomLayout.lblEndDate.text =
            DateHelper.format(cal, getString(StringRes.date_short_yMdE))
        val str = String.format("%02d%02d", endDate.getEndHour(), endDate.getEndMin())
        binding.includedPollBottomLayout.lblEndTime.text = DateFormatUtil.convertFromHourOfDay(str)

        // isDirty2 makes the reminder dialog appear at most once per screen, and only for new
        // posts.
        if (!isDirty2 && isNewPost()) {
            isDirty2 = true
            ConfirmDialog.Builder()
                .with(this)
                .content(StringRes.reminding_poll_msg)
                .confirm(StringRes.confirm_yes)
                .build()
                .show()
        }
    }

    private val scheduleSettingDialog: ScheduleSettingDialog
        get() {
            return scheduleDialog.value
        }
}
