package com.dradalia.talsaro.autoattd.absent

import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

/**
 * List row of the absence notification screen; model is set only for connected-child rows.
 */
data class AbsenceAdapterItem(val viewType: ViewType, val model: ConnectionChildModel? = null) {
    /**
     * The adapter uses ordinal as the RecyclerView view type, so reordering the constants changes
     * those ids.
     */
    enum class ViewType { ABSENT_CONNECTION_LIST, EMPTY_LIST }
}
