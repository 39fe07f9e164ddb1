/*
 * Feeds a looping banner carousel from a list of PodModel items. With two or more items, loopItems
 * pads the list with a copy of its last item in front and its first item at the end, making it two
 * longer. Each position is bound by BannerViewHolder from loopItems, and the holder also receives
 * the Glide manager, the activity, the category and event strings, and the optional size range.
 */
package com.dradalia.talsaro.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.network.model.clients.PodModel

class PodBannerAdapter(
    private val activity: Activity,
    val items: ArrayList<PodModel>,
    private val glide: RequestManager,
    private val gaCategory: String,
    private val eventName: String,
    private val sizeRange: Pair<Int, Int>? = null,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The last item is put in front and the first at the end so the banner can loop
    private val loopItems: List<PodModel> = when {
        // Zero or one item gets no padding. [A,B,C] becomes [C,A,B,C,A], giving 5 rows.
        items.isEmpty() -> listOf()
        items.size == 1 -> items
        else -> {
            val head = items.last()
            val tail = items.first()
            listOf(head) + items + listOf(tail)
        }
    }

    override fun getItemCount() = loopItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_infinite_rotation_banner, parent, false),
            glide,
            activity,
            gaCategory,
            eventName,
            sizeRange
        )
    }

    /**
     * Positions index loopItems, so with padding, position 1 shows items[0].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).onBindViewHolder(position, loopItems[position])
    }
}
