/*
 * Reloads the rollbook for the current calendar, picking the parent, all-class or one-class
 * request from the user's role.
 */
package com.dradalia.talsaro.rollbook.manual

import com.dradalia.talsaro.manager.InfoManager

internal suspend fun RollbookFragment.refreshRollbook() {
    if(isParent) {
        apiRollbookListForParent(calendar)
    }
    else {
        // A null mainCallback makes this comparison false, so the all-class request needs a
        // callback with selectedClass -1L.
        if(InfoManager.amINursery() && mainCallback?.selectedClass == -1L) {
            apiRollBookListForAllClass(calendar)
        }
        else if(InfoManager.amITeacher() || (InfoManager.amINursery() && mainCallback != null)) {
            apiRollbookListForOneClass(
                calendar
            )
        }
    }
}
