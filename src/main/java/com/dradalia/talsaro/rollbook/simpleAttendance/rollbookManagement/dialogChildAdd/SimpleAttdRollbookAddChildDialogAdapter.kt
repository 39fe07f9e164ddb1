/*
 * Feeds a list of enrollments into ChildViewHolder rows. Each row reports a check change through
 * the callback built in onCreateViewHolder, which recounts the checked models and passes the total
 * to onAllCheck. setAllChecked writes every flag in bulk and rebinds.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.dialogChildAdd

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSimpleAttdChildRowBinding
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

class SimpleAttdRollbookAddChildDialogAdapter(val onAllCheck: (Int)->Unit) : RecyclerView.Adapter<ChildViewHolder>() {
    private val className = SimpleAttdRollbookAddChildDialogAdapter::class.java.simpleName

    /**
     * Holds the list passed to setData itself rather than a copy, so flag changes made here are
     * visible to its owner.
     */
    private var items = listOf<EnrollmentModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Does not call onAllCheck; the caller updates its own count display after a bulk change.
     */
    fun setAllChecked(checked: Boolean) {
        items.forEach {
            it.checked = checked
        }
        notifyDataSetChanged()
    }

    fun getItems() = items

    fun setData(item: List<EnrollmentModel>) {
        items = item

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        holder.onBind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
        val itemBinding = ItemSimpleAttdChildRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ChildViewHolder(itemBinding) {
            // Recounts the whole list on each check, so the count remains correct even after a
            // bulk change.
            onAllCheck.invoke(items.filter { it.checked }.size)
        }
    }
}
