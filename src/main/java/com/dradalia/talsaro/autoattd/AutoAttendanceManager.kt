package com.dradalia.talsaro.autoattd

import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The older rollbook main's lookup of the centre's child-care children (their connections), through
 * [CenterSupportSystemUseCase]: a task tells its success or failure.
 */
class AutoAttendanceManager(private val centerSupportSystemUseCase: CenterSupportSystemUseCase) {

    inner class AttendanceTask {
        private var success: ((List<ConnectionChildModel>) -> Unit)? = null
        private var failure: ((Any?) -> Unit)? = null

        fun onSuccess(block: (List<ConnectionChildModel>) -> Unit) = apply { success = block }

        fun onFailure(block: (Any?) -> Unit) = apply { failure = block }

        /** Drops the cached children, so the next call loads them again. */
        fun clear() = centerSupportSystemUseCase.clearCenterSupportSystemChildrenCache()

        fun call(params: HashMap<String, Any>) {
            MainScope().launch {
                centerSupportSystemUseCase.getChildCareChildren(params,
                    { success?.invoke(it?.toList() ?: emptyList()) }, { failure?.invoke(it) })
            }
        }
    }
}
