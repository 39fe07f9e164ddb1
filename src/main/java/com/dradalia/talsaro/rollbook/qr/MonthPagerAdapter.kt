/*
 * Feeds a ViewPager2 with one RollbookFragment per month over a fixed window of 720 pages. Each
 * position is mapped to a month offset from the current month. getCalendarByPosition is the single
 * mapping. createFragment uses it to tag each fragment with a yyyyMM idInPager, and getFragment
 * uses the same key to find that fragment again among the activity's fragments.
 * START_MONTH_POSITION decides where today falls in the window.
 */
package com.dradalia.talsaro.rollbook.qr

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.date.DateUtils
import com.dradalia.talsaro.StringRes
import java.util.Calendar
import logging.AppLog

class MonthPagerAdapter(
  val fm: FragmentActivity,
  val pager: ViewPager2,
  val viewModel: RollbookMainViewModel
): FragmentStateAdapter(fm) {

  private val tag = MonthPagerAdapter::class.java.simpleName

  companion object {
    private const val maxMonth = 60 * 12
    val MAX_MONTH: Int
      get() = maxMonth

    /**
     * With adjustment on, the value is 360 and position 359 is the current month. Otherwise it is
     * 720, and the last page (719) is the current month, so no later months are reachable. It is
     * recomputed on every read, so changing the setting shifts every position's month.
     */
    val START_MONTH_POSITION: Int
      get() = if (AttendanceAdjustmentSettings.isUseAdjustment) { maxMonth/2 } else { maxMonth }

  }

  // position의 YearMonth
  fun getCalendarByPosition(position: Int): Calendar {
    // The +1 gives offset zero at START_MONTH_POSITION - 1. For example, with START 720, position
    // 700 gives -19, which is nineteen months back.
    val diffMonth = position + 1 - START_MONTH_POSITION
    // Starts from the current moment, so the day and time are today's; Calendar.add clamps the day
    // if the target month is shorter.
    val cal = Calendar.getInstance()
    cal.add(Calendar.MONTH, diffMonth)
    return cal
  }

  val currentPageCalendar: Calendar
    get() = getCalendarByPosition(pager.currentItem)

  fun getFragment(currentPosition: Int): RollbookFragment? {
    val cal = getCalendarByPosition(currentPosition)
    val yearMonth = DateUtils.format(cal, StringRes.dateformat_iso_8601_yyyyMM)
    // Linear scan; returns null when the month's fragment has not been created yet or has been
    // destroyed.
    fm.supportFragmentManager.fragments.forEach { _fragment ->
      if (_fragment is RollbookFragment) {
        if (_fragment.idInPager == yearMonth) {
          return _fragment
        }
      }
    }
    return null
  }

  fun getYearMonthLabel(position: Int, format: String): String {
    val cal = getCalendarByPosition(position)
    return DateUtils.format(cal, format)
  }

  fun isSameYearMonth(calendar: Calendar): Boolean {
    val currentPageCal = currentPageCalendar
    return DateUtils.isSameMonth(currentPageCal, calendar)
  }

  override fun createFragment(position: Int): RollbookFragment {
    val diffMonth = position + 1 - START_MONTH_POSITION
    AppLog.debug(tag, "createFragment, position:${position}, cal:${DateUtils.format(getCalendarByPosition(position), "yyyy-MM")}, diffMonth:$diffMonth")

    val bundle = Bundle()
    val fragment = RollbookFragment()
    val cal = getCalendarByPosition(position)
    fragment.idInPager = DateUtils.format(cal, StringRes.dateformat_iso_8601_yyyyMM)

    bundle.putString("calendar", DateUtils.format(cal, StringRes.dateformat_iso_8601_yyyyMM))
    // The selected class is captured when the fragment is created; later selection changes do not
    // reach fragments that already exist.
    bundle.putLong("class_id", viewModel.selectedClass)

    fragment.arguments = bundle
    return fragment
  }

  override fun getItemCount(): Int = maxMonth

  /**
   * True for every position except the last one, 719.
   */
  fun hasNextMonth(currentPosition: Int) = currentPosition + 1 < maxMonth

}
