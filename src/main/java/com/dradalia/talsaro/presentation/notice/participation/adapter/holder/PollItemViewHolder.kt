/*
 * Drives one collapsible poll-item header in a list. Taps look up the bound TypedItem in the
 * shared items list, pass that index plus one and the PollItem to onItemClick, then flip the
 * item's isClosed flag and swap the arrow icon. The click listener reads adapterItem and pollItem,
 * which only onBindViewHolder sets, so a tap before the first bind finds index -1 and does
 * nothing. Five emotion drawables are loaded per holder and shown next to the poll number for bind
 * index 0 or 1 when isEmotionShown is true.
 */
package com.dradalia.talsaro.presentation.notice.participation.adapter.holder

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSectionButtonBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class PollItemViewHolder(
    itemView: View,
    val onItemClick: (Int, PollItem) -> Unit,
    val items: List<TypedItem>,
) : RecyclerView.ViewHolder(itemView) {

    val binding = ItemSectionButtonBinding.bind(itemView)
    var pollItem: PollItem? = null
    var adapterItem: TypedItem? = null
    var positionHolder: Int = -1

    init {
        with(binding) {
            rootView.setOnClickListener {
                // The index comes from an equality search of items rather than the adapter
                // position, so if equal items repeat, the first match is reported.
                val index = items.indexOf(adapterItem)
                positionHolder = index

                if (positionHolder == -1) return@setOnClickListener
                pollItem?.let { item ->
                    onItemClick.invoke(positionHolder + 1, item)
                    // The flag flips after the callback runs, so the callback still sees the old
                    // isClosed value.
                    if (item.isClosed) {
                        item.isClosed = false
                        imgRight.setImageResource(
                            DrawableResources.vic_arrow_down_in_confirm_participation
                        )
                    } else {
                        item.isClosed = true
                        imgRight.setImageResource(
                            DrawableResources.vic_arrow_up_in_confirm_participation
                        )
                    }
                }
            }
        }
    }

    /**
     * Keys 0 to 4 are looked up by PollItem.position; a drawable that getDrawable cannot return
     * leaves its key absent.
     */
    var listEmotion = hashMapOf<Int, Drawable>()
    init {
        ContextCompat.getDrawable(
            binding.root.context,
            DrawableResources.vic_verygood_gr
        )?.let { temp ->
            listEmotion[0] = temp
        }
        ContextCompat.getDrawable(
            binding.root.context,
            DrawableResources.vic_good_gr
        )?.let { temp ->
            listEmotion[1] = temp
        }
        ContextCompat.getDrawable(
            binding.root.context,
            DrawableResources.vic_soso_gr
        )?.let { temp ->
            listEmotion[2] = temp
        }
        ContextCompat.getDrawable(
            binding.root.context,
            DrawableResources.vic_notbad_gr
        )?.let { temp ->
            listEmotion[3] = temp
        }
        ContextCompat.getDrawable(
            binding.root.context,
            DrawableResources.vic_bad_gr
        )?.let { temp ->
            listEmotion[4] = temp
        }
    }

    fun onBindViewHolder(item: TypedItem, index: Int, isEmotionShown: Boolean) {
        adapterItem = item
        // A TypedItem whose object is not a PollItem fails this cast with an exception.
        pollItem = item.`object` as PollItem
        binding.item = pollItem

        pollItem?.let { data ->
            with(binding) {
                // Here index is the bind argument, not the poll position; only 0 and 1 get the
                // numbered icon.
                when (index) {
                    0, 1 -> {
                        imgWithOneText.pollItemIconView.setPollNum(data.position + 1)
                        // For example, position 2 shows number 3 with the vic_soso_gr drawable; a
                        // position above 4 has no entry, so no image is set.
                        listEmotion[data.position]?.let { d ->
                            val drawable =
                                if (isEmotionShown) {
                                    d
                                } else {
                                    null
                                }

                            drawable?.let {
                                imgWithOneText.pollItemIconView.setPollImageDrawable(it)
                            }
                        }
                    }
                    else -> {
                        imgWithOneText.pollItemIconView.isGone = true
                    }
                }

                // The arrow is reset from isClosed on every bind, which keeps it matching the
                // click toggle: closed shows up, open shows down.
                if (data.isClosed) {
                    imgRight.setImageResource(
                        DrawableResources.vic_arrow_up_in_confirm_participation
                    )
                } else {
                    imgRight.setImageResource(
                        DrawableResources.vic_arrow_down_in_confirm_participation
                    )
                }
            }
        }
    }
}
