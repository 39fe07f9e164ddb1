/*
 * Shows one person's body temperature row: profile, temperature, round count with time, and an
 * input button. onBind reads every value from the view model using the current adapter position
 * and the page type the holder was built with. It then passes each group of values to a private
 * step that writes them into the binding's views. The binding also gets the view model at
 * construction and the position on every bind.
 */
package com.dradalia.talsaro.body.temperature.record

import com.dradalia.talsaro.extension.UIExtension.getCompatDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyTemperatureItemBinding
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureLoader
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.ViewBackgroundUtil
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.util.isNullOrZero
import app.fever.applyTemperatureFormat
import app.fever.applyTemperatureTextColor
import app.fever.getFormattedTime

class TargetBodyTemperatureViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    private val pageViewType: BodyTemperatureRecordViewModel.PagerItem.ViewType
) : RecyclerView.ViewHolder(itemView) {

    val binding = BodyTemperatureItemBinding.bind(itemView)

    init {
        this.binding.viewModel = viewModel
    }

    /**
     * Switches the input button between two looks. When the count is full, it shows input_complete
     * on a gray_1 background with gray_8 text, no icon and no side padding. Otherwise it shows
     * input on gray_8 with white text, a thermometer icon and 18dp side padding. Vertical padding
     * is kept in both cases.
     */
    private fun applyInputState(isFullCount: Boolean) {
        binding.inputTemperatureTextView.apply {
            text = getString(if (isFullCount) StringRes.input_complete else StringRes.input)
            val backgroundColor = if (isFullCount) ColorRes.gray_1 else ColorRes.gray_8
            ViewBackgroundUtil.drawRoundBackground(this, backgroundColor, SizeUtil.convertDpToPx(context, 4.0).toFloat())
            // LeftIcon
            this.setCompoundDrawablesWithIntrinsicBounds(
                if (isFullCount) null else with(UIExtension) { this@apply.getCompatDrawable(DrawableRes.vic_thermometer_14sp_white) },
                null,
                null,
                null
            )
            // TextColor
            this.setTextColor(getColor(if (isFullCount) ColorRes.gray_8 else ColorRes.white))
            if (isFullCount) {
                setPadding(0, paddingTop, 0, paddingBottom)
            } else {
                setPadding(SizeUtil.convertDpToPx(context, 18.0), paddingTop, SizeUtil.convertDpToPx(context, 18.0), paddingBottom)
            }
        }
    }

    private fun bindProfile(profilePictureUrl: String?, placeholder: Int?, name: String?, date: String?) {
        binding.profileView.apply {
            with(ProfilePictureLoader) { this@apply.setProfilePicture(profilePictureUrl, placeholder) }
            setProfileName(name)
            setProfileDate(date)
        }
    }

    /**
     * Picks one of four texts. With round 2 and a time, it shows the round text, a middle dot,
     * then the formatted time. With round 0 or null and a time, it shows only the time. With a
     * round and no time, it shows only the round text. With neither, it shows the no-record
     * string.
     */
    private fun bindRoundCountAndTime(roundCount: Int?, time: String?) {
        binding.roundCountAndTimeTextView.text = when {
            roundCount.isNullOrZero() && time == null -> getString(StringRes.simple_no_body_temperature_record)
            roundCount.isNullOrZero() -> getFormattedTime(time)
            // The !! here is reached only after isNullOrZero returned false for roundCount.
            time == null -> getString(StringRes.simple_round_count_format, roundCount!!)
            else -> {
                String.format(
                    // RoundCount · Time
                    "%s \u00b7 %s",
                    getString(StringRes.simple_round_count_format, roundCount!!),
                    getFormattedTime(time)
                )
            }
        }
    }

    private fun bindTemperature(temperature: Double?, isMildFever: Boolean, isHighFever: Boolean) {
        binding.temperatureTextView.apply {
            applyTemperatureFormat(temperature)
            // The high-fever flag is passed before the mild one, followed by whether a temperature
            // exists.
            applyTemperatureTextColor(isHighFever, isMildFever, temperature != null)
        }
    }

    fun onBind() {
        // A holder with no adapter position has no row to read, so binding stops before any getter
        // is called.
        if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
        binding.position = bindingAdapterPosition
        bindProfile(
            viewModel.getPicture(pageViewType, bindingAdapterPosition),
            viewModel.getPlaceholder(pageViewType, bindingAdapterPosition),
            viewModel.getName(pageViewType, bindingAdapterPosition),
            viewModel.getDate(pageViewType, bindingAdapterPosition)
        )
        bindTemperature(
            viewModel.getTemperature(pageViewType, bindingAdapterPosition),
            viewModel.isMildFever(pageViewType, bindingAdapterPosition),
            viewModel.isHighFever(pageViewType, bindingAdapterPosition)
        )
        bindRoundCountAndTime(
            viewModel.getRoundCount(pageViewType, bindingAdapterPosition),
            viewModel.getTime(pageViewType, bindingAdapterPosition)
        )
        applyInputState(viewModel.isFullCount(pageViewType, bindingAdapterPosition))
    }

    companion object
}
