package com.dradalia.talsaro.calendar

import com.dradalia.talsaro.network.model.calendar.CalendarModel
import com.dradalia.talsaro.util.ListRemover

/**
 * Matches calendar items whose id equals the id of the deleted item.
 */
class DeleteTargetMatcher(private val targetId: Long?) :
            ListRemover.TargetMatcher {
        /**
         * An item with a null id never matches, and a null targetId never matches either, because
         * no non-null id equals null.
         */
        override fun isTarget(item: Any?): Boolean = (item as? CalendarModel)?.id?.let { targetId == it } ?: false
    }
