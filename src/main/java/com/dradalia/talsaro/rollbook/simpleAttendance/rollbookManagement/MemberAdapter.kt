/*
 * Shows the children of one SimpleAttendanceMember as ChildViewHolder rows and gives every row the
 * same onUpdateChildStatus callback. setData swaps the whole list and redraws every row.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleAttdChildRowBinding
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMember
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceMemberDetail

class MemberAdapter(
    val onUpdateChildStatus: (SimpleAttendanceMemberDetail) -> Unit
) : RecyclerView.Adapter<ChildViewHolder>() {

    private val tag = MemberAdapter::class.java.simpleName
    /**
     * Replaced wholesale by setData and never changed in place; it starts empty.
     */
    private var children = listOf<SimpleAttendanceMemberDetail>()

    override fun getItemCount(): Int {
        return children.size
    }

    fun setData(member: SimpleAttendanceMember?) {
        // A null member or null children list clears the rows; with no diff, every visible row is
        // rebound.
        this.children = member?.children ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.onBind(children[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        // Inflated with attachToRoot set to false because RecyclerView attaches the row itself.
        return ChildViewHolder(
            ItemSimpleAttdChildRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onUpdateChildStatus = onUpdateChildStatus
        )
    }
}
