package com.dradalia.talsaro.autoattd.talsaro

import com.dradalia.talsaro.network.model.child.ChildModel

/**
 * List row for the children screen; model is set only for child rows, and selected drives the
 * row's selected state.
 */
data class AdapterItem(val viewType: ViewType, var model: ChildModel? = null, var selected: Boolean = false) {
    /**
     * The adapter uses ordinal as the RecyclerView view type, so reordering or inserting constants
     * changes those ids.
     */
    enum class ViewType { TALSARO_CHILD, CONNECTION_RELEASE }

    // Copies the item with a cloned model so the copy can be changed independently
    fun deepCopy() = copy(model = model?.clone() as? ChildModel)
}
