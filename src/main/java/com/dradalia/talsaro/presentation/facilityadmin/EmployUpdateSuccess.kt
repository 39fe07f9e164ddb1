/*
 * Applies a successful class move by copying class_name and class_in_charge from the moved item
 * onto the selected model in place, then refreshes the page adapter, shows a toast and closes
 * progress.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.employments.EmployMentModel

internal fun AdminTeacherActivity.handleEmployUpdateSuccess(
    selectedModel: EmployMentModel,
    movedItem: EmployMentModel,
) {
    selectedModel.class_name = movedItem.class_name
    selectedModel.setClass_in_charge(movedItem.class_in_charge)
    mPageAdapter.notifyDataSetChanged()
    showToast(StringResourceIds.class_changed, 1)
    mPageAdapter.notifyDataSetChanged()
    closeProgress()
}
