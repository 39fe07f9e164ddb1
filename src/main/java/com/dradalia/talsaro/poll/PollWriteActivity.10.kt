package com.dradalia.talsaro.poll

import android.text.Editable
import android.text.TextWatcher
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.util.SizeUtil
import app.databinding.ActivityPollWriteBinding
import app.databinding.ItemEditOrTextBinding
import java.util.Calendar
import kotlin.math.ceil

class PollWriteActivity : PollWriteActivityBase(), ItemDragCallback.DragStartListener, SendingTypeWritingController.UploadInterface, BaseAttachedFileManager.AttachedProcess {
    private var attachmentAllowed = false
    lateinit var binding: ActivityPollWriteBinding
    private var allClassesSelected = false
    private var noticeModel: NoticeModel? = null
    private val selectedClasses = ArrayList<Any>()
    private val pagerAdapter = PollPagerAdapter()
    private var survey: SurveyModel? = null
    private val helper: Lazy<*>
    private var canShowSatisfactionToast = true
    private var maxItemCount = 0

    /** Adapter for the list of selected classes */
    internal inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * When all classes are selected, a single row represents them instead of one row per
         * class.
         */
        override fun getItemCount(): Int = if (allClassesSelected) 1 else selectedClasses.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ClassViewHolder(layoutInflater.inflate(LayoutIds.item_class, parent, false))

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val classViewHolder = holder as ClassViewHolder
            classViewHolder.onBindViewHolder(holder)
        }

        /**
         * Item IDs are simply positions, so they are not tied to particular classes.
         */
        override fun getItemId(position: Int): Long = position.toLong()
    }

    private interface NumberUpdateListener {
        fun updateNumber(num: Int)
    }

    internal inner class MultiChooseHolder(
        itemView: View,
        private val glide: GlideHelper,
        dragListener: ItemDragCallback.DragStartListener?
    ) : DragViewHolder(itemView), TextView.OnEditorActionListener, NumberUpdateListener {
        val itemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView)

        private val noPadding: Int
        private val thumbnailPadding: Int

        init {
            noPadding = SizeUtil.convertDpToPx(itemView.context, 0.0)
            thumbnailPadding = SizeUtil.convertDpToPx(itemView.context, 8.0)
            itemEditOrTextBinding. edtContent.setOnEditorActionListener(this)
            itemEditOrTextBinding. edtContent.setBackgroundColor(getCompatColor(ColorResources.transparent))
            // The drag listener must not be null; passing null throws when the holder is created.
            setupDragHandle(itemEditOrTextBinding.btnDrag, dragListener!!)
            itemEditOrTextBinding. edtContent.setOnFocusChangeListener { _, isFocus ->
                val view = itemEditOrTextBinding. edtContent
                if (isFocus) {
                    itemEditOrTextBinding. btnCancel.visibility = View.VISIBLE
                    view.showSoftInput()
                } else {
                    // Losing focus hides the keyboard from whichever view now holds focus, if any
                    // view does.
                    currentFocus?.hideSoftInput(0)
                    itemEditOrTextBinding.btnCancel.visibility = View.GONE
                }
            }
            itemEditOrTextBinding. edtContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // layoutPosition is -1 while the holder is detached or between layouts.
                    // Writing text at that moment would target no row, so the change is ignored.
                    val position = layoutPosition
                    if (position == -1) return
                    contentAdapter.setContent(position, s.toString())
                }
            })
            val isNew = isNewPost
            val isPoll = noticeModel?.isStartedPoll
            // Items of a poll that has already started cannot be edited
            if (!isNew && isPoll != null && isPoll) {
                return
            }

            itemEditOrTextBinding. btnThumbnail.setOnClickListener {
                this.handleAttachmentAction(true)
            }
            itemEditOrTextBinding. btnCancel.setOnClickListener {
                itemEditOrTextBinding.btnCancel.visibility = View.GONE
                itemEditOrTextBinding.edtContent.setText("")
                this.handleAttachmentAction(false)

            }
        }

        fun onBindViewHolder(holder: DragViewHolder) {
            // A stale holder with no layout position is not bound.
            val pos = holder.layoutPosition.takeUnless { it == -1 }
            pos ?: return

            itemEditOrTextBinding. edtContent.visibility = View.VISIBLE
            itemEditOrTextBinding. edtContent.setText(contentAdapter.getContent(pos))
            itemEditOrTextBinding. lblContent.visibility = View.GONE
            itemEditOrTextBinding. btnCancel.visibility = View.GONE
            val image = contentAdapter[pos]!!.attached_image
            if (image != null) {

                itemEditOrTextBinding. btnThumbnail.setPadding(noPadding, noPadding, noPadding, noPadding)

                // An image with an access_key is loaded from its thumbnail URL. Otherwise a local
                // file is loaded from its original path. If the image has neither, the URL is
                // null.
                val url = if (image.access_key != null) image.thumbnailUrl else if (image.file != null) image.original_file_path else null
                glide.safeGlide {
                    this.load(url).into(itemEditOrTextBinding.btnThumbnail)
                }
                itemEditOrTextBinding. btnThumbnail.setVisibleIf(attachmentAllowed)
            } else {
                itemEditOrTextBinding. btnThumbnail.setPadding(
                    thumbnailPadding,
                    thumbnailPadding,
                    thumbnailPadding,
                    thumbnailPadding
                )

                val isNew = isNewPost
                val isPoll = noticeModel?.isStartedPoll
                itemEditOrTextBinding. btnThumbnail.setImageResource(DrawableResources.vic_add_photo_in_survey_item)
                // The add-photo button is shown only when attachments are allowed and the item is
                // still editable, meaning a new post or a poll that has not started.
                itemEditOrTextBinding. btnThumbnail.setVisibleIf(attachmentAllowed && (isNew || isPoll == null || !isPoll))
            }
            itemEditOrTextBinding. btnCancelThumbnail.setVisibleIf(image != null && attachmentAllowed && (isNewPost || noticeModel?.isStartedPoll != true))
            // Poll numbers shown to the user start at 1.
            itemEditOrTextBinding. pollItemIconView.setPollNum(pos + 1)
            val isNew = isNewPost
            val isPoll = noticeModel?.isStartedPoll == true
            // For a started poll, the row becomes read-only. Removing the key listener and
            // disabling the field blocks typing, and hiding the drag handle blocks reordering.
            if (!isNew && isPoll) {
                itemEditOrTextBinding. edtContent.keyListener = null
                itemEditOrTextBinding. edtContent.isEnabled = false
                itemEditOrTextBinding.btnDrag.visibility = View.GONE
                itemEditOrTextBinding.edtContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
            }
        }

        /** Opens the image picker for an item without an image, otherwise removes the attached image. */
        private fun handleAttachmentAction(isAdd: Boolean) {
            val position = layoutPosition
            val contentItem = contentAdapter[position]!!
            val attachedImage = contentItem.attached_image
            // The selected position is recorded first, so the picker result or removeAttachment
            // acts on this row.
            contentAdapter.setPosition(position)
            // A clear request, or an add request on a row that already has an image, removes the
            // attachment.
            if (isAdd && attachedImage == null) {
                openImagePicker()
            } else {
                contentAdapter.removeAttachment()
            }
        }

        override fun updateNumber(number: Int) {
            itemEditOrTextBinding. pollItemIconView.setPollNum(number)
        }

        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Moving to the next field is allowed only while the current row is before the
                // second-to-last entry. For size 5, rows 0 to 2 move focus and row 3 hides the
                // keyboard instead. The cast assumes the next view found downward is an EditText.
                if (contentAdapter.size() - 2 > layoutPosition) {
                    val focused = FocusFinder.getInstance()
                        .findNextFocus(binding.layoutRoot, v, View.FOCUS_DOWN) as EditText

                    v.clearFocus()
                    focused.requestFocus()
                    focused.setSelection(focused.getText().length)
                    return true
                } else {
                    this@PollWriteActivity.hideSoftInput(0)
                }
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                itemEditOrTextBinding. edtContent.clearFocus()
                itemEditOrTextBinding. edtContent.hideSoftInput(0)
                return true
            }
            return false
        }
    }

    internal inner class FooterHolder(itemView: View) : DragViewHolder(itemView) {
        private val itemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView).apply {
            // When the holder is created, any entry beyond maxItemCount is trimmed off the end.
            if (contentAdapter.size() > maxItemCount) {
                contentAdapter.remove(contentAdapter.size() - 1)
            }

            layoutContent.setOnClickListener {
                val size = contentAdapter.size()
                if (size < maxItemCount) {
                    // A new item is inserted just before the last entry, at size - 1, so the last
                    // entry keeps its position at the end.
                    contentAdapter.add(size - 1, binding.includedTabWithRecyclerviewLayout.viewPager.currentItem)
                    contentAdapter.notifyItemChanged(size - 1)
                    binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size)
                } else {
                    contentAdapter.remove(size - 1)
                    contentAdapter.add(binding.includedTabWithRecyclerviewLayout.viewPager.currentItem)
                    contentAdapter.notifyItemChanged(size - 1)
                    binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size - 1)
                }
                // Scroll again once the new item has been laid out
                this@PollWriteActivity.delayOnLifecycle(300L) {
                    binding.includedTabWithRecyclerviewLayout.recyclerView.scrollToPosition(size)
                }
            }
        }

        fun onBindViewHolder() {
            itemEditOrTextBinding. pollItemIconView.setPollImageDrawable(
                getCompatDrawable(DrawableResources.vic_add_survey_item)
            )
            itemEditOrTextBinding. edtContent.visibility = View.GONE
            itemEditOrTextBinding. btnDrag.visibility = View.GONE
            itemEditOrTextBinding. btnCancel.visibility = View.GONE
            itemEditOrTextBinding. btnThumbnail.visibility = View.GONE
            itemEditOrTextBinding. btnCancelThumbnail.visibility = View.GONE
            itemEditOrTextBinding. lblContent.visibility = View.VISIBLE
            itemEditOrTextBinding. lblContent.hint = resources.getString(StringResourceIds.add_item_2)
        }

    }

    internal inner class DividerHolder(itemView: View) : DragViewHolder(itemView) {
        private val itemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView).apply {
            lblContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
            lblContent.setOnClickListener{
                // The satisfaction toast can appear only once per activity, because the flag is
                // never reset here.
                if (!canShowSatisfactionToast) return@setOnClickListener
                canShowSatisfactionToast = false
                showAlertToast(StringResourceIds.satisfaction_poll)
            }
        }


        fun onBindViewHolder(holder: DragViewHolder) {
            // The row position is used as an index into labels and drawables, so those lists must
            // have at least as many entries as there are rows.
            val pos = holder.layoutPosition
            if (pos == -1) {
                return
            }
            itemEditOrTextBinding. edtContent.visibility = View.GONE
            itemEditOrTextBinding. lblContent.visibility = View.VISIBLE
            itemEditOrTextBinding. btnDrag.visibility = View.GONE
            itemEditOrTextBinding. btnCancel.visibility = View.GONE
            itemEditOrTextBinding. btnThumbnail.visibility = View.GONE
            itemEditOrTextBinding. btnCancelThumbnail.visibility = View.GONE
            itemEditOrTextBinding. lblContent.text = labels[pos]
            itemEditOrTextBinding. pollItemIconView.setPollImageDrawable(drawables[pos])
            val isNew = isNewPost
            val isPoll = noticeModel?.isStartedPoll == true
            if (!isNew && isPoll) {
                itemEditOrTextBinding.edtContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
                itemEditOrTextBinding. edtContent.keyListener = null
                itemEditOrTextBinding. edtContent.isEnabled = false
            }
        }


    }

    inner class DateProvider {
        var endYear = 0
        var endMonth = 0
        var endDay = 0
        var endHour = 0
        var endMin = 0
        var currentYear = 0
        var currentMonth = 0
        var currentDay = 0

        init {
            val calOri = AppCalendar.instance.latestCalendar
            currentYear = calOri[Calendar.YEAR]
            currentMonth = calOri[Calendar.MONTH]
            currentDay = calOri[Calendar.DAY_OF_MONTH]
        }

        fun initEndDate() {
            // The shared calendar is cloned, so adding a day here leaves AppCalendar's own
            // instance unchanged.
            val cal = AppCalendar.instance.latestCalendar.clone() as Calendar
            cal.add(Calendar.DATE, 1)
            endYear = cal[Calendar.YEAR]
            endMonth = cal[Calendar.MONTH]
            endDay = cal[Calendar.DAY_OF_MONTH]
            endHour = cal[Calendar.HOUR_OF_DAY]

            // Round the minutes up to the next ten
            endMin = (ceil(cal[Calendar.MINUTE] / 10.0) * 10).toInt()
            // Rounding can push the minutes to 60, e.g. 23:57 becomes 23:60. In that case only the
            // day is advanced; endHour stays at 23 and endMin stays at 60, so callers see a minute
            // value outside 0..59.
            if (endMin == 60 && endHour == 23) {
                endDay++
            }
        }

        /**
         * The deadline defaults to one day after the scheduled time instead of one day after now.
         */
        fun initScheduleEndDate(scheduleCal: Calendar) {
            val cal = scheduleCal.clone() as Calendar
            cal.add(Calendar.DATE, 1)
            endYear = cal[Calendar.YEAR]
            endMonth = cal[Calendar.MONTH]
            endDay = cal[Calendar.DAY_OF_MONTH]
            endHour = cal[Calendar.HOUR_OF_DAY]

            // This uses the same rounding as initEndDate: 7 gives 10 and 55 gives 60.
            endMin = (ceil(cal[Calendar.MINUTE] / 10.0) * 10).toInt()
            if (endMin == 60 && endHour == 23) {
                endDay++
            }
        }

        /**
         * The fields are copied as they are, with no day added and the minutes left unrounded.
         */
        fun initWithCal(calendar: Calendar) {
            endYear = calendar[Calendar.YEAR]
            endMonth = calendar[Calendar.MONTH]
            endDay = calendar[Calendar.DAY_OF_MONTH]
            endHour = calendar[Calendar.HOUR_OF_DAY]

            endMin = calendar[Calendar.MINUTE]
        }
    }

    inner class PollPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return 3
        }

        /**
         * This adapter reports 3 pages but creates no views, and it never matches a view to an
         * object.
         */
        override fun isViewFromObject(view: View, any: Any): Boolean = false

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return Unit
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as? View)
        }


    }
}
