/*
 * Shows the non-children body temperature list inside a RecyclerView item, driven by
 * BodyTemperatureRecordViewModel. Setup happens once in the constructor. The layout gets the view
 * model and lifecycle owner, and the inner list gets a vertical layout manager,
 * BodyTemperatureRecordAdapter and a header-aware spacing decoration. The nested scroll view asks
 * the view model for more entries when scrolled to its end. From then on, three observed
 * view-model events update the view: list diffs, the round-count selection, and the list's bottom
 * padding.
 */
package com.dradalia.talsaro.body.temperature.record

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyTemperatureRecordBaseBinding
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class NonChildrenBodyTemperatureViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {
    val binding = BodyTemperatureRecordBaseBinding.bind(itemView)
    private val itemDecoration = NonChildrenItemDecoration()
    /**
     * Uses an exact-equality end test, so scrollY must match the last child's measured height
     * minus this view's height. For example, 2000 px of content in an 800 px view loads only at
     * scrollY 1200.
     */
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> // 최하단에 도착!!
        if (scrollY == (v.getChildAt(v.childCount - 1).measuredHeight) - v.measuredHeight) {
            viewModel.loadNonChildren()
        }
    }

    init {
        binding.apply {
            viewModel = this@NonChildrenBodyTemperatureViewHolder.viewModel
            lifecycleOwner = this@NonChildrenBodyTemperatureViewHolder.lifecycleOwner
            nonChildrenBodyTemperatureRecyclerView.run {
                layoutManager = WrapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = BodyTemperatureRecordAdapter(this@NonChildrenBodyTemperatureViewHolder.viewModel)
                addItemDecoration(itemDecoration)
            }
            nestedScrollView.setOnScrollChangeListener(scrollChangeListener)
        }

        viewModel.nonChildListEvent.observe(lifecycleOwner) {
            // Other dispatch states are ignored, and the refresh indicator is cleared only once a
            // diff has been dispatched.
            if (it is DispatchState.DispatchUpdates) {
                applyListDiff(it)
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.nonChildFilterEvent.observe(lifecycleOwner) {
            when (it) {
                is RoundCountState.RoundCountSelection -> applyRoundCount(it)
            }
        }
        viewModel.nonChildListPaddingEvent.observe(lifecycleOwner) {
            when (it) {
                is BottomPaddingState.BottomPadding -> applyPadding(it)
            }
        }
    }

    private fun applyRoundCount(roundCountSelection: RoundCountState.RoundCountSelection) {
        binding.classAndRoundCountFilterView.setRoundCount(roundCountSelection.roundCount)
    }

    private fun applyListDiff(it: DispatchState.DispatchUpdates) {
        // If no adapter is attached, the method returns before dispatching anything.
        it.diffResult.dispatchUpdatesTo(
            binding.nonChildrenBodyTemperatureRecyclerView.adapter ?: return
        )
    }

    private fun applyPadding(it: BottomPaddingState.BottomPadding) {
        // Only the bottom padding takes the event's value; the other sides become zero.
        binding.nonChildrenBodyTemperatureRecyclerView.setPadding(
            0,
            0,
            0,
            (it.padding)
        )
    }

    class NonChildrenItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Adapter view-type ints are used directly as indexes into ViewType.values(), so they
            // must be ViewType ordinals. The item at position 0 has no previous type and gets
            // null.
            val previousItemViewType = parent.adapter?.run {
                if (parent.getChildAdapterPosition(view) != 0)
                    getItemViewType(parent.getChildAdapterPosition(view) - 1) else null
            }
                ?.let {
                    BodyTemperatureRecordViewModel.NonChildListItem.ViewType.values()[it]
                }
            // Without an adapter, the current item is treated as TARGET_BODY_TEMPERATURE.
            val currentItemType = BodyTemperatureRecordViewModel.NonChildListItem.ViewType.values()[
                parent.adapter?.getItemViewType(parent.getChildAdapterPosition(view))
                    ?: BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TARGET_BODY_TEMPERATURE.ordinal
            ]
            // Headers get 7 dp above them, and the item right after a header also gets 7 dp;
            // everything else gets 10 dp. For example, ADMIN_HEADER followed by two rows gives
            // offsets of 7, 7 and 10.
            outRect.top = SizeUtil.convertDpToPx(
                view.context,
                when (currentItemType) {
                    BodyTemperatureRecordViewModel.NonChildListItem.ViewType.ADMIN_HEADER,
                    BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TEACHER_HEADER -> 7.0
                    else -> when (previousItemViewType) {
                        BodyTemperatureRecordViewModel.NonChildListItem.ViewType.ADMIN_HEADER,
                        BodyTemperatureRecordViewModel.NonChildListItem.ViewType.TEACHER_HEADER -> 7.0
                        else -> 10.0
                    }
                }
            )
        }
    }

    fun onBind() {}

    companion object
}
