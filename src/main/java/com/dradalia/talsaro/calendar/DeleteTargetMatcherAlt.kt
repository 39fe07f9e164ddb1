package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.network.model.calendar.CalendarModel
import com.dradalia.talsaro.util.ListRemover

/**
 * Matches calendar items whose id equals the id of the deleted item; used on the fetched list.
 */
class DeleteTargetMatcherAlt(private val targetId: Long?) :
            ListRemover.TargetMatcher {
        /**
         * Same rule as DeleteTargetMatcher, applied to fetchedList: null ids on either side never
         * match.
         */
        override fun isTarget(item: Any?): Boolean = (item as? CalendarModel)?.id?.let { targetId == it } ?: false
    }
