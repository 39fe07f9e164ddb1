package com.dradalia.talsaro.poll

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.adapter.FileListAdapter
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.UserPreferences
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.network.model.BoardModel
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.draftbox.ArchiveModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.GrammarDialog
import com.dradalia.talsaro.presentation.popup.PopupResultListener
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.widget.button.SwitchStatus.Status
import app.databinding.ActivityPollWriteBinding
import app.date.DateHelper
import java.util.Calendar
import java.util.Locale
import kotlin.math.floor

class PollWriteActivity :
    GenericActivity(),
    ItemDragCallback.DragStartListener,
    SendingTypeWritingController.UploadInterface,
    BaseAttachedFileManager.AttachedProcess {

    companion object

    private var isDirty = false

    private var guidePopupShown = false

    private var commentDimmed = false

    private var archive: ArchiveModel? = null

    private var sendingType: Int = 0

    private var isEditMode = false

    private var isScheduled = false

    lateinit var binding: ActivityPollWriteBinding

    private var previewAdapter: EditablePreviewRecyclerAdapter? = null

    private var attachmentAdapter: FileListAdapter? = null

    private var noticeModel: NoticeModel? = null

    private val selectedClasses = ArrayList<Long?>()

    private lateinit var endDate: DateProvider

    private val helper: Lazy<Array<String>> =
        lazy {
            val baseTitle = getString(StringRes.title_essy_circle)
            arrayOf(baseTitle, baseTitle, baseTitle)
        }

    private var isConfirmEnabled = false

    /** Controller for the writing and upload flow. */
    private val sendingController: Lazy<SendingTypeWritingController> =
        lazy {
            SendingTypeWritingController(this, this)
        }

    /** Runs the write flow again once the poll check dialog is confirmed. */
    private val writeNoticeAction: () -> Unit = { writeNotice() }

    inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * When all classes are selected, a single row stands for them instead of one row per
         * class.
         */
        override fun getItemCount(): Int = if (allClassesSelected) 1 else selectedClasses.size

        /**
         * Binds the class view holder.
         *
         * @param holder The recycler holder to populate.
         * @param position The adapter position being bound.
         */
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }

        /**
         * Inflate and return a ClassViewHolder for the item class layout.
         *
         * @param parent The parent ViewGroup into which the new view will be added.
         * @param viewType The view type of the new view.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder =
            ClassViewHolder(layoutInflater.inflate(LayoutRes.item_class, parent, false))

        /**
         * Item ids are positions, so they are stable only while the list order does not change.
         */
        override fun getItemId(position: Int): Long = position.toLong()
    }

    /**
     * Receives a number to display.
     */
    private interface NumberUpdateListener {
        /**
         * Updates the shown number.
         *
         * @param number The number to show.
         */
        fun updateNumber(number: Int)
    }

    /**
     * Updates the count label to show the current number of attached files out of 50.
     */
    private fun updateAttachmentCountLabel() {
        // The label shows attached files against a fixed limit of 50, for example "3/50".
        binding.includedLayoutPhotoSelector.lblItemCount.text =
            String.format(
                Locale.getDefault(),
                "%d/%d",
                previewAdapter?.getAllFileCount(),
                50,
            )
        previewAdapter?.notifyDataSetChanged()
    }

    /**
     * Updates the selected-class panel visibility and button styling based on current selection.
     *
     * @param isSelect Whether at least one class is selected.
     */
    private fun updateUISelectClassesLayout(isSelect: Boolean) {
        binding.includedSelectClassedLayout.apply {
            if (isSelect) {
                lblSelectClasses.visibility = View.VISIBLE
                btnSelectClasses.setBackgroundResource(DrawableRes.button_rounded_kidsnotered)
            } else {
                lblSelectClasses.visibility = View.GONE
                btnSelectClasses.setBackgroundResource(DrawableRes.shape_notice_select_class_button)
            }

            if (!isNewPost) {
                btnSelectClasses.visibility = View.GONE
                layoutSelectClasses.isClickable = false
                btnSelectClasses.isClickable = false
            }
        }
    }

    /**
     * Copies the current new-class list and applies the selected class identifiers.
     *
     * @return A list of classes with their checked state updated.
     */
    private fun getClassListWithChecked(): ArrayList<ClassModel> {
        // The copy is shallow, so the ClassModel objects are shared with InfoManager.mNewClassList
        // and their checked flags change there too. Every flag is cleared first, then set only for
        // ids in selectedClasses.
        val newNoticeClassList = ArrayList(InfoManager.mNewClassList)
        for (classModel in newNoticeClassList) {
            classModel.checked = false
            if (!selectedClasses.isEmpty()) {
                for (id in selectedClasses) {
                    if (classModel.id == id) {
                        classModel.checked = true
                        break
                    }
                }
            }
        }
        return newNoticeClassList
    }

    /**
     * Selects the requested tab and populates its content adapter.
     *
     * @param index The tab index to select.
     */
    private fun selectTab(index: Int) {
        // All three buttons are reset to the neutral color before the chosen one is highlighted.
        getButtons()[0]?.setTextColor(getCompatColor(ColorRes.n200))
        getButtons()[1]?.setTextColor(getCompatColor(ColorRes.n200))
        getButtons()[2]?.setTextColor(getCompatColor(ColorRes.n200))
        getButtons()[index]?.setTextColor(getCompatColor(ColorRes.color_essential))
        binding.includedTabWithRecyclerviewLayout.viewPager.currentItem = index

        // Every tab gets three entries carrying its index. Tab 2 then gets two more, five in all,
        // while other tabs get a trailing -1 entry, four in all.
        getContentAdapter().clear()
        getContentAdapter().add(index)
        getContentAdapter().add(index)
        getContentAdapter().add(index)
        if (index == 2) {
            getContentAdapter().add(index)
            getContentAdapter().add(index)
        } else {
            getContentAdapter().add(-1)
        }
        getContentAdapter().notifyDataSetChanged()
    }

    /**
     * Returns the current writing controller.
     *
     * @return The controller handling upload and writing for this screen.
     */
    private fun getSendingController(): SendingTypeWritingController = sendingController.value

    /**
     * Aligns the comment switch and spell-check button with the current model state.
     */
    private fun updateCommentAndSpellCheck() {
        // The comment switch is dimmed only for a new post whose preferences hold no "1" key; the
        // spell-check status is set only in the other branch.
        val contains = UserPreferences.getInstance().contains("1")

        if (noticeModel?.isNewPost() == true && !contains) {
            binding.includedPollBottomLayout.switchComment.setStatus(Status.DIMMED)
            binding.includedPollBottomLayout.txtCommentSub.visibility = View.VISIBLE
            commentDimmed = true
        } else {
            binding.includedPollBottomLayout.txtCommentSub.visibility = View.GONE
            binding.includedPollBottomLayout.switchComment.setStatus(
                if (noticeModel?.isCommentOn() != null) {
                    if (noticeModel?.isCommentOn() == true) Status.ON else Status.OFF
                } else {
                    Status.OFF
                },
            )
            binding.btnSpellCheck.setStatus(
                if (binding.includedSubjectWithContentLayout.edtContent.length() > 1) {
                    1
                } else {
                    0
                },
            )
        }

        // The spell-check button is hidden whenever the country code is not Korea, whichever
        // branch ran above.
        if (!InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
            binding.btnSpellCheck.visibility = View.GONE
        }
    }

    /**
     * Returns the tab titles used for the write screen.
     *
     * @return The array of tab titles.
     */
    private fun getTabTitles(): Array<String> = helper.value

    /**
     * Validates the provided end date and time. When it is too close or too far away, the end
     * date is reset to 30 days from now after the dialog is confirmed.
     *
     * @param year The end year in Gregorian format.
     * @param month The end month (0-based).
     * @param day The end day of the month.
     * @param hourOfDay The hour of day for the end time.
     * @param minute The minute of the end time.
     * @return True if the date passes validation, false otherwise.
     */
    private fun validateEndDateTime(
        year: Int,
        month: Int,
        day: Int,
        hourOfDay: Int,
        minute: Int,
    ): Boolean {
        val latestCal = AppCalendar.getInstance().latestCalendar
        var rightNow: Calendar = latestCal
        val endDate = Calendar.getInstance()
        endDate.set(year, month, day, hourOfDay, minute)

        // For scheduled sending (type 2) the end date is measured from the scheduled time rather
        // than from now, so the poll cannot close before it is sent.
        if (sendingType == 2) {
            binding.layoutSendingTypeRoot.scheduledTime?.let { rightNow = it }
        }

        if (endDate.before(rightNow) && sendingType == 2) {
            ConfirmDialog
                .Builder()
                .with(this@PollWriteActivity)
                .content(StringRes.poll_end_date_earlier_than_scheduled)
                .confirm(StringRes.confirm_yes)
                .build()
                .show()
            return false
        }

        val timeDifference =
            DateHelper.getMinuteDiffNonAbs(
                rightNow.timeInMillis,
                endDate.timeInMillis,
            )
        val dayDiff: Long = DateHelper.getDayDiff(rightNow, endDate)

        // The end must be more than 60 minutes after the reference time and less than 30 days from
        // it. Anything else shows the deadline dialog and returns false.
        if ((timeDifference > 60L) && dayDiff < 30) {
            return true
        } else {
            showExceedDeadlineDialog(
                object : PopupResultListener {
                    override fun onCompleted(data: String) {
                        val futureDate: Calendar =
                            AppCalendar.getInstance().latestCalendar
                        // Confirming resets the end to 30 days from now with the minute rounded
                        // down to a multiple of ten; for example 14:37 becomes 14:30, 30 days
                        // later.
                        futureDate.add(Calendar.DAY_OF_YEAR, 30)
                        futureDate[Calendar.MINUTE] =
                            (
                                floor(futureDate[Calendar.MINUTE] / 10.0) * 10
                            ).toInt()
                        this@PollWriteActivity.endDate.endYear = futureDate[Calendar.YEAR]
                        this@PollWriteActivity.endDate.endMonth = futureDate[Calendar.MONTH]
                        this@PollWriteActivity.endDate.endDay = futureDate[Calendar.DAY_OF_MONTH]
                        this@PollWriteActivity.endDate.endHour =
                            futureDate[Calendar.HOUR_OF_DAY]
                        this@PollWriteActivity.endDate.endMin = futureDate[Calendar.MINUTE]
                        binding.includedPollBottomLayout.lblEndDate.text =
                            DateHelper.format(
                                futureDate,
                                getString(StringRes.date_short_yMdE),
                            )
                        // The tag keeps the full Calendar so later reads do not need to parse the
                        // displayed text.
                        binding.includedPollBottomLayout.lblEndTime.tag = futureDate
                        binding.includedPollBottomLayout.lblEndTime.text =
                            DateFormatUtil.convertFromHourOfDay(
                                String.format(
                                    "%02d%02d",
                                    this@PollWriteActivity.endDate.endHour,
                                    this@PollWriteActivity.endDate.endMin,
                                ),
                            )
                    }

                    // Cancelling leaves the end date unchanged, and the method has already
                    // returned false.
                    override fun onCancelled(foreCanceled: Boolean) {
                    }
                },
            )
            return false
        }
    }

    /**
     * Determines whether the 3rd-generation write guide should be shown based on preferences.
     *
     * @return True when the guide should be displayed, false otherwise.
     */
    private fun shouldShowWriteGuide(): Boolean {
        val popupShownCount =
            KidsPreferences.getInstance().getInt(
                "shown_3gen_board_write_guide_popup_count_archive",
                0,
            )

        if (popupShownCount < 1 &&
            isNewPost &&
            !hasNormalArchive &&
            !InfoManager.isTrial() &&
            !isEditMode
        ) {
            // The counter is incremented as soon as the guide qualifies, so calling this method is
            // what records the guide as shown. With a limit of 1, the guide appears only once per
            // install.
            KidsPreferences
                .getInstance()
                .putInt(
                    "shown_3gen_board_write_guide_popup_count_archive",
                    popupShownCount + 1,
                ).apply()
            guidePopupShown = true
            return true
        }
        guidePopupShown = false
        return false
    }

    /**
     * Executes the submit action after validating the form, asking for confirmation or showing
     * the grammar dialog when necessary, and dispatching the write flow.
     */
    private fun writeNotice() {
        if (!validateForm(true)) return

        // The check dialog re-enters writeNotice through writeNoticeAction when confirmed, so
        // validation runs again before the write continues.
        if (isNewPostUnsaved) {
            showCheckPollConfirmDialog(
                this@PollWriteActivity,
                object : PopupResultListener {
                    override fun onCancelled(foreCanceled: Boolean) {
                        isDirty = false
                    }

                    override fun onCompleted(data: String) {
                        isDirty = true
                        writeNoticeAction()
                    }
                },
            )
            return
        }

        if (binding.includedSubjectWithContentLayout.edtContent.text.length > 1 && isNewPost) {
            val hasDisplayedGrammerFunctionPopup =
                KidsPreferences
                    .getInstance()
                    .getBoolean("hasEnteredGrammerFunction", false)
            val grammarRecommendPopupEnable =
                RemoteConfigManager.getInstance().isGrammarRecommendPopupEnable

            if (!hasDisplayedGrammerFunctionPopup && grammarRecommendPopupEnable) {
                // isScheduled is set once the grammar dialog is shown, so it appears at most once
                // per screen. The next submit skips it and proceeds to the write.
                if (binding.btnSpellCheck.visibility == View.VISIBLE && !isScheduled) {
                    GrammarDialog.show(
                        this,
                        {
                            binding.btnSpellCheck.performClick()
                        },
                    )

                    isScheduled = true
                    isDirty = false
                    return
                }
            }
        }

        // The confirm action stays disabled until the upload callback re-enables it, which
        // prevents a second submit while a write is in flight.
        isConfirmEnabled = false
        invalidateOptionsMenu()
        // noticeModel must already be set here; the gathered form data is written into it before
        // upload.
        updateGatheringData(noticeModel!!)
        getSendingController()
            .writeWithUploadService(binding.layoutSendingTypeRoot.selectedIndex, 14) {
                isConfirmEnabled = true
                invalidateOptionsMenu()
            }
    }

    /**
     * Hides the soft keyboard and moves focus from the current focused view to the root layout.
     */
    private fun hideKeyboardAndClearFocus() {
        currentFocus?.let {
            it.hideSoftInput(0)
            binding.layoutRoot.requestFocus()
        }
    }

    /**
     * Returns the unsent draft JSON for new posts or null when no draft is available.
     *
     * @return The unsent draft JSON string or null.
     */
    override fun getUnsentData(): String? {
        // Drafts are kept only for new posts.
        if (!isNewPost) return null

        if (archive != null) {
            // An archive that was already saved keeps no unsent draft.
            if (archive!!.id != -1L) return null
        }

        // A fresh model is filled, so building a draft never touches the live noticeModel.
        val model =
            NoticeModel().apply {
                survey = SurveyModel()
            }
        updateGatheringData(model)

        return model.toJson()
    }

    /**
     * Returns the preference key used to store unsent write drafts.
     *
     * @return The unsent-data preference key.
     */
    override fun getUnsentKey(): String = "poll_unsent_data"

    /**
     * Hides the keyboard and clears focus from the content field.
     */
    override fun clearFocusEdit() {
        // Nothing is done while the activity is finishing.
        if (!isFinishing()) {
            hideSoftInput()
            binding.includedSubjectWithContentLayout.edtContent.clearFocus()
        }
    }

    /**
     * Hides the keyboard and clears focus while a touch moves, and keeps the default handling.
     *
     * @param ev The motion event to inspect.
     * @return True if the event was handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            // The keyboard is hidden only on ACTION_MOVE, so taps still reach focused fields. The
            // event is always passed on to the default handling.
            if (ev.action == MotionEvent.ACTION_MOVE) {
                val loseFocused: View? = currentFocus
                if (loseFocused != null) {
                    hideSoftInput(0)
                    loseFocused.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun getAttachedFileCount(): Int? = attachmentAdapter?.attachedFiles?.size

    /**
     * Returns the notice title.
     *
     * @return The current notice title.
     */
    override fun getBoardTitle(): String = noticeModel!!.title

    /**
     * Returns the attachments of the current notice model.
     *
     * @return The list of attached files.
     */
    override fun getFiles(): ArrayList<FileInfo>? = noticeModel!!.getAttached_files()

    /**
     * Returns the preview images plus the images attached to poll items that have content.
     *
     * @return The list of images to attach to a write request.
     */
    override fun getImages(): ArrayList<ImageInfo> {
        // An empty or missing preview list is replaced by a new list, so poll item images are
        // appended to a list that is never null.
        val images =
            previewAdapter
                ?.getImages()
                ?.takeIf { it.isNotEmpty() } ?: ArrayList<ImageInfo>()
        var pollItem: PollItem?
        var image: ImageInfo?
        for (i in 0 until getContentAdapter().size()) {
            pollItem = getContentAdapter().get(i) ?: continue
            image =
                if (pollItem.content != null && pollItem.content!!.trim { it <= ' ' }.length > 0) {
                    pollItem.attached_image
                } else {
                    null
                }
            if (image != null) {
                images.add(image)
            }
        }

        return images
    }

    /**
     * Builds the payload model for the requested write target.
     *
     * @param type The write target indicator.
     * @return The notice model itself, or an archive model wrapping it.
     */
    override fun getModel(type: Int): BoardModel =
        when (type) {
            // Types 1401 and 1404 send the notice model itself; every other type wraps it in an
            // ArchiveModel.
            1401,
            1404,
            -> noticeModel!!

            else -> {
                val model =
                    ArchiveModel().apply {
                        // The existing archive's id, modified time and is_normal are carried over
                        // only when hasNormalArchive is set, so the write updates that archive
                        // instead of creating one.
                        if (hasNormalArchive) {
                            this.id = archive?.id
                            this.modified = archive?.getModified()
                            is_normal = archive?.is_normal
                        }
                    }

                model.setNoticeObject(noticeModel)
                model.type = "notice"
                // Only types 2501 and 2502 attach the scheduled time; a null schedule passes null.
                if (type == 2501 || type == 2502) {
                    val schedule = binding.layoutSendingTypeRoot.scheduledTime
                    model.setScheduled(schedule?.time)
                }
                model
            }
        }
}
