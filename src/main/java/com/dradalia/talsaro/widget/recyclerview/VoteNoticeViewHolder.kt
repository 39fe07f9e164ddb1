/*
 * Binds the filter row's two switches, only-vote and only-notice, to the given states and to one
 * shared listener. It shows the class-selection label unless the center uses a single class.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import android.widget.CompoundButton
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import app.databinding.ItemFilterClassOnlyVoteBinding

class VoteNoticeViewHolder(itemView: View) : BaseCoroutineViewHolder(itemView) {
    private val binding: ItemFilterClassOnlyVoteBinding = ItemFilterClassOnlyVoteBinding.bind(itemView)

    fun onBindViewHolder(
        isOnlyVote: Boolean,
        isOnlyNotice: Boolean,
        checkedChangeListener: CompoundButton.OnCheckedChangeListener?,
    ) {
        binding.switchOnlyVote.isChecked = isOnlyVote
        // Both switches share this listener, so it has to tell them apart by the button it
        // receives.
        binding.switchOnlyVote.setOnCheckedChangeListener(checkedChangeListener)
        binding.switchOnlyNotice.isChecked = isOnlyNotice
        binding.switchOnlyNotice.setOnCheckedChangeListener(checkedChangeListener)
        binding.lblSelectClassChild.visibility =
            if (InfoManager.getAttributesCenter().useSingleClass) View.GONE else View.VISIBLE
        binding.lblSelectClassChild.setText(StringResourceIds.select_class)
    }
}
