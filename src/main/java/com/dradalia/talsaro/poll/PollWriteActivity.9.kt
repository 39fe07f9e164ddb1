package com.dradalia.talsaro.poll

import android.app.DatePickerDialog
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityPollWriteBinding
import app.databinding.ItemClassBinding
import app.databinding.ItemEditOrTextBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.ItemDragCallback.DragStartListener
import com.dradalia.talsaro.ItemDragCallback.ItemTouchAdapter
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.data.StoragePaths
import com.dradalia.talsaro.manager.CenterTermManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.BaseAttachedFileManager.AttachedProcess
import logging.AppLog
import java.util.Collections

class PollWriteActivity : PollWriteActivityBase(), DragStartListener, SendingTypeWritingController.UploadInterface, AttachedProcess {

    private var survey: SurveyModel? = null
    private lateinit var classAdapter: PollItemAdapter
    private val contentAdapter: ContentRecyclerAdapter by lazy { ContentRecyclerAdapter(this) }
    private lateinit var pagerAdapter: PollPagerAdapter
    private var attachmentAllowed = false
    private lateinit var resourceHelper: CenterTermManager

    override fun updateUIBaby() {}

    override val writeTargetApi: Int
        get() = 1401

    override val taskApi: Int
        get() = 1400

    override fun shouldDeleteAfterSendImages(): Boolean = false

    private var noticeModel: NoticeModel? = null

    private lateinit var endDate: DateProvider

    private var isAllClasses = false

    private val selectedClasses = mutableListOf<String>()
    private val classNameList = mutableListOf<String>()

    private var maxItemCount = 0

    lateinit var binding: ActivityPollWriteBinding

    private interface NumberUpdateListener {
        fun updateNumber(position: Int)
    }

    inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * "All classes" collapses to a single row showing the nursery label; otherwise there is
         * one row per selected class.
         */
        override fun getItemCount(): Int = if (isAllClasses) 1 else selectedClasses.size

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as ClassViewHolder).onBindViewHolder(holder)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(LayoutIds.item_class, parent, false)
            return ClassViewHolder(view)
        }
    }

    inner class ClassViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemClassBinding = ItemClassBinding.bind(itemView)

        init {
            binding.layoutClassName.setOnClickListener {
                // Tapping the "all classes" row clears the whole selection instead of removing a
                // single entry.
                if (isAllClasses) {
                    isAllClasses = false
                    classNameList.clear()
                    selectedClasses.clear()
                    updateUISelectClassesLayout(true)
                } else {
                    // The class row is found by its displayed name. This depends on classNameList
                    // and selectedClasses staying index-aligned, because both are removed at the
                    // same index.
                    val position = classNameList.indexOf(binding.lblClassName.text.toString())
                    // Classes can be deselected only on a new post. An index of -1 (name not
                    // found) is ignored.
                    if (isNewPost() && position != -1 && position < classNameList.size) {
                        classNameList.removeAt(position)
                        selectedClasses.removeAt(position)
                        // Once the last class is removed, the selection layout is shown again.
                        if (selectedClasses.isEmpty()) {
                            updateUISelectClassesLayout(true)
                        }
                    }
                }
                classAdapter.notifyDataSetChanged()
            }
        }

        private fun applyDefaultStyle() {
            binding.lblClassName.setTextColor(getCompatColor(ColorResources.n200))
            binding.lblClassName.setCompoundDrawables(null, null, null, null)
            binding.layoutClassName.setClickable(false)
        }

        fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val position = holder.layoutPosition

            // A holder not yet laid out has no position, so binding is skipped.
            if (position == RecyclerView.NO_POSITION) return

            if (isAllClasses) {
                binding.lblClassName.text = resources.getString(resourceHelper.getResId(StringResourceIds.poll_type_nursery))
            } else {
                if (classNameList.size > position) binding.lblClassName.text = classNameList[position]
            }

            // A new post keeps the default style only when hasNormalArchive() is true. An existing
            // post is always shown non-editable, and applyDefaultStyle also disables the click.
            if (isNewPost()) {
                if (hasNormalArchive()) applyDefaultStyle()
            } else {
                applyDefaultStyle()
            }
        }

    }

    companion object

    inner class ContentRecyclerAdapter(private val mStartDragListener: DragStartListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchAdapter {

        private val items = ArrayList<PollItem?>()
        private var holderList: MutableList<DragViewHolder> = ArrayList()
        private var holderCount = 0
        private var currentPosition = RecyclerView.NO_POSITION
        private val glide: GlideHelper by lazy { GlideHelper() }

        /**
         * Starts with three type-0 rows and a type -1 footer as the last row. onItemMove keeps the
         * footer from being swapped.
         */
        init {
            items.add(PollItem(0))
            items.add(PollItem(0))
            items.add(PollItem(0))
            items.add(PollItem(-1))
        }

        fun add(type: Int) {
            items.add(PollItem(type))
        }

        /**
         * Writes into the row recorded by setPosition. currentPosition starts as NO_POSITION (-1),
         * so this indexes out of range unless setPosition was called first.
         */
        fun addAttachment(attached_image: ImageInfo?) {
            val itemInfo = items[currentPosition]
            if (itemInfo != null) {
                itemInfo.attached_image = attached_image
            }
            contentAdapter.notifyItemChanged(currentPosition)
        }

        override fun canItemMove(viewHolder: RecyclerView.ViewHolder): Boolean {
            return when (viewHolder) {
                is DragViewHolder -> viewHolder.canMove()
                else -> true
            }
        }

        override fun onItemDrop() {
        }

        fun clear() {
            if (attachmentAllowed) {
                // Deletes the temporary upload copies before the items are dropped, since nothing
                // refers to them after items.clear(). Files outside the upload path are left
                // alone.
                items.mapNotNull {
                    it?.attached_image?.file
                }.filter {
                    it.absolutePath.contains(StoragePaths.PATH_UPLOAD)
                }.forEach {
                    it.delete()
                }
            }

            items.clear()
            holderList.clear()
            holderCount = 0
        }

        operator fun get(position: Int): PollItem? {
            return items[position]
        }

        fun getContent(position: Int): String? {
            return items.getOrNull(position)?.content
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Every row must hold a non-null item, since its type picks the holder class in
         * onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position]!!.type
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun getMCHSize(): Int {
            // Only the first row's type is checked: the holder list counts as multi-choose holders
            // when row 0 is type 0, and otherwise as zero.
            return if (contentAdapter.getItemViewType(0) == 0) {
                contentAdapter.getHolder().size
            } else {
                0
            }
        }

        fun hasContents(): Boolean {
            if (items.isNotEmpty()) {
                for (it in items) {
                    var length: Int
                    // Assumes no null entries in items; a null slot put in through replace or set
                    // would throw here.
                    val content = it!!.content
                    if (content != null) {
                        var startIndex = 0
                        var endIndex = content.length - 1
                        var startFound = false
                        // Hand-rolled trim: skips leading chars <= ' ' (space and control chars),
                        // then drops trailing ones, so a content of only whitespace gives an empty
                        // slice. For "  ab " startIndex ends at 2, endIndex at 3, and the trimmed
                        // text is "ab".
                        while (startIndex <= endIndex) {
                            val index = if (!startFound) startIndex else endIndex
                            val match = content[index] <= ' '
                            if (!startFound) {
                                if (!match) {
                                    startFound = true
                                } else {
                                    startIndex++
                                }
                            } else {
                                if (!match) break
                                endIndex--
                            }
                        }
                        // When every char is whitespace the loop leaves startIndex at endIndex +
                        // 1, so subSequence returns an empty string rather than throwing.
                        val trimmed = content.subSequence(startIndex, endIndex + 1).toString()
                        length = trimmed.length
                        if (length > 0) {
                            return true
                        }
                    }
                    if (attachmentAllowed) {
                        if (it.attached_image != null) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        fun getHolder(): MutableList<DragViewHolder> {
            return holderList
        }

        fun getHolders(): MutableList<DragViewHolder> {
            return holderList
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as DragViewHolder, position)
        }

        fun onBindViewHolder(holder: DragViewHolder, position: Int) {

            if (holder.layoutPosition == RecyclerView.NO_POSITION) return
            when (getItemViewType(position)) {
                -1 -> {
                    (holder as FooterHolder).onBindViewHolder()
                }
                0 -> {
                    run {
                        (holder as MultiChooseHolder).onBindViewHolder(holder)
                        // holderList collects at most size() - 1 holders, one per non-footer row,
                        // so rebinding a recycled row doesn't keep growing the list. clear()
                        // resets the count so collection can start again.
                        if (holderCount < contentAdapter.size() - 1) {
                            holderList.add(holder)
                            holderCount++
                        }
                    }
                }
                1 -> {
                    (holder as ContentViewHolder).onBindViewHolder(holder)
                    if (holderCount < contentAdapter.size() - 1) {
                        holderList.add(holder)
                        holderCount++
                    }

                }
                2 -> {
                    (holder as DividerHolder).onBindViewHolder(holder)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DragViewHolder {
            val view = layoutInflater.inflate(LayoutIds.item_edit_or_text, parent, false)
            return when (viewType) {
                0 -> MultiChooseHolder(view, glide, mStartDragListener)
                1 -> ContentViewHolder(view, mStartDragListener)
                // Unknown view types fall back to the footer holder, like -1.
                2 -> DividerHolder(view)
                -1 -> FooterHolder(view)
                else -> FooterHolder(view)
            }
        }

        override fun onItemMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val fromPosition = viewHolder.layoutPosition
            val toPosition = target.layoutPosition
            AppLog.v(TAG, "onItemMove, from:$fromPosition, to:$toPosition")
            // the footer item (type -1) cannot be swapped, and only neighbouring items move
            if (items[toPosition]!!.type_int != -1 && Math.abs(fromPosition - toPosition) <= 1) {
                Collections.swap(items, fromPosition, toPosition)
                notifyItemMoved(fromPosition, toPosition)
                (viewHolder as? NumberUpdateListener)?.updateNumber(toPosition + 1)
                (target as? NumberUpdateListener)?.updateNumber(fromPosition + 1)
                return true
            }
            return false
        }

        fun remove(position: Int) {
            items.removeAt(position)
        }

        fun removeAttachment() {
            // Like addAttachment, this relies on setPosition having been called for the row being
            // edited.
            val curr = items[currentPosition]

            if (curr?.attached_image == null) {
                contentAdapter.notifyItemChanged(currentPosition)
                return
            }

            // Deletes the file from disk only if it lives under the upload directory. Files picked
            // from elsewhere are just unlinked from the item.
            curr.attached_image.file?.takeIf {
                it.absolutePath.contains(StoragePaths.PATH_UPLOAD)
            }?.delete()
            curr.attached_image = null
            items[currentPosition] = curr
            contentAdapter.notifyItemChanged(currentPosition)
        }

        fun replace(position: Int, item: PollItem?) {
            items[position] = item
        }

        // removes the allocated item before replacing it with a new item
        operator fun set(position: Int, item: PollItem?) {
            // Drops the slot at position before inserting, so the list size stays the same. The
            // exception is an append at the last index, which grows the list unless position is
            // maxItemCount - 1. With 4 items and maxItemCount 5, set(3, x) grows the list to 5,
            // while set(2, x) replaces in place.
            if (position == maxItemCount - 1 || position < items.size - 1) {
                items.removeAt(position)
            }
            items.add(position, item)
        }

        fun size(): Int {
            return items.size
        }

        fun add(position: Int, type: Int) {
            items.add(position, PollItem(type))
        }

        fun setHolders(holders: MutableList<DragViewHolder>) {
            holderList = holders
        }

        fun setPosition(position: Int) {
            currentPosition = position
        }

    }

    open class DragViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var isMoving = false

        protected fun setupDragHandle(button: View, onDragListener: DragStartListener) {
            this.dragStartListener = onDragListener
            button.setOnTouchListener(onTouchListener)
        }

        fun canMove(): Boolean {
            return isMoving
        }

        private var dragStartListener: DragStartListener? = null

        private val onTouchListener = View.OnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isMoving = true
                    // FLAG_IGNORE_GLOBAL_SETTING plays the haptic even when the user has turned
                    // off touch feedback.
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
                    dragStartListener?.onStartDrag(this)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isMoving = false
                }
            }
            // Returns false so the touch still reaches the view's own handling. isMoving stays
            // true from DOWN until UP or CANCEL, and canItemMove reads it, so only a drag started
            // on the handle can move the row.
            return@OnTouchListener false
        }


    }

    inner class ContentViewHolder(itemView: View, dragListener: DragStartListener?) : DragViewHolder(itemView), NumberUpdateListener {
        private val binding: ItemEditOrTextBinding = ItemEditOrTextBinding.bind(itemView)

        init {
            binding.lblContent.setOnClickListener {
                DatePickerDialog(
                    this@PollWriteActivity, DatePickerDialog.OnDateSetListener { _: DatePicker?, year: Int, month: Int, dayOfMonth: Int ->
                        replaceItemWithDate(layoutPosition, year, month, dayOfMonth)
                    }, endDate.currentYear, endDate.currentMonth, endDate.currentDay
                ).show()
            }

            // A non-null listener is required here. The adapter always passes the activity.
            setupDragHandle(binding.btnDrag, dragListener!!)

            binding.btnCancel.setOnClickListener {
                // Cancel resets the row to an empty type-1 item at the same index and rebinds it.
                contentAdapter.replace(layoutPosition, PollItem(1))
                contentAdapter.notifyItemChanged(layoutPosition)
            }
        }

        fun onBindViewHolder(holder: DragViewHolder) {
            val position = holder.layoutPosition
            if (position == RecyclerView.NO_POSITION) return
            with(binding) {
                edtContent.visibility = View.GONE
                lblContent.visibility = View.VISIBLE
                lblContent.text = contentAdapter.getContent(position)
                btnCancel.visibility = View.GONE
                btnThumbnail.visibility = View.GONE
                btnCancelThumbnail.visibility = View.GONE
                // Poll numbers are one-based: position 0 is shown as 1.
                pollItemIconView.setPollNum(position + 1)

                // Check for an empty value
                contentAdapter.getContent(position)?.takeIf { content ->
                    content.trim { c -> c <= ' ' }.isNotEmpty()
                }?.also {
                    lblContent.text = contentAdapter.getContent(position)
                    btnCancel.visibility = View.VISIBLE
                }

                if (!isNewPost()) {
                    // After a poll has started on an existing post, its items are locked: no
                    // editing, no drag, no cancel.
                    if (noticeModel?.isStartedPoll() == true) {
                        lblContent.setTextColor(getCompatColor(ColorResources.gray_6_5))
                        lblContent.setKeyListener(null)
                        lblContent.setEnabled(false)
                        btnDrag.visibility = View.GONE
                        btnCancel.visibility = View.GONE
                    }
                }
            }
        }

        override fun updateNumber(position: Int) {
            binding.pollItemIconView.setPollNum(position)
        }
    }
}
