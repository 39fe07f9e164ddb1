/*
 * Renders the rows the view model holds: the item count and each row's type come from it, and the
 * type's enum ordinal serves as RecyclerView's int view type. Holders receive the view model and
 * bind by adapter position, so this class keeps no item list.
 */
package com.dradalia.talsaro.autoattd.talsaro

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConnectionReleaseBinding
import app.databinding.ViewTalsaroChildBinding

class TalsaroChildrenAdapter constructor(
    val viewModel: TalsaroChildrenViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = viewModel.itemCount

    override fun getItemViewType(position: Int) = viewModel.getItemViewType(position).ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The int is the ordinal from getItemViewType, so values()[viewType] gives back the same
        // enum entry; e.g. 1 maps to CONNECTION_RELEASE.
        val viewHolderType = AdapterItem.ViewType.values()[viewType]

        return when (viewHolderType) {
            AdapterItem.ViewType.TALSARO_CHILD -> {
                val binding = ViewTalsaroChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TalsaroChildViewHolder(binding, viewModel)
            }
            AdapterItem.ViewType.CONNECTION_RELEASE -> {
                val binding = ConnectionReleaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ConnectionReleaseViewHolder(binding, viewModel)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderType = AdapterItem.ViewType.values()[getItemViewType(position)]

        when (viewHolderType) {
            AdapterItem.ViewType.TALSARO_CHILD -> {
                // The cast holds because RecyclerView hands over a holder created for this
                // position's view type.
                val talsaroChildViewHolder = holder as TalsaroChildViewHolder
                talsaroChildViewHolder.bind()
            }
            AdapterItem.ViewType.CONNECTION_RELEASE -> {
                val connectionReleaseViewHolder = holder as ConnectionReleaseViewHolder
                connectionReleaseViewHolder.bind()
            }
        }
    }
}
