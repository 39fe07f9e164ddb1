/*
 * On confirmation, looks up the item at the holder's current layout position in the fragment's
 * adapter and asks the fragment to delete it by id; if there is no item, nothing is called.
 */
package com.dradalia.talsaro.alarmcenter

import com.dradalia.talsaro.network.model.alarmcenter.AlarmCenterModel
import com.dradalia.talsaro.presentation.popup.ConfirmListener

class DeleteConfirmListener(
    private val holder: AlarmCenterFragment.AlarmCenterViewHolder,
    private val fragment: AlarmCenterFragment
) : ConfirmListener {
    override fun onConfirmed(confirmCode: String) {
        val position = holder.layoutPosition
        val item = fragment.adapter?.getItem(position)
        item?.let {
            fragment.apiAlarmCenterDelete(it.id.toLong())
        }
    }
}
