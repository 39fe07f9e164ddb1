/*
 * Shows CenterMenuItem rows in a RecyclerView and builds one AdminMenuViewHolder per row. Each new
 * holder gets the adapter's amITeacher value as its read-only mode and gets the onItemClick
 * handler. Set both before rows are created.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.network.model.center.CenterMenuItem
import app.databinding.AdminMenuItemBinding

class AdminMenuAdapter : ListAdapter<CenterMenuItem, RecyclerView.ViewHolder>(diffUtil) {

    /**
     * The holder reads this only when it is created. Changing it later does not change holders
     * that already exist.
     */
    var amITeacher = false
    /**
     * Receives the key name, a click type constant from AdminMenuViewHolder, the item, and a
     * function that redraws the clicked row with an updated item.
     */
    var onItemClick: ((String, Int, CenterMenuItem, (CenterMenuItem) -> Unit) -> Unit)? = null

    companion object {

        val diffUtil = object: DiffUtil.ItemCallback<CenterMenuItem>() {
            override fun areItemsTheSame(oldItem: CenterMenuItem, newItem: CenterMenuItem): Boolean = oldItem.title == newItem.title
            // Contents count as unchanged when the two hash codes are equal.
            override fun areContentsTheSame(oldItem: CenterMenuItem, newItem: CenterMenuItem): Boolean = oldItem.hashCode() == newItem.hashCode()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AdminMenuViewHolder(
            binding = AdminMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            amITeacher,
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AdminMenuViewHolder).onBind(getItem(position))
    }

}
