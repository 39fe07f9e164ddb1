/*
 * Shows monthly attendance statistics for one class, using the class id, name and start date
 * passed as navigation arguments. onCreateView copies those arguments into the view model. The
 * listener then collects two view-model flows. Each positive date sets the month header and
 * next-month arrow, then requests statistics. Each non-null statistics result fills the child
 * count and the list adapter.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentSimpleAttdStatisticsBinding
import app.date.DateHelper
import com.dradalia.talsaro.R
import kotlinx.coroutines.launch
import java.util.Calendar

class SimpleAttdStatisticsFragment : HiltBaseFragment<FragmentSimpleAttdStatisticsBinding, SimpleAttdStatisticsViewModel>() {
    override val viewModel: SimpleAttdStatisticsViewModel by viewModels()
    private val navArgs: SimpleAttdStatisticsArgs by navArgs()
    /**
     * These lazy values read the navigation arguments on first access, so they need the fragment's
     * arguments to be set by then.
     */
    private val className: String by lazy {
        navArgs.className
    }
    private val classId: Long by lazy {
        navArgs.classId
    }
    private val date: Long by lazy {
        navArgs.date
    }

    private val statisticsAdapter: StatisticsAdapter by lazy {
        StatisticsAdapter()
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleAttdStatisticsBinding
        get() = FragmentSimpleAttdStatisticsBinding::inflate

    override val defaultScreenName: String
        get() = "출석부_통계"

    override fun initializeViews() {
        super.initializeViews()

        binding.viewModel = viewModel
        binding.rvChildList.adapter = statisticsAdapter
    }

    override fun initializeListener() {
        super.initializeListener()
        mainCoroutineScope.launch {
            launch {
                // A time of zero or less counts as unset and is skipped, so no statistics are
                // requested until a real date arrives.
                viewModel.sfCurrentDate.collect { time ->
                    if (time <= 0) {
                        return@collect
                    }

                    // The next-month arrow is shown only when the selected month differs from the current one
                    binding.ivNextMonth.visibility = if (DateHelper.getMonthDiffFloor(Calendar.getInstance(), Calendar.getInstance().also { it.timeInMillis = time }) != 0) View.VISIBLE else View.GONE

                    // The header text comes from the view model's current date, not from the
                    // collected time.
                    binding.tvMonth.text = DateHelper.format(viewModel.getCurrentDate(), getString(R.string.dateformat_iso_8601_yyyyMM), getString(R.string.date_long_yM))

                    // Statistics are fetched again on every accepted date, so each month change
                    // reloads the list.
                    viewModel.getStatistics()
                }
            }
            launch {
                viewModel.sfStatisticsList.collect { stats ->
                    stats ?: return@collect

                    binding.tvChildCnt.text = getString(R.string.rollbook_registered_in_attendance, stats.children.size)

                    statisticsAdapter.setData(stats.children)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.apply {
            // These assignments happen before the base onCreateView runs.
            this.classId = this@SimpleAttdStatisticsFragment.classId
            sfCurrentDate.value = date
            sfClassName.value = className
        }
        updateToolbar(getString(R.string.statistics))
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
