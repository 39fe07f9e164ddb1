/*
 * Fills one body temperature record row. onBind reads every value for the holder's current adapter
 * position from the shared view model. It passes each value to a private bind helper that updates
 * one part of the generated binding. The view model and position are also set on the binding, so
 * layout expressions can reach them. The background shapes for the round count and unit labels are
 * drawn once in init, because they do not depend on the record.
 */
package com.dradalia.talsaro.body.temperature.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.setTextAndShowIfNotNull
import app.databinding.ViewBodyTemperatureDetailRecordBinding
import app.fever.applyTemperatureFormat
import app.fever.applyTemperatureTextColor
import app.fever.getFormattedTime

class BodyTemperatureDetailRecordViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureDetailRecordViewModel
) : RecyclerView.ViewHolder(itemView) {

    /**
     * At construction the holder is not yet attached to an adapter, so bindingAdapterPosition is
     * NO_POSITION here. onBind later writes the real position into the binding.
     */
    val binding = ViewBodyTemperatureDetailRecordBinding.bind(itemView).apply {
        position = bindingAdapterPosition
        this.viewModel = viewModel
    }

    init {
        // Both labels share one radius. The round count view gets it in the first two array
        // entries and the unit view in the last two, with the same 1dp width and gray_2 arguments.
        val cornerRadius = SizeUtil.convertDpToPx(itemView.context, 25.0).toFloat()
        ViewBackgroundUtil.drawRoundBackground(
            binding.roundCountTextView,
            ColorResources.white,
            SizeUtil.convertDpToPx(itemView.context, 1.0).toFloat(),
            ColorResources.gray_2,
            floatArrayOf(cornerRadius, cornerRadius, 0f, 0f)
        )

        ViewBackgroundUtil.drawRoundBackground(
            binding.roundUnitTextView,
            ColorResources.gray_2,
            SizeUtil.convertDpToPx(itemView.context, 1.0).toFloat(),
            ColorResources.gray_2,
            floatArrayOf(0f, 0f, cornerRadius, cornerRadius)
        )
    }

    private fun bindMeasures(action: String?) {
        binding.measuresTextView.run {
            setTextAndShowIfNotNull(action) { getString(StringResourceIds.symptom_measures, it) }
        }
    }

    private fun bindBodyTemperature(
        bodyTemperature: Double?,
        isMildFever: Boolean,
        isHighFever: Boolean
    ) {
        binding.bodyTemperatureTextView.run {
            applyTemperatureFormat(bodyTemperature)
            // The high-fever flag is passed before the mild one, and the last argument tells
            // whether a reading exists at all.
            applyTemperatureTextColor(
                isHighFever,
                isMildFever,
                bodyTemperature != null
            )
        }
    }

    private fun bindRoundCount(roundCount: Int) {
        binding.roundCountTextView.text = roundCount.toString()
    }

    private fun bindSelectable(isEditMode: Boolean) {
        binding.selectableImageView.setVisibleIf(isEditMode)
    }

    private fun bindSelected(isSelected: Boolean?) {
        // A null selection state counts as not selected.
        binding.backgroundConstraintLayout.isSelected = isSelected == true
    }

    private fun bindSymptoms(
        isCough: Boolean?,
        isSoreThroat: Boolean?,
        isSnot: Boolean?,
        isEtc: Boolean?
    ) {
        // Null flags count as false, so the container shows only when at least one symptom is
        // true. For example, cough=null and snot=true shows the container with only the snot chip
        // visible.
        binding.symptomFlexboxLayout.setVisibleIf(
            isCough == true || isSoreThroat == true || isSnot == true || isEtc == true
        )

        binding.run {
            coughSymptomTextView.setVisibleIf(isCough == true)
            soreThroatSymptomTextView.setVisibleIf(isSoreThroat == true)
            snotSymptomTextView.setVisibleIf(isSnot == true)
            etcSymptomTextView.setVisibleIf(isEtc == true)
        }
    }

    private fun bindTime(measuredTime: String?) {
        binding.timeTextView.run {
            setTextAndShowIfNotNull(measuredTime) { measuredTime -> getFormattedTime(measuredTime)!! }
        }
    }

    fun onBind() {
        // Skips binding when the holder has no adapter position, such as during a pending layout
        // or after removal. Otherwise every position-based view model lookup below would receive
        // NO_POSITION.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        // A recycled holder may now sit at a different row than when it was created or last bound,
        // so the binding's position is refreshed.
        binding.position = bindingAdapterPosition

        with(viewModel) {
            bindSelected(isSelected(bindingAdapterPosition))
            bindSelectable(isEditMode())
            bindRoundCount(getRoundCount(bindingAdapterPosition))
            bindBodyTemperature(
                getBodyTemperature(bindingAdapterPosition),
                isMildFever(bindingAdapterPosition),
                isHighFever(bindingAdapterPosition),
            )
            bindTime(getMeasuredTime(bindingAdapterPosition))
            bindSymptoms(
                isCoughSymptom(bindingAdapterPosition),
                isSoreThroatSymptom(bindingAdapterPosition),
                isSnotSymptom(bindingAdapterPosition),
                isEtcSymptom(bindingAdapterPosition),
            )

            bindMeasures(getAction(bindingAdapterPosition))
        }
    }

    companion object
}
