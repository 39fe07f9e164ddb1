/*
 * Shows a list of AttendanceMenu items in a RecyclerView and reports taps on them. Each view
 * holder gets a callback that takes a position. The adapter turns that position into the item at
 * the same index and passes both to the listener set through setOnStatusClickListener, if one is
 * set.
 */
package com.dradalia.talsaro.rollbook.manual

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.network.model.attendance.AttendanceMenu

class AttendanceStatusAdapter(val mStatusList: ArrayList<AttendanceMenu>) :
    RecyclerView.Adapter<AttendanceStatusViewHolder>() {
    /**
     * Returns the first item whose key matches, or null when no item has that key.
     */
    fun getItemByKey(key: Int): AttendanceMenu? {
        return mStatusList.find { it.key == key }
    }
    override fun getItemCount(): Int {
        return mStatusList.size
    }

    override fun onBindViewHolder(holder: AttendanceStatusViewHolder, position: Int) {
        if (mStatusList.isEmpty()) return
        val item = mStatusList[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttendanceStatusViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.view_attendance_status, parent, false)

        // The listener is read when the tap happens, so a listener set after holders exist still
        // receives it. The position indexes mStatusList directly.
        return AttendanceStatusViewHolder(view) { pos -> statusClickListener?.invoke(pos, mStatusList[pos]) }
    }

    private var statusClickListener: ((pos: Int, homeRoomNotice: AttendanceMenu) -> Unit)? = null

    fun setOnStatusClickListener(onStatusClickListener: (pos: Int, homeRoomNotice: AttendanceMenu) -> Unit) {
        this.statusClickListener = onStatusClickListener
    }
}
