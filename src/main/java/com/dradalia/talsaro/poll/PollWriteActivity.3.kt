package com.dradalia.talsaro.poll

import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.EditablePreviewActivity
import com.dradalia.talsaro.ItemDragCallback
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.SendingTypeWritingController
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.EditablePreviewRecyclerAdapter
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.util.AppCalendar
import com.dradalia.talsaro.util.BaseAttachedFileManager
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.ActivityPollWriteBinding
import app.date.DateHelper
import java.util.Calendar
import java.util.Locale

class PollWriteActivity : PollWriteActivityBase(), ItemDragCallback.DragStartListener, SendingTypeWritingController.UploadInterface, BaseAttachedFileManager.AttachedProcess {
    lateinit var binding: ActivityPollWriteBinding

    private var previewAdapter: EditablePreviewRecyclerAdapter? = null
    private var noticeModel: NoticeModel? = null

    private val selectedClasses = ArrayList<CommonClass>()

    private var attachmentAllowed = false

    // Assigned in init.
    private var endDate: DateProvider

    // Assigned in init.
    private val grammarCheckLauncher: ActivityResultLauncher<Intent>
    private val editablePreviewLauncher: ActivityResultLauncher<Intent>
    private val callingPollLauncher: ActivityResultLauncher<Intent>

    private fun initViews() {
        binding.btnSpellCheck.tag = false

        binding.btnCopy.setVisibleIf(!InfoManager.amIParent())

        binding.includedSelectClassedLayout.recyclerViewClasses.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.includedSelectClassedLayout.recyclerViewClasses.adapter = classAdapter

        binding.includedSubjectWithContentLayout.edtContent.addTextChangedListener(textWatcher)
        // The watcher is attached before setText, so the initial content also passes through
        // onTextChanged.
        binding.includedSubjectWithContentLayout.edtContent.setText(noticeModel?.content ?: "")


        binding.includedTabWithRecyclerviewLayout.viewPager.adapter = pagerAdapter
        binding.includedTabWithRecyclerviewLayout.recyclerView.layoutManager = WrapLinearLayoutManager(this)
        binding.includedTabWithRecyclerviewLayout.recyclerView.adapter = contentAdapter
        binding.includedTabWithRecyclerviewLayout.layoutTab.setupWithViewPager(binding.includedTabWithRecyclerviewLayout.viewPager)

        binding.includedTabWithRecyclerviewLayout.recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
            getCompatDrawable(DrawableResources.line_divider_gray1)?.let { setDrawable(it) }
        })

        itemTouchHelper.attachToRecyclerView(binding.includedTabWithRecyclerviewLayout.recyclerView)

        // The survey list loads only until the "hasShownImportPollMsg" preference is true, and
        // defaults to loading when the key is absent.
        if (!KidsPreferences.getInstance().getBoolean("hasShownImportPollMsg", false)) {
            loadSurveyList()
        }

        if (isNewPost()) {
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.create_poll)
            // Both branches dereference noticeModel with !!, so it must be set before initViews
            // runs or this throws.
            bindNotice(noticeModel!!)
            // For a new post, the class selector is disabled only when an archive exists and
            // classes are already chosen.
            if (hasNormalArchive() && selectedClasses.isNotEmpty()) {
                disableSelectClassesLayout()
            }
        } else {
            binding.includedSubjectWithContentLayout.lblCallRecentPoll.visibility = View.GONE
            binding.includedToolbar.toolbar.setTitle(StringResourceIds.modify_poll)
            invalidateOptionsMenu()
            // In edit mode the class selector is always disabled. If the poll has already started,
            // editing is locked as well.
            resetPollLayout()
            disableSelectClassesLayout()
            bindNotice(noticeModel!!)
            if (noticeModel?.isStartedPoll() == true) {
                lockPollEditing()
            }
        }
        this.binding.includedLayoutPhotoSelector.root.setVisibleIf(this.attachmentAllowed)

        binding.includedSelectClassedLayout.layoutSelectClasses.setOnClickListener {
            hideKeyboardAndClearFocus()
            // The class picker opens from this layout only for a new post, outside single-class
            // mode, and while no class is selected. In every other case a toast explains that the
            // class can't be changed.
            if (isNewPost() && !InfoManager.getAttributesCenter().getUseSingleClass()) {
                if (selectedClasses.isEmpty()) {
                    showSelectClassDialog()
                }
            } else {
                showAlertToast(StringResourceIds.cant_change_class_already_selected)
            }
        }

        // Returning false leaves the touch unconsumed, so the button keeps its own press handling.
        // With no class chosen, the touch is forwarded to the surrounding layout, whose click
        // listener decides whether the picker may open. Once classes exist, only ACTION_UP opens
        // the picker directly, so a single tap shows it once rather than once per motion event.
        binding.includedSelectClassedLayout.btnSelectClasses.setOnTouchListener { view, event ->
            if (selectedClasses.isEmpty())
                binding.includedSelectClassedLayout.layoutSelectClasses.onTouchEvent(event)
            else if (event.action == MotionEvent.ACTION_UP)
                showSelectClassDialog()
            false
        }

        binding.includedSubjectWithContentLayout.lblCallRecentPoll.setOnClickListener {
            hideKeyboardAndClearFocus()
            // The form state is checked without user-facing errors, and the result is passed along
            // so the list screen knows whether content already exists.
            callingPollLauncher.launch(Intent(this, CallingPollListActivity::class.java).putExtra("remainContents", validateForm(false)))
            reportGaEvent("load", "click", "survey", 0L)
        }

        binding.includedTabWithRecyclerviewLayout.btnMultiCheck.setOnClickListener {
            hideKeyboardAndClearFocus()
            // Switching the poll type when options already exist first asks for confirmation.
            // Indices 0, 1 and 2 match the three pager pages.
            if (contentAdapter.hasContents()) {
                showChangeTypeConfirm(0)
            } else {
                selectTab(0)
            }
        }
        binding.includedTabWithRecyclerviewLayout.btnDate.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (contentAdapter.hasContents()) {
                showChangeTypeConfirm(1)
            } else {
                selectTab(1)
            }
        }
        binding.includedTabWithRecyclerviewLayout.btnSatisfaction.setOnClickListener {
            hideKeyboardAndClearFocus()
            if (contentAdapter.hasContents()) {
                showChangeTypeConfirm(2)
            } else {
                selectTab(2)
            }
        }

        binding.includedLayoutPhotoSelector.lblShowAll.setOnClickListener {
            hideKeyboardAndClearFocus()
            editablePreviewLauncher.launch(
                    Intent(this, EditablePreviewActivity::class.java)
                            .putExtra("images", CommonClass.toArrayJson(previewAdapter?.getImages() ?: ArrayList()))
                            .putExtra("imageCount", previewAdapter?.getImages()?.size ?: 0)
            )
        }

        binding.includedPollBottomLayout.lblWayToShowResult.setOnClickListener {
            hideKeyboardAndClearFocus()
            // When the label text isn't among the tab titles, indexOf returns -1, so the dialog
            // opens with no item preselected.
            val index = getTabTitles().indexOf(binding.includedPollBottomLayout.lblWayToShowResult.text.toString())

            CustomAlertDialog.Builder(this)
                    .setTitle(StringResourceIds.way_to_show_result)
                    .setSingleChoiceItems(getTabTitles(), index) { dialog, which ->
                        dialog.dismiss()
                        // The choice is kept only as the label text and is read back by matching
                        // that text against getTabTitles().
                        binding.includedPollBottomLayout.lblWayToShowResult.text = getTabTitles().get(which)
                    }
                    .show()

        }

        binding.includedPollBottomLayout.switchEndDate.setOnClickListener {
            hideKeyboardAndClearFocus()
            updateEndDateLayout()
        }


        binding.includedPollBottomLayout.lblEndDate.setOnClickListener {
            hideKeyboardAndClearFocus()
            // The date is stored only after validateEndDateTime accepts it together with the hour
            // and minute already held in endDate. A rejected date leaves both endDate and the
            // label unchanged.
            val setListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                if (!validateEndDateTime(year, monthOfYear, dayOfMonth, endDate.getEndHour(), endDate.getEndMin())) {
                    return@OnDateSetListener
                }
                endDate.setEndYear(year)
                endDate.setEndMonth(monthOfYear)
                endDate.setEndDay(dayOfMonth)

                // Calendar.getInstance() starts at the current time, and set(year, month, day)
                // changes only the date fields. This calendar is used just to format the label, so
                // the leftover time of day has no effect.
                val selectedCal = Calendar.getInstance().apply {
                    set(year, monthOfYear, dayOfMonth)
                }

                binding.includedPollBottomLayout.lblEndDate.text = DateHelper.format(selectedCal, this.getString(StringResourceIds.date_short_yMdE))
            }

            // When a scheduled send time exists, it replaces the current time as the calendar
            // handed to the picker helper.
            val toCalendar = binding.layoutSendingTypeRoot.getScheduledTime() ?: Calendar.getInstance()

            // Starts from getLatestCalendar() and moves 30 days ahead; for example a latest date
            // of 1 March becomes 31 March. The result is passed to the picker helper.
            val dateRange = AppCalendar.getInstance().getLatestCalendar().apply {
                add(Calendar.DAY_OF_YEAR, 30)
            }


            DatePickerDialogHelper(
                    this,
                    setListener,
                    endDate.getEndYear(),
                    endDate.getEndMonth(),
                    endDate.getEndDay(),
                    dateRange,
                    toCalendar
            ).show()
        }

        binding.includedPollBottomLayout.lblEndTime.setOnClickListener {
            hideKeyboardAndClearFocus()
            showEndTimePicker()
        }

        binding.btnSpellCheck.setOnClickListener {
            hideKeyboardAndClearFocus()
            // The grammar check runs only while the button is shown and the country code matches
            // Korea's. Content shorter than 2 characters launches nothing.
            if (binding.btnSpellCheck.isShown && InfoManager.isEqualCountryCode(Locale.KOREA.country)) {
                if (binding.includedSubjectWithContentLayout.edtContent.text.length >= 2) {
                    grammarCheckLauncher.launch(
                            Intent(this, GrammarCheckActivity::class.java).apply {
                                putExtra("content", binding.includedSubjectWithContentLayout.edtContent.text.toString())
                                putExtra("fromActivity", this::class.java.simpleName)
                            }
                    )
                    reportGaEvent(getTiaraPage(), "click", "spellingCk", 0L)
                }
            }
        }


        binding.btnCopy.setOnClickListener {
            hideKeyboardAndClearFocus()
            MyApp.copyToClipboard(this, binding.includedSubjectWithContentLayout.edtContent.text.toString())
        }

        binding.includedPollBottomLayout.switchComment.setOnCheckedChangeListener { button, isChecked ->
            onCommentSwitchChanged(this, button, isChecked)
        }

        binding.includedPollBottomLayout.switchEndDate.setOnCheckedChangeListener { button, isChecked ->
            onOptionToggled(this, button, isChecked)
        }

    }

    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: android.text.Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Text changes are forwarded to the sending-type layout only once a notice model
            // exists.
            if (noticeModel == null) return

            binding.layoutSendingTypeRoot.updateTextNoticeModel(s.toString())
        }
    }

    private val classAdapter = PollItemAdapter()

    private val itemTouchHelper = ItemTouchHelper(ItemDragCallback(this@PollWriteActivity))

    val contentAdapter: ContentRecyclerAdapter by lazy {
        ContentRecyclerAdapter(this)
    }


    /**
     * The tabs only need a count, so pages are never real views. instantiateItem returns Unit and
     * isViewFromObject is always false. destroyItem's safe cast passes null whenever the object is
     * not a View.
     */
    inner class PollPagerAdapter : PagerAdapter() {
        /**
         * This must stay equal to the number of poll types selected by index 0 to 2.
         */
        override fun getCount(): Int = 3
        override fun isViewFromObject(view: View, obj: Any) = false
        override fun instantiateItem(container: ViewGroup, position: Int): Any = Unit
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as? View)
    }

    private val pagerAdapter = PollPagerAdapter()

    private interface NumberUpdateListener {
        fun updateNumber(number: Int)
    }

    inner class PollItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * When every class is selected, the list shows a single item instead of one item per
         * class.
         */
        override fun getItemCount(): Int = if (allClassesSelected) 1 else selectedClasses.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = layoutInflater.inflate(LayoutIds.item_class, parent, false)
            return ClassViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as ClassViewHolder).onBindViewHolder(holder)

        /**
         * The item id equals the position, so ids describe positions rather than particular
         * classes.
         */
        override fun getItemId(position: Int): Long = position.toLong()
    }

    companion object

}
