package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ClassItemBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.SingleChoiceAdapter

/**
 * Rows of the round-count chooser: all (null), none (0) or a number of readings, checked on the
 * selected one; the texts are the filter indicator's.
 */
object RoundCountItemViewBinder : SingleChoiceAdapter.SelectionCallback<Int?> {
    override fun isEquals(itemA: Int?, itemB: Int?): Boolean = itemA == itemB

    override fun getView(convertView: View?, parent: ViewGroup, isSelected: Boolean, item: Int?): View {
        val binding = convertView?.let { ClassItemBinding.bind(it) }
            ?: ClassItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.tvClassName.text = item?.let { if (it > 0) getString(StringResourceIds.round_count_format, it) else getString(StringResourceIds.empty_round_count) } ?: getString(StringResourceIds.all_round_count)
        binding.tvClassName.isSelected = isSelected
        binding.ivCheck.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        return binding.root
    }
}
