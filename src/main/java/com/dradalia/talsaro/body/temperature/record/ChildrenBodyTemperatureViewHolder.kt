/*
 * Turns a RecyclerView item view into a scrolling list of children's body temperature records
 * driven by BodyTemperatureRecordViewModel. All setup happens in the constructor. It binds the
 * view model and lifecycle owner into the layout and gives the inner list a vertical layout
 * manager, ChildListAdapter and a spacing decoration. It also hooks the nested scroll view so that
 * reaching its end asks the view model for more children. After that, three observed view-model
 * events update the view: list diffs, filter selections shown in the class and round-count filter
 * view, and the list's bottom padding.
 */
package com.dradalia.talsaro.body.temperature.record

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BodyTemperatureRecordBindingBase
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class ChildrenBodyTemperatureViewHolder(
    itemView: View,
    val viewModel: BodyTemperatureRecordViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.ViewHolder(itemView) {
    val binding = BodyTemperatureRecordBindingBase.bind(itemView)
    private val itemDecoration = ChildrenItemDecoration()
    /**
     * Fires only when scrollY equals the content height minus the viewport height, which is the
     * largest possible offset. For example, content 2000 px tall in an 800 px view triggers at
     * scrollY 1200, and stopping one pixel short does not load.
     */
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY -> // 최하단에 도착!!
        if (scrollY == (v.getChildAt(v.childCount - 1).measuredHeight) - v.measuredHeight) {
            viewModel.loadChildren()
        }
    }

    init {
        binding.apply {
            viewModel = this@ChildrenBodyTemperatureViewHolder.viewModel
            lifecycleOwner = this@ChildrenBodyTemperatureViewHolder.lifecycleOwner
            childrenBodyTemperatureRecyclerView.run {
                layoutManager = WrapLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = ChildListAdapter(this@ChildrenBodyTemperatureViewHolder.viewModel)
                addItemDecoration(itemDecoration)
            }
            nestedScrollView.setOnScrollChangeListener(scrollChangeListener)
        }

        // Only DispatchUpdates is handled, and the pull-to-refresh spinner is stopped only after
        // its diff has been applied.
        viewModel.childListEvent.observe(lifecycleOwner) {
            if (it is ListUpdate.DispatchUpdates) {
                applyListDiff(it)
                binding.refreshLayout.isRefreshing = false
            }
        }
        viewModel.childFilterEvent.observe(lifecycleOwner) {
            when (it) {
                is RecordSelection.RoundCountSelection -> applyRoundCount(it)
                is RecordSelection.ClassSelection -> applyClassFilter(it)
            }
        }
        viewModel.childListPaddingEvent.observe(lifecycleOwner) {
            when (it) {
                is ListFooterState.BottomPadding -> applyPadding(it)
            }
        }
    }

    private fun applyClassFilter(classSelection: RecordSelection.ClassSelection) {
        // A missing class and a blank name both show as an empty class label.
        val name = classSelection.`class`?.name?.takeIf { it.isNotBlank() } ?: ""
        binding.classAndRoundCountFilterView.setClass(name)
    }

    private fun applyRoundCount(roundCountSelection: RecordSelection.RoundCountSelection) {
        binding.classAndRoundCountFilterView.setRoundCount(roundCountSelection.roundCount)
    }

    /**
     * With no adapter attached, the diff is dropped without being applied.
     */
    private fun applyListDiff(it: ListUpdate.DispatchUpdates) {
        it.diffResult.dispatchUpdatesTo(
            binding.childrenBodyTemperatureRecyclerView.adapter ?: return
        )
    }

    private fun applyPadding(it: ListFooterState.BottomPadding) {
        // Left, top and right padding are reset to zero; only the bottom takes the requested
        // value.
        binding.childrenBodyTemperatureRecyclerView.setPadding(
            0,
            0,
            0,
            (it.padding)
        )
    }

    class ChildrenItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // The first item gets 12 dp above it. Every other position, including a view with no
            // adapter position, gets 10 dp.
            outRect.top = SizeUtil.convertDpToPx(
                view.context,
                when (parent.getChildAdapterPosition(view)) {
                    0 -> 12.0
                    else -> 10.0
                }
            )
        }
    }

    fun onBind() {}

    companion object
}
