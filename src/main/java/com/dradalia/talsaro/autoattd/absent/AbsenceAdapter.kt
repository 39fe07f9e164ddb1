/*
 * Adapter for a RecyclerView list that takes its item count and per-position view type from the
 * view model. View types travel through RecyclerView as enum ordinals and are turned back into
 * AbsenceAdapterItem.ViewType by indexing values(). Each type maps to its own binding and holder,
 * and every holder gets the same view model.
 */
package com.dradalia.talsaro.autoattd.absent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NotifyAbsenceEmptyListBinding
import app.databinding.NotifyAbsenceKidBinding

class AbsenceAdapter(
    val viewModel: NotifyAbsenceToParentsViewModel

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = viewModel.getItemCount()

    override fun getItemViewType(position: Int): Int {
        // The ordinal is used as the raw view type, so toViewType can recover the enum by array
        // index.
        return viewModel.getItemViewType(position).ordinal
    }

    /**
     * Throws ArrayIndexOutOfBoundsException if viewType is not a valid ordinal, e.g. -1 or
     * values().size.
     */
    private fun toViewType(viewType: Int) = AbsenceAdapterItem.ViewType.values()[viewType]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (toViewType(viewType)) {
            AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST -> {
                val viewBinding = NotifyAbsenceKidBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AbsenceKidViewHolder(viewBinding, viewModel)
            }

            AbsenceAdapterItem.ViewType.EMPTY_LIST -> {
                val viewBinding = NotifyAbsenceEmptyListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                AbsenceChildViewHolder(viewBinding, viewModel)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is worked out again for this position, so the cast below must match the holder
        // class that onCreateViewHolder built for that type.
        when (toViewType(getItemViewType(position))) {
            // bind() receives no position.
            AbsenceAdapterItem.ViewType.ABSENT_CONNECTION_LIST -> (holder as AbsenceKidViewHolder).bind()
            AbsenceAdapterItem.ViewType.EMPTY_LIST -> (holder as AbsenceChildViewHolder).bind()
        }
    }
}
