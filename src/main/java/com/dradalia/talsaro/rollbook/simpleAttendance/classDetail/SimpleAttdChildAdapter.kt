/*
 * Shows one row per SimpleAttendanceStatus in a RecyclerView and hands every row the same date
 * string and the two callbacks given to the constructor. Each view holder receives the item plus
 * currentDate when it is bound. The holder uses that date to choose the attendance record it shows
 * and the buttons it offers. Click handling goes straight back to the owner through onChildClick
 * and onUpdateChildStatus.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.classDetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendance
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus
import app.databinding.ItemSimpleAttdChildRowBinding

class SimpleAttdChildAdapter(
    val onChildClick: (SimpleAttendanceStatus) -> Unit,
    val onUpdateChildStatus: (SimpleAttendance, AttendanceAction) -> Unit,
) : RecyclerView.Adapter<SimpleAttdChildViewHolder>() {
    private val tag = SimpleAttdChildAdapter::class.java.simpleName

    private var items = listOf<SimpleAttendanceStatus>()
    /**
     * The list reference is swapped, and every row is redrawn with notifyDataSetChanged.
     */
    fun setData(items: List<SimpleAttendanceStatus>) {
        this.items = items
        notifyDataSetChanged()
    }

    private var currentDate = ""
    /**
     * Nothing is refreshed here, so the new date appears only when rows are next bound; set it
     * before setData.
     */
    fun setCurrentDate(date: String) {
        currentDate = date
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SimpleAttdChildViewHolder(
        binding = ItemSimpleAttdChildRowBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onChildClick = onChildClick,
        onUpdateChildStatus = onUpdateChildStatus
    )

    override fun onBindViewHolder(holder: SimpleAttdChildViewHolder, position: Int) {
        holder.onBind(items[position], currentDate)
    }

    /**
     * Tells onUpdateChildStatus which button caused the change to the attendance record it
     * receives.
     */
    sealed class AttendanceAction {
        object AbsentAction : AttendanceAction()
        object PresentAction : AttendanceAction()
        object EndClassAction : AttendanceAction()
    }
}
