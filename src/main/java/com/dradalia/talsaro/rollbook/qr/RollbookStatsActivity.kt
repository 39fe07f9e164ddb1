/*
 * Shows a paged list of per-member attendance statistics for one month, for one class or for all
 * classes, with previous and next month navigation. onCreate wires the click and scroll listeners,
 * reads the "cs_no" extra and asks the view model for page 1. The view model's events come back
 * through uiEventCollect, which updates maxPage, the list, the child count and the month label.
 * currentPage and maxPage are shared by the scroll listener, onClick and showMembers. A page above
 * 1 is appended to the adapter, while page 1 replaces its contents.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.AbsListView
import androidx.activity.viewModels
import app.databinding.RollbookStatsBinding
import app.databinding.RollbookStatsItemBinding
import adapter.BaseBindingAdapter
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.getString
import dagger.hilt.android.AndroidEntryPoint
import repository.AttendanceApi
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class RollbookStatsActivity : HiltRollbookStatsActivity(), View.OnClickListener {

    @Inject
    lateinit var attendanceRepository: AttendanceApi
    override val viewModel: RollbookStatsViewModel by viewModels()
    /**
     * Page last requested; showMembers reads it to choose append or replace, so it must change
     * before the matching request goes out.
     */
    private var currentPage: Int = 0
    /**
     * Upper bound for scroll paging; a value of 0 stops further loads because the scroll listener
     * also requires maxPage > 0.
     */
    private var maxPage: Int = 0

    private val mAdapter: RollbookStatsActivity.MyListAdapter by lazy {
        MyListAdapter()
    }

    private val scrollListener = object : AbsListView.OnScrollListener {
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {}

        override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
            // Load the next page once the list has been scrolled to its end
            if (view?.isShown == true) {
                // 0 is the idle scroll state, so paging is checked only once scrolling has
                // stopped.
                if (scrollState == 0) {
                    // Example: 20 rows with lastVisiblePosition 19 gives 20 >= 20; with
                    // currentPage 1 and maxPage 2, page 2 is requested, and afterwards 2 < 2 fails
                    // until a new next arrives.
                    if (view.lastVisiblePosition + 1 >= mAdapter.count && currentPage < maxPage && maxPage > 0) {
                        // Incremented before the request so that showMembers sees a page above 1
                        // and appends instead of replacing.
                        currentPage++

                        viewModel.apiRollbookStatistics(currentPage)
                    }
                }
            }
        }
    }

    override val bindingInflater: (LayoutInflater) -> RollbookStatsBinding
        get() = RollbookStatsBinding::inflate

    override fun onClick(v: View) {
        // Clicks are ignored while the activity is finishing or while a progress indicator is
        // showing.
        if (!isFinishing && !isProgressShowing()) {
            when (v) {
                binding.btnPrevMonth, binding.layoutPrev -> {
                    // Resetting to page 1 makes the result replace the list; maxPage 1 blocks
                    // scroll paging until the response supplies its next value.
                    maxPage = 1
                    currentPage = 1
                    // If mSelectedCal is null, the month is not shifted but the request is still
                    // sent.
                    viewModel.mSelectedCal?.add(Calendar.MONTH, -1)
                    viewModel.apiRollbookStatistics(currentPage)
                }
                binding.btnNextMonth, binding.layoutNext -> {
                    maxPage = 1
                    currentPage = 1
                    viewModel.mSelectedCal?.add(Calendar.MONTH, 1)
                    viewModel.apiRollbookStatistics(currentPage)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.includedToolbar.toolbar.let { toolbar ->
            updateUIToolbar(toolbar, toCapWords(StringRes.rollbook_stats_title),
                ColorRes.tool_bar_font_common,
                ColorRes.tool_bar_background1,
                DrawableRes.btn_title_back_xml
            )
        }

        binding.layoutPrev.setOnClickListener(this)
        binding.layoutNext.setOnClickListener(this)
        binding.listView.adapter = mAdapter
        binding.listView.setOnScrollListener(scrollListener)

        // -1 means no class was passed, so the label shows the all-classes text.
        val csNo = this.intent.getLongExtra("cs_no", -1L)
        binding.lblClassName.text =
            if (csNo == -1L) StringRes.rollbook_all_class.getString() else InfoManager.getNewClassName(csNo)
        // Hides the tardy column header under the same setting that hides each row's tardy count
        // in the adapter.
        binding.tvTardyTitle.visibility = if (!AttendanceAdjustmentSettings.isUseAdjustment()) View.GONE else View.VISIBLE
        // Paging starts at page 1; each answer's next page (0 when there is none) becomes maxPage.
        maxPage = 1
        currentPage = 1

        viewModel.init(currentPage)

        // Tracks the view only on first creation, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            AnalyticsTrackers.trackEvent(
                "attendanceSetting",
                "view",
                "attendanceStatistics"
            )
        }
    }

    override suspend fun uiEventCollect() {
        // Each event type updates one part of the screen; OnApiRollbookStatistics only moves the
        // paging limit.
        viewModel.uiEvent.collect { event ->
            when(event) {
                is RollbookStatsViewModel.OnApiRollbookStatistics -> maxPage = event.next
                is RollbookStatsViewModel.UpdateUIList -> {
                    event.apply {
                        showMembers(list)
                    }
                }
                is RollbookStatsViewModel.UpdateUIMember -> {
                    event.apply {
                        setChildCountText(childCount)
                    }
                }
                is RollbookStatsViewModel.UpdateUIMonth -> {
                    event.apply {
                        setMonthLabel(formatCurMonth, enabledNextMonth)
                    }
                }
            }
        }
    }

    private fun showMembers(list: List<AttendanceMemberDetail?>) {
        // An empty page clears the adapter even when it was a later page, and shows the empty
        // message instead of the legend and divider.
        if (list.isNullOrEmpty()) {
            mAdapter.clearItems()
            binding.tvEmptyMessage.visibility = View.VISIBLE
            binding.layoutLegend.visibility = View.GONE
            binding.vDivider.visibility = View.GONE
        } else {
            if (currentPage > 1) mAdapter.addItems(list) else mAdapter.setItems(list)
            binding.tvEmptyMessage.visibility = View.GONE
            binding.layoutLegend.visibility = View.VISIBLE
            binding.vDivider.visibility = View.VISIBLE
        }
        // Runs after both branches so that a cleared list is redrawn as well.
        mAdapter.notifyDataSetChanged()
        if (list.isNotEmpty()) {
            // After appending, scrolling to the last visible row keeps the user near the same
            // spot; page 1 scrolls to the top.
            val index = if (currentPage > 1) binding.listView.lastVisiblePosition else 0
            binding.listView.smoothScrollToPosition(index)
        }
    }

    private fun setChildCountText(childCount: StringBuilder) {
        binding.tvChildCount.text = childCount
    }

    private fun setMonthLabel(month: String?, enableNext: Boolean) {
        binding.lblMonth.text = month
        // Both the button and its surrounding layout are disabled, so neither can move past the
        // allowed month.
        binding.btnNextMonth.isEnabled = enableNext
        binding.layoutNext.isEnabled = enableNext
    }

    /**
     * Binds one AttendanceMemberDetail per row, using the activity's layout inflater and Glide
     * helper.
     */
    inner class MyListAdapter : BaseBindingAdapter<RollbookStatsItemBinding, AttendanceMemberDetail>() {
        private val glideHelper: GlideHelper = GlideHelper.with(this@RollbookStatsActivity)
        override fun bindData(binding: RollbookStatsItemBinding, data: AttendanceMemberDetail?, position: Int) {
            data?.apply {
                val name: String? = this.name
                // Missing counts are shown as 0, never as blank text.
                val attendanceCount: Int = this.attendance_count ?: 0
                val absenceCount: Int = this.absence_count ?: 0
                // Loads the member's thumbnail into the row photo; a null picture passes a null
                // URL to load.
                glideHelper.safeGlide {
                    it.load(picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(binding.imgKidPhoto)
                }
                binding.apply {
                    lblName.text = name
                    lblPresentCount.text = attendanceCount.toString()
                    lblAbsentCount.text = absenceCount.toString()
                }
                binding.tvTardyCount.apply {
                    // Visibility is set on every bind in both directions, while the text is
                    // written only when the column is shown.
                    visibility = if (AttendanceAdjustmentSettings.isUseAdjustment()) View.VISIBLE else View.GONE
                    if (AttendanceAdjustmentSettings.isUseAdjustment()) {
                        val tardyCount: Int = tardy_count ?: 0
                        text = tardyCount.toString()
                    }
                }
            }
        }

        override fun setupViewBinding(): RollbookStatsItemBinding {
            return RollbookStatsItemBinding.inflate(layoutInflater)
        }
    }

}
