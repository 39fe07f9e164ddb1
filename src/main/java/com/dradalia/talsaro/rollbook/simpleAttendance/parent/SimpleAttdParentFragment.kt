/*
 * Shows one child's attendance as a paged monthly calendar for a parent. onCreate takes the
 * center, class and child ids and a start date from the activity's intent extras, or from
 * InfoManager when there are none. initializeViews copies the ids into the view model and fills in
 * the child's name and picture. It then opens a ViewPager2 of month pages near Int.MAX_VALUE - 1,
 * so there is room to page both ways. Each page change stores that month in sfCurrentDate and
 * calls getRollbook. Each sfAttendances emission fills the visible page and the counts, and a day
 * tap or a date-picker choice moves the pager and updates the detail fields through
 * showAttendance.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.parent

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dradalia.talsaro.R
import app.databinding.FragmentSimpleAttdParentBinding
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.rollbook.simpleAttendance.calendar.CalendarAdapter
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.getViewHolderForAdapterPosition
import com.dradalia.talsaro.widget.bottomsheet.BottomSheetDatePicker
import app.date.DateHelper
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

class SimpleAttdParentFragment :
    ParentFragmentBase<FragmentSimpleAttdParentBinding, SimpleAttdParentViewModel>() {

    override val viewModel: SimpleAttdParentViewModel by viewModels()

    /**
     * Placeholder ids until onCreate sets them; they reach the view model only in initializeViews.
     */
    private var centerId = -1L
    private var classId = -1L
    private var childId = -1L
    /**
     * Consumed once: the first attendance emission selects this date and then sets it back to
     * null.
     */
    private var initialDate: Calendar? = null

    override val defaultScreenName: String
        get() = "출석부_월별출결현황"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdParentBinding
        get() = FragmentSimpleAttdParentBinding::inflate

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Skips work while the host is finishing, when binding and view model may no longer be
            // usable.
            if (isFinishing()) return

            val viewPager = binding.viewpager

            // The adapter's item id is used as the month's time in millis, which is what Date(...)
            // below expects.
            viewModel.sfCurrentDate.value = calendarAdapter.getItemId(position)
            viewModel.getRollbook()

            val date = Date(viewModel.sfCurrentDate.value!!)
            val monthStr = DateHelper.format(date, getString(R.string.date_long_yM))
            binding.millis.text = monthStr
            val viewHolder = viewPager.getViewHolderForAdapterPosition(position) as CalendarAdapter.CalendarViewHolder?
            if (viewHolder != null) {
                // Shows the detail group only when setSelectedDate returns non-null for the stored
                // selected date; sfSelectedCalendarDate must already hold a value because of the
                // !!.
                viewModel.sfVisibleGroupLayout.value = viewHolder.calendarContainer.setSelectedDate(viewModel.sfSelectedCalendarDate.value!!) != null

                val viewPagerLayoutParams = viewPager.layoutParams
                viewPagerLayoutParams.height = viewHolder.calendarContainer.viewHeight
                viewPager.layoutParams = viewPagerLayoutParams
            } else {
                // If the page is not bound yet, the height is worked out from the month's row
                // count instead of being measured.
                updateViewPagerHeight(viewModel.sfCurrentDate.value!!)
            }
        }
    }
    /**
     * Built on first access, so the adapter sees initialDate as it stands at that point.
     */
    private val calendarAdapter: CalendarAdapter by lazy {
        CalendarAdapter(initialDate).apply {
            onDateClick = { increaseMonth, millis, simpleAttendance ->
                viewModel.sfSelectedCalendarDate.value = millis

                binding.viewpager.apply {
                    // A non-zero increaseMonth (for example -1) moves the pager that many pages
                    // with animation before the tapped date is marked.
                    val curItem = binding.viewpager.currentItem + increaseMonth
                    if (increaseMonth != 0) setCurrentItem(curItem, true)
                    (getViewHolderForAdapterPosition(binding.viewpager.currentItem) as CalendarAdapter.CalendarViewHolder?)?.calendarContainer?.setSelectedDate(millis)
                }

                showAttendance(simpleAttendance, millis)
            }
        }
    }

    private fun updateViewPagerHeight(millis: Long) {
        // rows is the month grid's cell count divided by 7, e.g. 42 cells give 6 rows.
        val rows = DateHelper.getMonthList(millis).size / 7
        val calendarLayoutWidth = DeviceUtil.mScreenWidth - (28 * DeviceUtil.density).roundToInt()
        // Example: 1080px wide at density 3 gives 1080 - 84 = 996 and 996 / 7 ≈ 142.3; subtracting
        // 12 gives a cell of 130, so 6 rows make a height of 780px.
        val calendarCellWidth = (calendarLayoutWidth / 7f - (DeviceUtil.density * 4f).roundToInt()).toInt()

        binding.viewpager.apply {
            val viewPagerLayoutParams = layoutParams
            viewPagerLayoutParams.height = rows * calendarCellWidth
            layoutParams = viewPagerLayoutParams
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Paired with the register call in initializeViews.
        binding.viewpager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun initializeViews() {
        binding.imageOption = BindingImageType.INSTANCE
        binding.requestManager = Glide.with(requireContext())

        viewModel.apply {
            centerId = this@SimpleAttdParentFragment.centerId
            classId = this@SimpleAttdParentFragment.classId
            childId = this@SimpleAttdParentFragment.childId

            // Uses the enrollment whose center and class match for the class name, child name and
            // picture. Otherwise it falls back to the child's own name and picture and leaves the
            // class name unset.
            InfoManager.getChildByNo(childId)
                ?.let { child ->
                    child.enrollment.find {
                        it.center_id == viewModel.centerId && it.belong_to_class == viewModel.classId
                    }
                        ?.let { classRes ->
                            sfClassName.value = classRes.class_name ?: ""
                            sfChildName.value = classRes.child_name ?: ""
                            sfImageUrl.value = classRes.child_picture?.thumbnailUrl
                        }
                        ?: run {
                            sfChildName.value = child.name ?: ""
                            sfImageUrl.value = child.picture?.thumbnailUrl
                        }
                }
        }

        binding.apply {
            viewModel = this@SimpleAttdParentFragment.viewModel
            lifecycleOwner = this@SimpleAttdParentFragment

            viewpager.apply {
                offscreenPageLimit = 5
                adapter = calendarAdapter
                registerOnPageChangeCallback(pageChangeListener)
                // Today's month sits at Int.MAX_VALUE - 1. A start date shifts that by
                // DateHelper's month difference from now, and the jump is made without animation.
                setCurrentItem(initialDate?.let { Int.MAX_VALUE - 1 + DateHelper.getMonthDiffFloor(Calendar.getInstance(), it) }
                    ?: (Int.MAX_VALUE - 1),
                    false)
            }

            layoutDate.setOnClickListener {
                showDatePicker()
            }
        }
    }

    /**
     * Fills the detail area for the chosen day. A null attendance hides the time rows; otherwise
     * absence is flagged when the status is "absence", and each missing time becomes an empty
     * string.
     */
    fun showAttendance(simpleAttendance: SimpleAttendance?, millis: Long) {

        viewModel.apply {
            sfVisibleGroupLayout.value = true
            sfSelectedDate.value = DateHelper.format(Date(millis), getString(R.string.dateformat_MMdd))

            if (simpleAttendance != null) {
                sfVisibleAttdTimeInfo.value = true
                sfIsAbsence.value = simpleAttendance.status == "absence"
                sfAttendanceTime.value = simpleAttendance.in_time
                    ?.let { "${getString(R.string.rollbook_status_attendance)} $it" }
                    ?: ""
                sfClassEndTime.value = simpleAttendance.out_time
                    ?.let { "${ getString(R.string.keypad_attendance_parent_end_class) } $it" }
                    ?: ""
            } else {
                sfVisibleAttdTimeInfo.value = false
            }
        }
    }

    private fun showDatePicker() {
        binding.viewpager.apply {
            // Takes the index and month of the page open now, so the picker's jump is measured
            // from that page.
            val currentItemIndex = currentItem

            val currentTimeMillis: Calendar = Calendar.getInstance().also {
                it.timeInMillis = calendarAdapter.getItemId(currentItem)
            }

            BottomSheetDatePicker(
                requireContext(),
                calendarAdapter.getItemId(currentItem),
            ) { datePickerDialog: BottomSheetDialog, date: Calendar ->
                setCurrentItem(currentItemIndex + DateHelper.getMonthDiffFloor(currentTimeMillis, date), true)
                datePickerDialog.dismiss()
            }.apply {
                setOnShowListener { expandBottomSheet(it) }
            }.show()
        }
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // This cast holds only for the picker created in showDatePicker, which is where this
        // listener is set.
        val dialog = dialogInterface as BottomSheetDatePicker
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            // Null emissions are skipped; each non-null result updates the selection, the page and
            // the counts.
            viewModel.sfAttendances.collect {
                it?.let { attendances ->
                    // select the attendance of the initial date
                    initialDate?.let { initDate ->
                        val attendance = attendances.attendances?.firstOrNull { attd ->
                            attd.date_attended == DateHelper.format(initDate, "yyyy-MM-dd")
                        }
                        // Matched by comparing date_attended with the start date formatted as
                        // "yyyy-MM-dd". A missing match passes null, which hides the time rows.
                        showAttendance(attendance, initDate.timeInMillis)
                        viewModel.sfSelectedCalendarDate.value = initDate.timeInMillis
                        initialDate = null
                    }

                    (binding.viewpager.getViewHolderForAdapterPosition(binding.viewpager.currentItem) as CalendarAdapter.CalendarViewHolder?)
                        ?.let { viewHolder ->
                            attendances.attendances?.let { list -> viewHolder.calendarContainer.setData(list) }
                        }

                    // Counts only "present" entries, and below only "absence" entries, so any
                    // other status is in neither count; a null list gives 0.
                    viewModel.sfAttdCount.value =
                        "${getString(R.string.rollbook_status_attendance)} ${attendances.attendances
                            ?.count { attd -> attd.status == "present" } ?: 0}"
                    viewModel.sfAbsenceCount.value =
                        "${getString(R.string.rollbook_status_absence)} ${attendances.attendances
                            ?.count { attd -> attd.status == "absence" } ?: 0}"
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With extras present, a missing id key reads as 0 from getLong, and a "date" that is not
        // a Calendar leaves initialDate null.
        requireActivity().intent?.extras?.apply {
            centerId = getLong("center_id")
            classId = getLong("class_id")
            childId = getLong("child_id")
            initialDate = getSerializable("date")?.let { it as? Calendar }
        } ?: kotlin.run {
            // With no extras, the current selections in InfoManager are used and the calendar
            // starts on today.
            centerId = InfoManager.getCenterNo()
            classId = InfoManager.getMyClassNo()
            childId = InfoManager.getSelectedChildNo()
            initialDate = Calendar.getInstance()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets the toolbar title before the base class builds the view.
        updateToolbar(getString(R.string.rollbook))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
