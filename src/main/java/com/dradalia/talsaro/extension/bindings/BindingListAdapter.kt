/*
 * Base RecyclerView ListAdapter for data-binding rows. DiffUtil callbacks drive list updates, and
 * each row's layout is inflated from its view type. Every bind gives the holder both the item and
 * the shared vm.
 */
package com.dradalia.talsaro.extension.bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

abstract class BindingListAdapter<T : Any>(diffCallback: DiffUtil.ItemCallback<T>, val vm: Any?) :
    ListAdapter<T, BindingViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(vm, getItem(position))
    }

    /**
     * The view type is passed as the layout resource id, so subclasses must return a data-binding
     * layout id from getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }
}
