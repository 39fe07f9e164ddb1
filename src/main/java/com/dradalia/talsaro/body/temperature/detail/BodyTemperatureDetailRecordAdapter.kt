/*
 * Renders the body temperature detail rows in a RecyclerView. The row count and each row's kind
 * come from the view model, and the same view model is passed to every record holder, which reads
 * its own fields by position. Empty rows get a holder that is fully set up when it is created and
 * needs no binding.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutIds

class BodyTemperatureDetailRecordAdapter(val viewModel: BodyTemperatureDetailRecordViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = viewModel.getItemCount()

    /**
     * The enum's ordinal serves as the view-type int. onCreateViewHolder and onBindViewHolder turn
     * it back with values()[index], so both sides must use this same enum.
     */
    override fun getItemViewType(position: Int): Int =
        viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only target records are bound here, because empty-record holders have nothing that
        // depends on position.
        when (BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.values()[getItemViewType(position)]) {
            BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.TARGET_RECORD -> (holder as BodyTemperatureDetailRecordViewHolder).onBind()

            else -> {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.values()[viewType]) {
            BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.TARGET_RECORD ->
                BodyTemperatureDetailRecordViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.view_body_temperature_detail_record, parent, false),
                    viewModel
                )

            BodyTemperatureDetailRecordViewModel.RecordItem.ViewType.EMPTY_RECORD ->
                EmptyRecordViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.view_empty_record, parent, false),
                )
        }
}
