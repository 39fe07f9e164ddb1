/*
 * After a successful delete, removes the selected item by id from both calendarList and
 * fetchedList, then refreshes the adapter and toggles the empty-state guide.
 */
package com.dradalia.talsaro.calendar

import android.view.View
import com.dradalia.talsaro.util.ListRemover

/**
 * Success callback for a calendar delete. Removes the deleted item from the local lists and refreshes the screen.
 */
    class CalendarDeleteSuccessHandler(private val activity: CalendarListActivity) {
        fun handle() {
            // selectedItem must be set before handle runs, or the !! throws.
            val toDelete = activity.selectedItem!!
            val deleteId = toDelete.id
            ListRemover.removeItem(activity.calendarList, DeleteTargetMatcher(deleteId))
            ListRemover.removeItem(activity.fetchedList, DeleteTargetMatcherAlt(deleteId))
            activity.todayItemPosition = activity.sectionInfo
            activity.listAdapter.notifyDataSetChanged()
            val binding = activity.binding
            // When the removal leaves the list empty, the header is dropped and layoutGuide is
            // shown; otherwise the guide is hidden.
            if (activity.calendarList.isEmpty()) activity.removeListHeader()
            binding.layoutGuide.visibility = if (activity.calendarList.isEmpty()) View.VISIBLE else View.GONE
            activity.closeProgress()
        }
    }
