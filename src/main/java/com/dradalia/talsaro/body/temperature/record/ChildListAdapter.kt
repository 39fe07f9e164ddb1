/*
 * Feeds a RecyclerView from the view model's child rows and picks one of two holder layouts for
 * each row. The row count and row type both come from the view model. The type is sent as its enum
 * ordinal and turned back into the enum twice: once to inflate a holder and once at bind time to
 * pick the cast. Both holders get the children page type, so their view-model lookups read that
 * page's data.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.ChildListItem.ViewType
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem

class ChildListAdapter(
    val viewModel: BodyTemperatureRecordViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = viewModel.childItemCount

    /**
     * Returns the enum ordinal; onCreateViewHolder and onBindViewHolder index values() with it to
     * get the same constant back.
     */
    override fun getItemViewType(position: Int) = viewModel.getChildItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.TARGET_BODY_TEMPERATURE -> (holder as TargetBodyTemperatureViewHolder).onBind()
            ViewType.EMPTY_TARGET -> (holder as EmptyTargetViewHolder).onBind()
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This when has no else branch, so it must cover every ViewType constant; a new constant
        // will not compile here until it gets a holder.
        return when (ViewType.values()[viewType]) {
            ViewType.TARGET_BODY_TEMPERATURE -> {
                TargetBodyTemperatureViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.view_target_body_temperature, parent, false
                    ),
                    viewModel,
                    PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE
                )
            }
            ViewType.EMPTY_TARGET -> {
                EmptyTargetViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        LayoutRes.view_empty_target, parent, false
                    ),
                    viewModel,
                    PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE
                )
            }
        }
    }
}
