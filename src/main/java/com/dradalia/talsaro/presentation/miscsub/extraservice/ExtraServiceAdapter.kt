/*
 * Feeds a RecyclerView with a fixed header row and holder row, followed by either a single
 * empty-state row or one row per IptvDeviceData. setListData rebuilds the TypedItem list and
 * triggers a full refresh. getItemViewType reports each row's stored type, onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands device rows to ItemViewHolder together
 * with the shared view model. getHeaderLayoutView and getHeaderShadowViewResId supply a separately
 * inflated hold layout and the id of its shadow view, for a caller that draws a pinned copy above
 * the list.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.databinding.ExtraServiceEmptyItemBinding
import app.databinding.ExtraServiceHeaderBinding
import app.databinding.ExtraServiceItemBinding
import app.databinding.HolderItemBinding

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.network.model.iptv.IptvDeviceData
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class ExtraServiceAdapter(private val extraServiceSettingViewModel: ExtraServiceSettingViewModel)  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows, each a view type plus a payload. Only TYPE_LIST rows carry a real device; the
     * other rows hold placeholder data that no holder reads. setListData replaces the whole list.
     */
    private val stbArrayList = ArrayList<TypedItem>()

    /**
     * Row view types. Any value other than the first three falls into the device-row branch of
     * onCreateViewHolder.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_HOLDER = 1
        const val TYPE_EMPTY = 2
        const val TYPE_LIST = 3
    }

    override fun getItemCount(): Int {
        return stbArrayList.size
    }

    /**
     * The view type is the row's own type: header, holder, empty or device.
     */
    override fun getItemViewType(position: Int): Int {
        return stbArrayList[position].type
    }
    /**
     * True only for the holder row, which setListData always places at index 1.
     */
    fun isHolder(position : Int): Boolean {
        return stbArrayList[position].type == TYPE_HOLDER
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder) {
            is HeaderViewHolder -> {
                holder.bindView()
            }
            is EmptyViewHolder -> {
                holder.bindView()
            }
            is ItemViewHolder -> {
                // The cast relies on every TYPE_LIST row having been built from an IptvDeviceData
                // in setListData.
                holder.bind(extraServiceSettingViewModel, stbArrayList[position].`object` as IptvDeviceData)
            }
            is HolderViewHolder -> {
                holder.bindView()
            }
        }
    }

    /**
     * The parameter is the view type from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder

        when (position) {
            TYPE_HEADER -> {
                val binding : ExtraServiceHeaderBinding = ExtraServiceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = HeaderViewHolder(binding.root)
            }

            TYPE_HOLDER -> {
                val binding : HolderItemBinding = HolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = HolderViewHolder(binding)
            }

            TYPE_EMPTY -> {
                val binding
                        : ExtraServiceEmptyItemBinding = ExtraServiceEmptyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyViewHolder(binding.root)
            }

            else -> {
                val binding
                        : ExtraServiceItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.activity_extra_service_item, parent, false)
                viewHolder = ItemViewHolder(binding)
            }
        }

        return viewHolder
    }
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView() {
        }
    }
    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindView() {
        }
    }
    inner class HolderViewHolder(private val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The in-list holder row never shows its shadow, whatever state the inflated layout starts
         * in.
         */
        fun bindView() {
            if ( binding is HolderItemBinding) {
                binding.viewShadow.visibility = View.GONE
            }
        }
    }
    inner class ItemViewHolder(private val binding: ExtraServiceItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ExtraServiceSettingViewModel, item: IptvDeviceData) {

            binding.viewmodel = viewModel
            binding.task = item

            // A null start_screen is treated like false and shows the off status in gray.
            if (item.start_screen == true) {
                binding.tvStatus.text = getString(StringResourceIds.kt_iptv_device_status_on)
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, ColorResources.blue_3))
            } else {
                binding.tvStatus.text = getString(StringResourceIds.kt_iptv_device_status_off)
                binding.tvStatus.setTextColor(ContextCompat.getColor(itemView.context, ColorResources.gray_6))
            }
            // Applies the variable assignments now rather than on the next frame, so a recycled
            // row does not briefly show the previous device's values.
            binding.executePendingBindings()
        }

        fun getBinding() : ExtraServiceItemBinding {
            return binding
        }
    }
    /**
     * For example, three devices give five rows (header, holder, three devices), and an empty list
     * gives three (header, holder, empty). notifyDataSetChanged redraws everything because the
     * whole list is replaced.
     */
    fun setListData(stb: ArrayList<IptvDeviceData>) {

        stbArrayList.apply {
            clear()
            add(TypedItem(TYPE_HEADER, IptvDeviceData("", true)))
            add(TypedItem(TYPE_HOLDER, IptvDeviceData("", true)))
            if (stb.size == 0) {
                add(TypedItem(TYPE_EMPTY, IptvDeviceData("", true)))
            } else {
                for (data in stb) {
                    add(TypedItem(TYPE_LIST, data))
                }
            }
        }

        notifyDataSetChanged()
    }
    // Walks back from the given position to the nearest holder item
    fun getHeaderLayoutView(list: RecyclerView, position: Int): View? {
        // Clamping lets a past-the-end position search from the last row. With no rows, index
        // becomes -1, the loop is skipped and null is returned. After setListData, position 0 (the
        // header) finds no holder and returns null, while position 5 walks down to index 1. Each
        // successful call inflates a new view.
        var index = position
        if (index >= stbArrayList.size) {
            index = stbArrayList.size - 1
        }
        while (index > -1) {
            if (stbArrayList[index].type == TYPE_HOLDER)
                return LayoutInflater.from(list.context).inflate(LayoutIds.activity_extra_service_hold_item, list, false)
            index--
        }
        return null
    }



    /**
     * Id of the shadow view inside the hold layout, which a caller can look up to toggle its
     * visibility.
     */
    fun getHeaderShadowViewResId(): Int {
        return ViewIdConstants.view_shadow
    }
}
