package com.dradalia.talsaro.poll

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActivityPollWriteBinding
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.retrofit.onFailure
import com.dradalia.talsaro.data.retrofit.onSuccess
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.picker.TimePicker
import com.dradalia.talsaro.picker.TimePickerDialog2
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.widget.button.SwitchStatus
import repository.NoticeApi
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// This file shows part 5 of 10 of the PollWriteActivity class. This part covers the
// class-list adapter, loading the survey list, the end-time picker,
// form validation, the poll layout reset, and the comment option tip.
// Used here, declared in other parts:
//   private var allClassesSelected: Boolean
//   fun getContentAdapter(): ContentRecyclerAdapter
//   private fun validateEndDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): Boolean
//   inner class ClassViewHolder : RecyclerView.ViewHolder
//   inner class DateProvider
//   inner class PollPagerAdapter : PagerAdapter
@AndroidEntryPoint
class PollWriteActivity :
        PollWriteActivityBase(),
        ItemDragCallback.DragStartListener,
        SendingTypeWritingController.UploadInterface,
        BaseAttachedFileManager.AttachedProcess {
    companion object

    @Inject
    lateinit var noticeRepository: NoticeApi

    private var endDate : PollWriteActivity.DateProvider = DateProvider()

    private var commentDimmed = false
    private var sendingType = 0
    lateinit var binding: ActivityPollWriteBinding
    private val pagerAdapter = PollPagerAdapter()

    private val scheduleDialog: ScheduleSettingDialog by lazy { ScheduleSettingDialog(this) }

    private val selectedClasses = arrayListOf<Any>()
    private val classNameList = arrayListOf<Any>()

    private interface NumberUpdateListener {
        fun updateNumber(originInnerPos: Int)
    }

    inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            // When all classes are selected, the list shows a single row and does not show one row
            // for each class.
            return if (allClassesSelected) 1 else selectedClasses.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {

            val view = layoutInflater.inflate(LayoutIds.item_class, parent, false)

            return ClassViewHolder(view)
        }

        /**
         * Ids are only positions, so they do not stay attached to the same class if the list
         * changes.
         */
        override fun getItemId(position: Int): Long {
            return position.toLong()
        }
    }

    private fun loadSurveyList() {
        apiCoroutineScope.launch {
            queryPopup(1408)
            noticeRepository.getNoticeList(
                    InfoManager.getCenterNo(),
                    hashMapOf("survey" to "True"),
            )
                    .onSuccess {
                        // The repository call runs on the api scope, so the result handlers are
                        // switched to the main thread because they may touch views.
                        withContext((Dispatchers.Main)) {
                            onSurveyListSuccess(it, this@PollWriteActivity)
                        }
                    }
                    .onFailure {
                        withContext((Dispatchers.Main)) {
                            onSurveyListFailure(it, this@PollWriteActivity)
                        }
                    }
        }
    }

    // ============================ DATE PICKER ============================
    private fun showEndTimePicker() {
        // The calendar stored in the label tag by onEndTimeSelected is reused, so the picker opens
        // on the last time picked. Before any pick it falls back to the latest calendar.
        val selectedDate =
                (binding.includedPollBottomLayout.lblEndTime.getTag() as? Calendar)
                        ?: AppCalendar.getInstance().latestCalendar


        TimePickerDialog2(
                        this,
                        { _: TimePicker, calendar: Calendar -> onEndTimeSelected(calendar) },
                        selectedDate,
                        false,
                        10,
                        true,
                )
                .show()
    }

    // ============================ CHECK ============================
    private fun validateForm(require: Boolean): Boolean {
        // With require false, an empty class selection does not fail the check; the method then
        // only asks whether any input exists.
        if (selectedClasses.isEmpty() && require) {
            showAlertToast(StringRes.select_class_please)
            return false
        }

        // Subject
        val subject = binding.includedSubjectWithContentLayout.edtSubject.text.toString().trim { it <= ' ' }
        // Always true once the outer trim has run, so the second trim changes nothing; the check
        // behaves the same without it.
        if (subject.trim { it <= ' ' }.isNotEmpty()) {
            // When require is false, any non-blank subject makes the form count as having input,
            // so the content and later checks are skipped.
            if (!require) {
                return true
            }
        } else if (require) {
            showAlertToast(StringRes.enter_subject_poll)
            binding.includedSubjectWithContentLayout.edtSubject.showSoftInput()
            return false
        }

        // Content
        val content = binding.includedSubjectWithContentLayout.edtContent.text.toString().trim { it <= ' ' }
        if (content.trim { it <= ' ' }.isNotEmpty()) {
            if (!require) {
                return true
            }
        } else if (require) {
            showAlertToast(StringRes.enter_content_poll)
            binding.includedSubjectWithContentLayout.edtContent.showSoftInput()
            return false
        }

        // Poll items, except on the third tab
        if (binding.includedTabWithRecyclerviewLayout.viewPager.currentItem != 2) {
            val size = getContentAdapter().size()
            var filledCount = 0
            var hasPictureOnly = false
            // An item with non-blank text counts as filled and its picture is not looked at; only
            // a text-free item with an attached image sets hasPictureOnly. For example, items "A",
            // "B" and an image-only item give filledCount 2 and hasPictureOnly true, so a required
            // check still fails.
            for (i in 0 until size) {
                val itemContent = getContentAdapter().getContent(i)
                if (itemContent != null && itemContent.trim { it <= ' ' }.isNotEmpty()) {
                    filledCount++
                    continue
                }
                val item = getContentAdapter().get(i)
                if (item?.attached_image != null) {
                    hasPictureOnly = true
                }
            }
            // At least two items need text; one filled item plus an empty one fails.
            if (filledCount < 2 && require) {
                showAlertToast(StringRes.type_item)
                return false
            }
            if (hasPictureOnly && require) {
                showAlertToast(StringRes.exist_only_picture_on_item)
                return false
            }
            // For the non-required pass, one filled item is enough to report that the form has
            // input.
            if (filledCount != 0 && !require) {
                return true
            }
        }

        // Scheduled sending needs a scheduled time
        if (sendingType == 2) {
            if (binding.layoutSendingTypeRoot.scheduledTime == null && require) {
                showAlertToast(StringRes.plz_set_scheduled_time)
                scheduleDialog.show()
                return false
            }
        }

        // The end date is only checked when its switch is on. Any message about a bad date comes
        // from validateEndDateTime itself.
        if (binding.includedPollBottomLayout.switchEndDate.isChecked && require &&
                !validateEndDateTime(
                        endDate.endYear, endDate.endMonth, endDate.endDay, endDate.endHour, endDate.endMin)) {
            return false
        }

        // A dimmed comment switch means no comment option has been picked yet, so a required
        // submit is blocked until one is chosen.
        if (binding.includedPollBottomLayout.switchComment.status == SwitchStatus.Status.DIMMED && require) {
            showAlertToast(StringRes.select_comment_option)
            return false
        }

        // In the non-required pass nothing above found input, so this returns false; in the
        // required pass every check passed, so it returns true.
        return require
    }

    private fun onEndTimeSelected(
        calendar: Calendar,
    ) {

        // The new time is checked with the stored end date before anything is written, so a
        // rejected pick leaves endHour, endMin, the tag and the label text all unchanged.
        if (!validateEndDateTime(
                endDate.endYear,
                endDate.endMonth,
                endDate.endDay,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
            )
        ) {
            return // invalid date is ignored
        }

        endDate.endHour = calendar[Calendar.HOUR_OF_DAY]
        endDate.endMin = calendar[Calendar.MINUTE]

        binding.includedPollBottomLayout.lblEndTime.setTag(calendar)
        binding.includedPollBottomLayout.lblEndTime.text =
                DateFormatUtil.convertFromHourOfDay("%02d%02d".format(endDate.endHour, endDate.endMin))
    }

    private fun resetPollLayout() {
        val params = binding.layoutPoll.getLayoutParams() as FrameLayout.LayoutParams
        // The margins are cleared at the same time as the sending-type area is hidden.
        params.setMargins(0, 0, 0, 0)
        binding.layoutPoll.setLayoutParams(params)
        binding.layoutSendingTypeRoot.visibility = View.GONE
    }

    private fun showCommentTip(){
        // The tip is shown only once for each time commentDimmed is set; clearing the flag first
        // stops it from showing again.
        if (!commentDimmed) return
        commentDimmed = false

        ConfirmDialog.Builder().with(this)
            .title(StringRes.comment_option_tip_title)
            .content(StringRes.comment_option_tip_message)
            .confirm(StringRes.confirm)
            .build().show()
    }
}
