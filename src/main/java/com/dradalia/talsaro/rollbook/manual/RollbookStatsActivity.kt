/*
 * Shows one month's attendance and absence counts per member, for one class or for all classes,
 * loaded from the server page by page. onCreate reads the month and class from the intent, sets up
 * the list and the month header, then calls apiRollbookStatistics. That method requests the
 * current page and, on the main thread, passes a success to showStatistics or a failure to
 * handleError. The page and nextPage fields are shared by two callers: the scroll listener
 * advances page when the idle list reaches its last row, and the month buttons reset both fields
 * to 1 and clear the list before reloading.
 */
package com.dradalia.talsaro.rollbook.manual

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.AbsListView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import adapter.BaseBindingAdapter
import app.date.DateHelper
import app.databinding.RollbookStatsBinding
import app.databinding.RollbookStatsItemBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.attendance.AttendanceMemberDetail
import com.dradalia.talsaro.network.model.attendance.AttendanceStatistics
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import repository.AttendanceApi
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RollbookStatsActivity : RollbookStatsBaseActivity(), View.OnClickListener {
    lateinit var attendanceRepository: AttendanceApi

    private lateinit var binding: RollbookStatsBinding

    /**
     * Empties the list and resets the title and month labels. Returns true only for 404, so the
     * caller shows an empty month for that code instead of throwing.
     */
    private fun handleError(code: Int): Boolean {
        mAdapter.clearItems()
        updateUIList()
        resetTitle()
        updateMonthUI()
        return code == 404
    }

    private fun showStatistics(attendanceStatistics: AttendanceStatistics) {
        // The scroll listener compares page with this value, so a response whose next is not above
        // the current page, or is zero or less, stops further loading.
        nextPage = attendanceStatistics.next

        // Later pages are appended to the ones already loaded, and the title count below is the
        // total shown.
        if (page > 1) mAdapter.addItems(attendanceStatistics.result) else mAdapter.setItems(attendanceStatistics.result)
        updateUIList()
        // After an appended page the list stays at the last visible row; a first page scrolls back
        // to the top.
        binding.listView.smoothScrollToPosition(if (page > 1) binding.listView.lastVisiblePosition else 0)

        resetTitle()
        updateMonthUI()
        // The count is the adapter total after appending, so pages of 500 and then 120 rows show
        // 620.
        binding.lblClassName.text = buildTitle(mAdapter.count)
    }

    /**
     * Inserting the space and then the class label at index 0 puts them before the count text,
     * giving "<class> <count>". A _classNo of -1 selects the all-classes label.
     */
    private fun buildTitle(numberOfStudents: Int): java.lang.StringBuilder {
        return StringBuilder(
                getString(
                        StringResourceIds.count_of_persons,
                        numberOfStudents
                )
        )
            .insert(0, " ")
            .insert(
                    0,
                    if (_classNo == -1L)
                        getString(StringResourceIds.rollbook_all_class)
                    else
                        InfoManager.getNewClassName(_classNo)
            )
    }

    private fun resetTitle() {
        binding.lblClassName.text = buildTitle(0)
    }

    private fun updateMonthUI() {
        binding.lblMonth.text = DateHelper.format(_currentMonth, getString(StringResourceIds.date_short_yMM))
        // Needs _currentMonth to be non-null, which comes from the "cal" extra. Next month is
        // disabled only when the shown month has the same year and month as _today.
        binding.btnNextMonth.isEnabled = !(_currentMonth!![Calendar.YEAR] == _today[Calendar.YEAR] && _currentMonth!![Calendar.MONTH] == _today[Calendar.MONTH])
    }

    /**
     * The empty message shows whenever the adapter has no rows, including after handleError has
     * cleared it.
     */
    private fun updateUIList() {
        if (mAdapter.count < 1) binding.tvEmptyMessage.visibility =
                View.VISIBLE else binding.tvEmptyMessage.visibility = View.GONE
        mAdapter.notifyDataSetChanged()
    }

    private inner class MyListAdapter : BaseBindingAdapter<RollbookStatsItemBinding, AttendanceMemberDetail>() {
        private val glideHelper = GlideHelper.with(this@RollbookStatsActivity)
        override fun bindData(binding: RollbookStatsItemBinding, item: AttendanceMemberDetail?, position: Int) {
            item?.let { child ->
                val mName = child.name

                // Counts missing from the response show as 0.
                val mPresentCount = child.attendance_count ?: 0

                val mAbsentCount = child.absence_count ?: 0

                glideHelper.safeGlide {
                    it.load(child.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.getDIOThumbChild())
                        .into(binding.imgKidPhoto)
                }

                binding.lblName.text = mName
                // "%-2d" left-aligns the count in two characters, so 5 becomes "5 " and 12 stays
                // "12".
                binding.lblPresentCount.text = String.format(
                        Locale.getDefault(),
                        "%s %-2d",
                        getString(
                                StringResourceIds.rollbook_status_attendance
                        ), mPresentCount
                )
                binding.lblAbsentCount.text = String.format(
                        Locale.getDefault(),
                        "%s %-2d",
                        getString(
                                StringResourceIds.rollbook_status_absence
                        ), mAbsentCount
                )
            }
        }

        override fun setupViewBinding(): RollbookStatsItemBinding {
            return RollbookStatsItemBinding.inflate(layoutInflater)
        }


    }

    // Loads the next page once the list has come to rest at its last item.
    private val scrollListener: AbsListView.OnScrollListener =
            object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(
                        view: AbsListView?,
                        scrollState: Int
                ) {
                    // All must hold: the list is on screen, it has come to rest, its last visible
                    // index plus one reaches the row count (index 499 of 500 rows), and the server
                    // has reported a later page.
                    if (view != null && view.isShown && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.lastVisiblePosition + 1 >= mAdapter.count && page < nextPage) {
                        // A nextPage of zero or less never triggers a request, even if page is
                        // below it.
                        if (nextPage > 0) {
                            page++
                            apiRollbookStatistics()
                        }
                    }
                }

                override fun onScroll(
                        view: AbsListView,
                        firstVisibleItem: Int,
                        visibleItemCount: Int,
                        totalItemCount: Int
                ) {
                }
            }

    override fun onClick(v: View) {
        // Taps are ignored while finishing or while progress is showing, so a second tap cannot
        // start an overlapping request or move the month twice.
        if (!isFinishing && isProgressShowing().not()) {
            if (v === binding.btnPrevMonth) {
                // Paging restarts at 1 and old rows are dropped, so the new month's first page
                // replaces the list rather than being appended to it.
                nextPage = 1
                page = nextPage
                mAdapter.clearItems()
                // This changes the shared Calendar in place, and the request then formats whatever
                // month it holds.
                _currentMonth?.add(Calendar.MONTH, -1)
                apiRollbookStatistics()
            } else if (v === binding.btnNextMonth) {
                nextPage = 1
                page = nextPage
                mAdapter.clearItems()
                _currentMonth?.add(Calendar.MONTH, 1)
                apiRollbookStatistics()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RollbookStatsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
                toolbar,
                toCapWords(
                        StringResourceIds.rollbook_stats_title
                ),
                ColorResources.tool_bar_font_common,
                ColorResources.tool_bar_background1,
                DrawableResources.btn_title_back_xml
        )
        binding.btnPrevMonth.setOnClickListener(this)
        binding.btnNextMonth.setOnClickListener(this)
        nextPage = 1
        page = nextPage


        // A "cs_no" of -1, also the default, selects the all-classes endpoint and title.
        _currentMonth = intent.getSerializableExtra("cal") as? Calendar
        _classNo = intent.getLongExtra(
            "cs_no",
            -1
        )

        val divider = ColorDrawable(ContextCompat.getColor(this@RollbookStatsActivity, ColorResources.list_divider))
        binding.listView.divider = divider
        binding.listView.dividerHeight = 1
        binding.listView.adapter = mAdapter
        binding.listView.setOnScrollListener(scrollListener)
        // The title and month show before the first response arrives, with a count of 0.
        resetTitle()
        updateMonthUI()
        // The view event is tracked only on first creation, not when the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            AnalyticsTrackers.trackEvent("attendanceSetting", "view", "attendanceStatistics")
        }

        apiRollbookStatistics()
    }

    private fun apiRollbookStatistics() {
        apiCoroutineScope.launch {
            val params = HashMap<String, Any>()
            // The month is sent in the ISO yyyyMM pattern, with the current page and a fixed size
            // of 500 rows.
            params["month_attended"] = DateHelper.format(_currentMonth, StringResourceIds.dateformat_iso_8601_yyyyMM)
            params["page"] = page
            params["page_size"] = 500
            queryPopup()
            // Both endpoints take the center number; only the single-class one also takes
            // _classNo.
            val response = if (_classNo == -1L) {
                attendanceRepository.attendance_statistics_month_for_all_class(
                    InfoManager.getCenterNo(),
                    params
                )
            } else {
                attendanceRepository.attendance_statistics_month_for_one_class(
                    InfoManager.getCenterNo(),
                    _classNo,
                    params
                )
            }

            if (response is ApiResult.Success) {
                // UI updates are switched to the main thread because this block may run off it.
                withContext(Dispatchers.Main) {
                    closeProgress()
                    (response.body as AttendanceStatistics?)?.let {
                        showStatistics(it)
                    }
                }
            }

            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    closeProgress()
                    // A failure that is neither 404 nor marked as handled is thrown as
                    // KApiException on the main thread after the list has been cleared.
                    if (!handleError(response.code) && !response.isErrorHandle)
                        throw KApiException(response)
                }
            }
        }
    }

    /**
     * Set from the intent and then changed in place by the month buttons.
     */
    private var _currentMonth: Calendar? = null
    private var _classNo: Long = 0
    /**
     * page is the page last requested; nextPage is the server's next value. Both start at 1 in
     * onCreate.
     */
    private var page = 0
    private var nextPage = 0

    /**
     * Created lazily on first use so that its GlideHelper is bound to this activity.
     */
    private val mAdapter by lazy { MyListAdapter() }
    /**
     * Captured once when the activity is created and used only to disable the next-month button.
     */
    private val _today = Calendar.getInstance()
}
