package com.dradalia.talsaro.autoattd.connection

import com.dradalia.talsaro.network.model.attendance.connection.ConnectionChildModel

/**
 * List row of the kid connection screen: one row per centre-support child (model set), then the
 * two guide rows at the end.
 */
data class AdapterItem(val viewType: ViewType, var model: ConnectionChildModel? = null) {
    /**
     * The adapter uses ordinal as the RecyclerView view type, so reordering the constants changes
     * those ids.
     */
    enum class ViewType { KID_CONNECTION, CENTER_SUPPORT_SYSTEM_CHILDREN_GUIDE, TALSARO_CHILDREN_GUIDE }

    // Copies the item with a deep-copied model so the copy can be changed independently
    fun deepCopy() = copy(model = model?.deepCopy())
}
