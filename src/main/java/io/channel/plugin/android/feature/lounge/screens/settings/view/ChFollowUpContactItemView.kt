/*
 * Shows one follow-up contact entry as a key and a value, inflating its layout into itself and
 * pushing each property assignment straight into the matching text view.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewFollowUpContactItemBinding

import io.channel.plugin.android.base.view.BaseView

internal class ChFollowUpContactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewFollowUpContactItemBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewFollowUpContactItemBinding {
        return ChViewFollowUpContactItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each assignment stores the value and writes it to the key view at once, so assigning null
     * clears the shown text.
     */
    var key: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryKey.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryValue.text = value
        }
}
