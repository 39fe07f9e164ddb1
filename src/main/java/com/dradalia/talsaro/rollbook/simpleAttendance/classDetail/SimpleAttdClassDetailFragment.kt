/*
 * Shows one class's attendance roster for a chosen date, split into tabs whose counts and rows
 * come from the view model's filtered lists. The class arrives through navigation args and is
 * handed to the view model in onCreateView. initializeListener then collects three flows: a date
 * change reloads the children, a list change refreshes every tab count and the selected tab's
 * rows, and a tab change rebinds the adapter, the empty state, the bulk buttons and the analytics
 * screen report. Row actions and the bulk-attendance dialogs write back through the view model,
 * whose flows then drive the next refresh.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.SimpleAttdClassDetailBinding
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.DatePickerDialogHelper
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.safeNavigate
import app.date.DateHelper
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class SimpleAttdClassDetailFragment :
    HiltInjectableFragment<SimpleAttdClassDetailBinding, SimpleAttdClassDetailViewModel>() {
    override val viewModel: SimpleAttdClassDetailViewModel by viewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SimpleAttdClassDetailBinding
        get() = SimpleAttdClassDetailBinding::inflate

    private val navArgs by navArgs<SimpleAttdClassDetailFragmentArgs>()

    /**
     * Read lazily from the navigation arguments; the first read is in onCreateView, once the
     * arguments are attached.
     */
    private val classInfo by lazy {
        navArgs.classInfo
    }

    /**
     * Built on first access in initializeViews. The date given here is the one current at
     * creation; refreshTabs sets it again whenever the selected tab's rows are rebound.
     */
    private val childListAdapter by lazy {
        SimpleAttdChildAdapter(
            onChildClick = { status ->
                navigateToChildDetail(status)
            },
            onUpdateChildStatus = { status, actionType ->
                viewModel.updateAttendance(listOf(status))
                AnalyticsTrackers.reportEvent(defaultScreenName, defaultScreenName + "_" + actionType.getStatusLabel())
            }

        ).apply {
            setCurrentDate(viewModel.currentDate)
        }
    }

    private val menuProvider =
        object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuIds.menu_simple_attd_class_detail, menu)
            }

            // Returning false for unknown items leaves them to other menu providers.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    ViewIdConstants.menu_statistics -> {
                        navigateToStatistics()
                        true
                    }
                    ViewIdConstants.menu_settings -> {
                        navigateToSettings()
                        true
                    }

                    else -> false
                }
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned before super.onCreateView, so the view model holds the class before the binding
        // is created.
        viewModel.classInfo = classInfo

        updateToolbar(classInfo.className)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner and shown only while RESUMED, so the menu is removed with the
        // view and is not added twice when the view is recreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun initializeViews() {
        super.initializeViews()

        setupTabs()

        binding.apply {
            this.viewModel = this@SimpleAttdClassDetailFragment.viewModel

            rvChildList.adapter = childListAdapter
        }
    }

    private fun setupTabs() {
        resources.getStringArray(ArrayRes.simple_attd_class_detail_tab).let(::initTabs)
    }

    /**
     * index is incremented as each child is fetched, so inside apply it is 1-based. The first tab
     * (index 1) starts selected, the third uses b600, the fourth r500 and the rest n700. Counts
     * start at "0" until refreshTabs fills them in.
     */
    private fun initTabs(array: Array<String>) {
        var index = 0

        val container = binding.includedCustomTabLayout.tabContainer

        array.forEach {
            container.getChildAt(index++).apply {
                if (index == 1) isSelected = true

                findViewById<AppCompatTextView>(ViewIdConstants.tv_title).text = it                       // Tab title
                findViewById<AppCompatTextView>(ViewIdConstants.tv_cnt).apply {
                    text = "0"

                    setTextColor(
                        when (index) {
                            3 -> getColor(ColorResources.b600)
                            4 -> getColor(ColorResources.r500)
                            else -> getColor(ColorResources.n700)
                        }
                    )
                }  // Tab count
            }
        }
    }


    override fun initializeListener() {
        super.initializeListener()

        binding.layoutDate.setOnClickListener(::onDateLayoutClick)

        // Each collector runs in its own child coroutine so the three flows are observed at the
        // same time.
        mainCoroutineScope.launch {
            launch {
                viewModel.sfCurrentDate.collect {
                    // The epoch-millis date is formatted with the yyyyMMdd pattern and then
                    // passed, with that same pattern, to getDateString for display.
                    binding.tvDate.text = DateFormatUtil.getDateString(
                        requireContext(),
                        DateHelper.format(Date(it), getString(StringResourceIds.dateformat_yyyyMMdd)),
                        getString(StringResourceIds.dateformat_yyyyMMdd),
                    )

                    // Every date change reloads the roster; the new list then reaches refreshTabs
                    // through sfChildList.
                    viewModel.getChildrenList()
                }
            }

            launch {
                viewModel.sfChildList.collect {
                    refreshTabs()
                }
            }

            launch {
                viewModel.sfSelectedTabIndex.collect {
                    // The adapter, empty view and buttons follow the newly selected tab, and the
                    // screen is reported under that tab's name.
                    val filteredList = viewModel.getFilteredListAsTabIndex()
                    childListAdapter.setData(filteredList)
                    updateEmptyState(filteredList)
                    updateButtons(filteredList)

                    analyticsManualReportScreen()
                }
            }
        }
    }

    override val defaultScreenName: String
        get() {
            // Maps tab indexes 0 to 3 to analytics screen names; any other index gives an empty
            // name.
            return when (viewModel.sfSelectedTabIndex.value) {
                0 -> "출석부_전체"
                1 -> "출석부_미출결"
                2 -> "출석부_출석"
                3 -> "출석부_결석"
                else -> ""
            }
        }

    override suspend fun onUiEvent(viewEvent: BaseViewModel.ViewEvent) {
        when (viewEvent) {
            is SimpleAttdClassDetailViewModel.ViewEvent.ShowAlertDialog -> {
                showBulkAttendanceDialog(viewEvent.type)
            }

            is SimpleAttdClassDetailViewModel.ViewEvent.TabClick -> {
                // Uses the name of the tab that is selected when the event is handled.
                AnalyticsTrackers.reportEvent(defaultScreenName, defaultScreenName)
            }
        }
    }

    private fun navigateToChildDetail(status: SimpleAttendanceStatus) {
        findNavController().safeNavigate(
            SimpleAttdClassDetailFragmentDirections.actionToChildDetail(
                classInfo.classId,
                viewModel.currentDate,
                status,
            )
        )
    }

    private fun navigateToStatistics() {
        findNavController().safeNavigate(
            SimpleAttdClassDetailFragmentDirections.actionToStatistics(
                classInfo.className,
                classInfo.classId,
                viewModel.sfCurrentDate.value
            )
        )
    }

    private fun navigateToSettings() {
        findNavController().safeNavigate(
            SimpleAttdClassDetailFragmentDirections.actionToSettings(
                classInfo.classId,
                classInfo.className,
                viewModel.sfCurrentDate.value
            )
        )
    }

    private fun onDateLayoutClick(view: View) {
        showDatePicker()
    }

    /**
     * Picks the dialog text for a bulk action from the current tab's rows. If nothing is left to
     * do, it shows a notice with no cancel button. Confirming still calls updateAllAttendance, but
     * analytics is reported only when the cancel button was shown.
     */
    private fun showBulkAttendanceDialog(alertType: SimpleAttdClassDetailViewModel.AlertType) {
        var title = ""
        var content = ""
        var isShowCancel = true

        when (alertType) {
            SimpleAttdClassDetailViewModel.AlertType.InTime -> {
                title = getString(StringResourceIds.keypad_attendance_all_attd)

                // Rows with a null or empty attendances list are the ones still waiting to be
                // marked present.
                val listHavingNoAttendance = viewModel.getFilteredListAsTabIndex().filter {
                    it.attendances.isNullOrEmpty()
                }

                if (listHavingNoAttendance.isNotEmpty()) {
                    content = getString(StringResourceIds.popup_keypad_attendance_all_attd)
                } else {
                    content = getString(StringResourceIds.keypad_attendance_already_all_present)
                    isShowCancel = false
                }

                showConfirmDialog(title, content, isShowCancel) {
                    viewModel.updateAllAttendance(true)
                    if (isShowCancel) {
                        AnalyticsTrackers.reportEvent(defaultScreenName, "출석부_전체_전체출석")
                    }
                }
            }
            SimpleAttdClassDetailViewModel.AlertType.OutTime -> {
                title = getString(StringResourceIds.keypad_attendance_class_end)
                // Looks at tab 1's rows whatever tab is selected. A non-empty list selects the
                // text warning about those children.
                val inPresentList = viewModel.getFilteredListAsTabIndex(1)

                if (inPresentList.isNotEmpty()) {
                    content =
                        getString(StringResourceIds.popup_keypad_attendance_class_end_absence)
                } else {
                    val listHavingNoOutTimeAttendance =
                        viewModel.getFilteredListAsTabIndex().filter {
                            // A child with no status for the current date counts as still needing
                            // the class-end action.
                            val attendance =
                                it.getStatusForDate(viewModel.currentDate) ?: return@filter true

                            (attendance == "present" && it.getAttendance(viewModel.currentDate)?.out_time == null)
                        }

                    if (listHavingNoOutTimeAttendance.isNotEmpty()) {
                        content = getString(StringResourceIds.popup_keypad_attendance_class_end, classInfo.className)
                    } else {
                        content = getString(StringResourceIds.keypad_attendance_already_class_ended)
                        isShowCancel = false
                    }
                }

                showConfirmDialog(title, content, isShowCancel) {
                    viewModel.updateAllAttendance(false)
                    if (isShowCancel) {
                        AnalyticsTrackers.reportEvent(defaultScreenName, "출석부_전체_수업종료")
                    }
                }
            }
        }
    }

    private fun showDatePicker() {
        // Opens on the year, month and day of the current date. The calendar is rebuilt for each
        // field from the same millis value.
        DatePickerDialogHelper(
            requireActivity(),
            { view, year, monthOfYear, dayOfMonth -> onDateSet(view, year, monthOfYear, dayOfMonth) },
            Calendar.getInstance().apply {
                timeInMillis = viewModel.sfCurrentDate.value
            }.get(Calendar.YEAR),
            Calendar.getInstance().apply {
                timeInMillis = viewModel.sfCurrentDate.value
            }.get(Calendar.MONTH),
            Calendar.getInstance().apply {
                timeInMillis = viewModel.sfCurrentDate.value
            }.get(Calendar.DATE),
            Calendar.getInstance(),
            null
        ).show()
    }

    private fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Callbacks from a picker that is no longer on screen are ignored.
        if (view.isShown) {
            val date = Calendar.getInstance()
            date.set(Calendar.YEAR, year)
            date.set(Calendar.MONTH, monthOfYear)
            date.set(Calendar.DATE, dayOfMonth)

            // Scrolls to the top and resets to tab 0 before the date changes, so the reload
            // triggered by the date collector fills the first tab.
            binding.rvChildList.scrollToPosition(0)
            viewModel.sfSelectedTabIndex.value = 0
            viewModel.sfCurrentDate.value = date.timeInMillis
        }
    }

    private fun showConfirmDialog(
        title: String,
        content: String,
        isShowCancel: Boolean,
        confirmClick: () -> Unit,
    ) {
        // The dialog can be dismissed without confirming; the cancel button is added only when
        // isShowCancel is true.
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(title)
            .cancelable(true)
            .content(content)
            .confirm(StringResourceIds.confirm) { confirmClick.invoke() }
            .colorCancel(ColorResources.n500)
            .apply {
                if (isShowCancel) this.cancel(StringResourceIds.cancel)
            }
            .build()
            .show()
    }

    /**
     * Loops over the tab views in the container with a 0-based index, the same index
     * getFilteredListAsTabIndex takes. Only the selected tab also rebinds its rows.
     */
    private fun refreshTabs() {
        val container = binding.includedCustomTabLayout.tabContainer

        repeat(container.childCount) { index ->
            val tabView = container.getChildAt(index)
            val filteredList = viewModel.getFilteredListAsTabIndex(index)

            // 현재 선택된 탭이 리프레시 대상인 경우 전체 리프레시
            if (viewModel.sfSelectedTabIndex.value == index) {
                childListAdapter.apply {
                    setCurrentDate(viewModel.currentDate)
                    setData(filteredList)
                }
            }

            // 변경된 카운트 적용
            tabView.findViewById<AppCompatTextView>(ViewIdConstants.tv_cnt).text = filteredList.size.toString()
        }

        // 상단 버튼 리프레싱
        viewModel.getFilteredListAsTabIndex().let {
            updateEmptyState(it)
            updateButtons(it)
        }
    }

    private fun updateEmptyState(list: List<SimpleAttendanceStatus>) {
        // The empty text is set only for an empty list. Otherwise the last text stays in place
        // while the empty view is hidden.
        viewModel.sfShowEmptyView.value = list.isEmpty()
        updateAppBarScroll(list)

        if (list.isEmpty()) {
            // The empty-list text comes from the string array at the selected tab's index.
            viewModel.sfEmptyText.value = resources.getStringArray(ArrayRes.simple_attd_class_detail_empty_list)[viewModel.sfSelectedTabIndex.value]
        }
    }

    private fun updateAppBarScroll(list: List<SimpleAttendanceStatus>) {
        binding.includedCustomTabLayout.root.layoutParams.also { it ->
            (it as AppBarLayout.LayoutParams).apply {
                // With no rows the tab bar stops scrolling and stays pinned. With rows it scrolls
                // away and re-enters collapsed.
                scrollFlags = if (list.isNullOrEmpty()) {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
                } else {
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED
                }
            }
        }
    }

    private fun updateButtons(list: List<SimpleAttendanceStatus>) {
        val selectedTab = viewModel.sfSelectedTabIndex.value
        // Bulk actions are offered only for today, only on tab 0 and only when that tab has rows;
        // both buttons use the same condition.
        val isToday = DateHelper.isToday(viewModel.currentDate, "yyyy-MM-dd")

        binding.apply {
            btnClassEnd.visibility  =
                if (isToday && list.isNotEmpty() && selectedTab == 0) View.VISIBLE
                else View.GONE

            btnAllAttdendnace.visibility =
                if (isToday && list.isNotEmpty() && selectedTab == 0) View.VISIBLE
                else View.GONE
        }
    }

    private fun SimpleAttdChildAdapter.AttendanceAction.getStatusLabel(): String {
        // Gives the label used in the row-action analytics event; the when covers all three
        // actions.
        return when (this) {
            SimpleAttdChildAdapter.AttendanceAction.PresentAction -> "출석"
            SimpleAttdChildAdapter.AttendanceAction.EndClassAction -> "종료"
            SimpleAttdChildAdapter.AttendanceAction.AbsentAction -> "결석"
        }
    }
}
