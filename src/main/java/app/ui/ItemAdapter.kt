/*
 * Shows a list of Bundles in a RecyclerView, each in an ItemViewHolder built on an inflated
 * ItemLoginIdHistoryBinding row that receives both click listeners. Submitted lists are diffed
 * with diffUtil: rows match by their "id" string and count as unchanged when hashCodes agree.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLoginIdHistoryBinding
import listener.onDeleteItemClickListener
import listener.onItemClickListener
import viewholder.ItemViewHolder

class ItemAdapter(
    private val onItemClick: onItemClickListener,
    private val onDeleteClick: onDeleteItemClickListener
) : ListAdapter<Bundle, RecyclerView.ViewHolder>(
    diffUtil
) {
    companion object {
        val diffUtil = object : DiffUtil.ItemCallback<Bundle>() {

            //oldItem과 newItem의 UI 관련 데이터가 일치하는지 검사
            override fun areContentsTheSame(oldItem: Bundle, newItem: Bundle)
                    : Boolean = oldItem.hashCode() == newItem.hashCode()

            override fun areItemsTheSame(oldItem: Bundle, newItem: Bundle): Boolean {
                // Two bundles without an "id" both yield null and count as the same item.
                return oldItem.getString("id") == newItem.getString("id")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ItemViewHolder is ever created, so this check always passes here.
        if (holder is ItemViewHolder) {
            holder.onBind(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself, and viewType is
        // ignored since there is one row type.
        return ItemViewHolder(
            ItemLoginIdHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onItemClick, onDeleteClick
        )
    }

}
