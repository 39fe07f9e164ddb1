/*
 * Supplies the pages of a RecyclerView, one per view-model page item, as either a children or a
 * non-children body temperature page. The page count and page type come from the view model. The
 * type is sent as its enum ordinal and mapped back through values() both when a holder is created
 * and when one is bound. Each holder receives the shared view model and the lifecycle owner given
 * to this adapter.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem.ViewType

class ChildrenPagerAdapter(
    val viewModel: BodyTemperatureRecordViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.pageItemCount
    }

    override fun getItemViewType(position: Int): Int {
        return viewModel.getPageItemViewType(position).ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView hands back a holder that was created for this same view type, so each cast
        // matches the branch that built it in onCreateViewHolder.
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.CHILDREN_BODY_TEMPERATURE -> (holder as ChildrenBodyTemperatureViewHolder).onBind()
            ViewType.NON_CHILDREN_BODY_TEMPERATURE -> (holder as NonChildrenBodyTemperatureViewHolder).onBind()
            else -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This when has no else branch, so it must cover every page type; adding a page type means
        // adding its holder here.
        return when (ViewType.values()[viewType]) {
            ViewType.CHILDREN_BODY_TEMPERATURE -> {
                ChildrenBodyTemperatureViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.view_children_body_temperature,
                        parent,
                        false
                    ),
                    viewModel,
                    lifecycleOwner
                )
            }
            ViewType.NON_CHILDREN_BODY_TEMPERATURE -> {
                NonChildrenBodyTemperatureViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.view_non_children_body_temperature,
                        parent,
                        false
                    ),
                    viewModel,
                    lifecycleOwner
                )
            }
        }
    }
}
