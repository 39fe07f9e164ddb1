/*
 * The view model owns both the row count and the type of each position. This adapter only turns
 * each ViewType into a holder and a binding call. Create and bind both turn the int view type back
 * into the enum through values(). Headers share one holder class whose text depends on the admin
 * flag. Target and empty rows get the non-children page type, so they read this page's data from
 * the shared view model.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewGroupHeaderBinding
import com.dradalia.talsaro.LayoutIds as LayoutRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.NonChildListItem.ViewType
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem

/**
 * List adapter of the non-children page: the admins and the teachers, each group under its header
 * row; count and row types come from the view model, mapped through ViewType ordinals.
 */
class BodyTemperatureRecordAdapter(
    val viewModel: BodyTemperatureRecordViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A group's header row (layout view_group_header): the group's name. */
    class GroupHeaderViewHolder(itemView: View, viewModel: BodyTemperatureRecordViewModel) : RecyclerView.ViewHolder(itemView) {
        val binding = ViewGroupHeaderBinding(null, itemView)

        init {
            binding.viewModel = viewModel
        }

        /**
         * true shows the director label, false the teacher label.
         */
        fun onBind(isAdmin: Boolean) {
            binding.viewGroupHeaderTextView.setText(
                if (isAdmin) StringResourceIds.nick_list_item_director else StringResourceIds.teacher
            )
        }
    }

    override fun getItemCount() = viewModel.nonChildItemCount

    /**
     * The enum ordinal is the RecyclerView view type. For example, ordinal 2 maps back to
     * ViewType.values()[2], so the enum's order must stay the same for create and bind to agree.
     */
    override fun getItemViewType(position: Int) = viewModel.getNonChildItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position. Each cast matches because onCreateViewHolder
        // built that holder class for the same ordinal.
        when (ViewType.values()[getItemViewType(position)]) {
            ViewType.ADMIN_HEADER -> (holder as GroupHeaderViewHolder).onBind(true)
            ViewType.TEACHER_HEADER -> (holder as GroupHeaderViewHolder).onBind(false)
            ViewType.TARGET_BODY_TEMPERATURE -> (holder as TargetBodyTemperatureViewHolder).onBind()
            ViewType.EMPTY_TARGET -> (holder as EmptyTargetViewHolder).onBind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ViewType.values()[viewType]) {
            // Both header types share one holder; onBindViewHolder picks which label it shows.
            ViewType.ADMIN_HEADER,
            ViewType.TEACHER_HEADER -> GroupHeaderViewHolder(
                inflater.inflate(LayoutRes.view_group_header, parent, false),
                viewModel
            )
            // Passing NON_CHILDREN_BODY_TEMPERATURE makes the holder read this page's data rather
            // than a children page's.
            ViewType.TARGET_BODY_TEMPERATURE -> TargetBodyTemperatureViewHolder(
                inflater.inflate(LayoutRes.view_target_body_temperature, parent, false),
                viewModel,
                PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE
            )
            ViewType.EMPTY_TARGET -> EmptyTargetViewHolder(
                inflater.inflate(LayoutRes.view_empty_target, parent, false),
                viewModel,
                PagerItem.ViewType.NON_CHILDREN_BODY_TEMPERATURE
            )
        }
    }
}
