/*
 * Shows the urgent notices in a list backed by a view model shared with the hosting activity.
 * initializeViews sets up the list, pull-to-refresh and the binding, then asks the view model to
 * load the list and check the tooltip. Results come back as UiEvents collected in uiEventCollect,
 * which update the list, toggle the tooltip, show the guide or limit dialogs, or open the write
 * screen. The adapter keeps its own list, replaced in full on each update, and row taps look up
 * the current item when clicked. A custom item animator and a top-spacing decoration control how
 * rows appear.
 */
package com.dradalia.talsaro.urgentnotice

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.UrgentNoticeListBinding
import app.databinding.LayoutUrgentNoticeListBindingBase
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.QuestionDialog
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.safeNavigate
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class UrgentNoticeListFragment : Hilt_UrgentNoticeListFragment<LayoutUrgentNoticeListBindingBase>() {
    /**
     * Scoped to the activity rather than this fragment, so its state outlives this fragment's view
     * and is shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<UrgentNoticeViewModel>()

    /**
     * Created once per fragment instance and attached to the RecyclerView in initializeViews.
     */
    private val adapter = NoticeAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> LayoutUrgentNoticeListBindingBase
        get() = LayoutUrgentNoticeListBindingBase::inflate

    override fun initializeViews() {
        (requireActivity() as? TemplateAppCompatActivity)?.setActionBarTitle(StringResourceIds.urgent_notice)
        viewModel.initList()

        // Assigning the view model lets the layout's binding expressions reach it.
        binding.viewModel = viewModel
        binding.recyclerview.adapter = adapter
        binding.recyclerview.setHasFixedSize(true)
        // Converts 15 dp to pixels and rounds. At density 2.0 this is 30 px; at 2.625 it is
        // 39.375, which rounds to 39.
        binding.recyclerview.addItemDecoration(TopSpacingDecoration((15 * DeviceUtil.density).roundToInt()))
        binding.recyclerview.itemAnimator = NoticeItemAnimator()
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The refresh spinner is not stopped here. showNoticeList clears it when the next list
        // event arrives.
        binding.layoutSwipe.setOnRefreshListener {
            reload()
        }

        // Neither call returns data. Their results reach the screen only through uiEvent, handled
        // in uiEventCollect.
        viewModel.apiUrgentNoticeList()
        viewModel.checkToolTipVisible()

        AnalyticsTrackers.trackEvent("emergency", "view", "emergencyMain")
    }

    override suspend fun uiEventCollect() {
        // Events are handled one at a time, in the order emitted, for as long as the collecting
        // coroutine runs.
        viewModel.uiEvent.collect {
            when (it) {
                is UrgentNoticeViewModel.UiEvent.SelectToolTip -> {
                    showGuidePopup()
                }

                is UrgentNoticeViewModel.UiEvent.GoUrgentNoticeWrite -> {
                    navigateToWriteNotice()
                }

                is UrgentNoticeViewModel.UiEvent.LimitReached -> {
                    showWriteLimitDialog()
                }

                is UrgentNoticeViewModel.UiEvent.UpdateNoticeList -> {
                    showNoticeList(it.urgentNotices)
                }

                is UrgentNoticeViewModel.UiEvent.UpdateToolTipVisible -> {
                    showTooltip(it.isVisible)
                }
            }
        }
    }

    private fun navigateToWriteNotice() {
        UrgentNoticeListFragmentDirections.actionUrgentNoticeListFragmentToUrgentNoticeWriteFragment(null).let { action ->
            findNavController().safeNavigate(action)
        }
    }

    private fun reload() {
        viewModel.apiUrgentNoticeList()
    }

    private fun setGuideVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the guide takes no space in the layout while hidden.
        binding.layoutGuide.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The click event is sent before the dialog opens, and the view event after show returns. The
     * confirm event is sent only if the user confirms.
     */
    private fun showGuidePopup() {
        AnalyticsTrackers.trackEvent("guide", "click", "emergency")
        QuestionDialog.show(
            requireActivity(),
            getString(StringResourceIds.urgent_notice_tip_popup_title),
            getString(StringResourceIds.urgent_notice_tip_popup_message),
            object : ConfirmListener {
                override fun onConfirmed(clickResult: String?) {
                    AnalyticsTrackers.trackEvent("popup", "confirm", "emergency|guide")
                }
            })

        AnalyticsTrackers.trackEvent("popup", "view", "emergency|guide")
    }

    private fun showTooltip(show: Boolean) {
        with(binding) {
            if (show) {
                // Skips a repeated show request once the tooltip is already visible, so the slide
                // animation is not restarted.
                if (layoutTip.visibility == View.VISIBLE) return
                // Timing: the delay ends after 1000 ms, the 500 ms start offset follows, and the
                // 1300 ms slide runs from 1.5 s to 2.8 s after the request.
                delayOnLifecycle(1000) {
                    val anim: TranslateAnimation =
                        TranslateAnimation(
                            0f,
                            0f,
                            (layoutTip.top - layoutTip.height).toFloat(),
                            layoutTip.top.toFloat()
                        )
                    anim.setDuration(1300)
                    anim.startOffset = 500
                    layoutTip.startAnimation(anim);
                    layoutTip.visibility = View.VISIBLE
                }
            } else {
                // Hides the tooltip at once, with no animation.
                layoutTip.visibility = View.GONE
            }
        }
    }

    private fun showWriteLimitDialog() {
        ConfirmDialog.show(requireActivity(), StringResourceIds.urgent_list_you_cant_write_over_100)
    }

    private fun showNoticeList(urgentNotices: ArrayList<UrgentNotice>) {
        // Stops the pull-to-refresh spinner, so a reload started by swiping finishes when its list
        // arrives.
        if (binding.layoutSwipe.isRefreshing) binding.layoutSwipe.isRefreshing = false

        adapter.swap(urgentNotices)
        // The empty-list guide shows only when the new list has no items.
        setGuideVisible(urgentNotices.size == 0)
    }

    /**
     * Adds play a fall-down entry animation on top of the default behaviour. Removes fade the row
     * out. Moves use the default behaviour unchanged.
     */
    inner class NoticeItemAnimator : DefaultItemAnimator() {
        override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
            // Only the per-child animation of the layout animation resource is used, and it is
            // started directly on the added row's view.
            var controller: LayoutAnimationController = AnimationUtils.loadLayoutAnimation(
                context,
                AnimRes.layout_animation_fall_down
            )

            holder.itemView.startAnimation(controller.animation)
            return super.animateAdd(holder)
        }

        override fun animateMove(
            holder: RecyclerView.ViewHolder,
            fromX: Int,
            fromY: Int,
            toX: Int,
            toY: Int
        ): Boolean {
            return super.animateMove(holder, fromX, fromY, toX, toY)
        }

        override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
            // Fades the row from fully opaque to transparent over 100 ms, slowing down toward the
            // end.
            var animato: ObjectAnimator =
                ObjectAnimator.ofFloat(holder.itemView, View.ALPHA, 1f, 0f)
                    .setDuration(100)
            animato.interpolator = DecelerateInterpolator()
            animato.start()
            return true
        }
    }

    private inner class NoticeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The adapter's own backing list. swap copies elements into it rather than keeping the
         * caller's list.
         */
        private val items: MutableList<UrgentNotice> = ArrayList()

        fun getItem(pos: Int): UrgentNotice {
            // Returns an empty UrgentNotice instead of throwing for a negative index or one at or
            // past the end, so callers always get a non-null item. Click handlers rely on its id to
            // detect a stale row.
            return if (items.isNotEmpty() && pos >= 0 && pos < items.size) items[pos] else UrgentNotice()
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Any holder that is not a NoticeViewHolder is left unbound. onCreateViewHolder only
         * creates NoticeViewHolder instances.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as? NoticeViewHolder)?.onBindViewHolder(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = UrgentNoticeListBinding.inflate(layoutInflater)
            return NoticeViewHolder(binding)
        }

        /**
         * A null argument leaves the adapter empty. notifyDataSetChanged rebinds every visible
         * row.
         */
        fun swap(items: List<UrgentNotice>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }

            notifyDataSetChanged()
        }

        inner class NoticeViewHolder(_binding: UrgentNoticeListBinding) : BaseCoroutineViewHolder(_binding.root) {
            private val binding = _binding

            fun onBindViewHolder(item: UrgentNotice?) {
                // getItem never returns null, so this guard only matters because the parameter
                // type is nullable.
                if (item == null) return


                binding.lblTitle.text = item.title
                binding.lblContent.text = item.content
                binding.lblDate.text = item.created

                binding.layoutSendNotice.setOnClickListener {
                    // bindingAdapterPosition is read at click time, not captured at bind, so the
                    // click resolves the row's current item after a swap. If the position is out
                    // of range (NO_POSITION is -1), getItem does not throw; it returns the
                    // placeholder for -1 as well.
                    val notice = this@UrgentNoticeListFragment.adapter.getItem(bindingAdapterPosition)
                    // No navigation happens here. Moving to the write screen is handled by
                    // uiEventCollect when a GoUrgentNoticeWrite event arrives.
                    viewModel.goWriteNotice(notice.title, notice.content)
                }

                binding.root.setOnClickListener {
                    val notice = this@UrgentNoticeListFragment.adapter.getItem(bindingAdapterPosition)
                    // A positive id opens the read screen; for example, id 42 navigates with 42L.
                    // Any other id is treated as a stale or deleted row: a toast is shown and the
                    // list is reloaded.
                    if (notice.id > 0) {
                        findNavController().safeNavigate(
                            UrgentNoticeListFragmentDirections.actionUrgentNoticeListFragmentToUrgentNoticeReadFragment(notice.id.toLong())
                        )
                    } else {
                        showToast(StringResourceIds.deleted_notice_item)
                        reload()
                    }
                }
            }
        }
    }

    /**
     * Applies the same top offset to every row, including the first, so the first row is also
     * spaced from the top of the list.
     */
    private class TopSpacingDecoration(private val topSpacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The base call resets the offsets, so only the top value set next is non-zero.
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top = topSpacing
        }
    }
}
