/*
 * Calls queryPopup with 2301 and updateGatheringData on the caller's context, then
 * addOrUpdateMember on the IO dispatcher, and calls closeProgress once it returns.
 */
package com.dradalia.talsaro.rollbook.manual

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RollBookAddMemberActivity.onCompletedWork() {
    queryPopup(2301)
    updateGatheringData()
    withContext(Dispatchers.IO) {
        addOrUpdateMember()
    }
    closeProgress()
}
