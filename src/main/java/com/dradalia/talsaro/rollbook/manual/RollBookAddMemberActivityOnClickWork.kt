/*
 * Runs queryPopup on the caller's context, then deleteOrUpdateMember on the IO dispatcher, and
 * calls closeProgress only after that work returns.
 */
package com.dradalia.talsaro.rollbook.manual

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RollBookAddMemberActivity.onClickWork() {
    queryPopup()
    withContext(Dispatchers.IO) {
        deleteOrUpdateMember()
    }
    closeProgress()
}
