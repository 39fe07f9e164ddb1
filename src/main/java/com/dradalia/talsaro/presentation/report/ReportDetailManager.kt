/*
 * Hosts a ReportDetailFragment under a bottom sheet on the report-writing screen, but only when
 * shouldShowDetail accepts the model; otherwise every public entry point returns early. initialize
 * must run first. It stores the binding, activity and model, wires the click listeners and commits
 * the fragment. A fragment lifecycle callback then initializes ReportBottomSheetController, sets
 * its height and replays any spring animation that was requested too early. Later calls push a new
 * model into the fragment's arguments or forward gathered data, and they relay layout and collapse
 * requests to the bottom sheet controller.
 */
package com.dradalia.talsaro.presentation.report

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.fragment.ReportDetailFragment
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.report.ReportModel
import app.databinding.MemoWriteBinding

class ReportDetailManager : View.OnClickListener {
    /**
     * Only assigned by initialize when enabled is true. The other methods check enabled first, and
     * onClick is only registered once this is set.
     */
    internal lateinit var mActivity: ReportWriteActivity
    private var model: ReportModel? = null
    private var reportItemsOption: ReportBuilderParam? = null
    /**
     * Stays false until initialize evaluates shouldShowDetail, so any call made before initialize
     * is ignored.
     */
    private var enabled = false
    /**
     * Set when showSpringAnimation arrives before the bottom sheet is initiated;
     * DetailFragmentCallbacks reads it to play the animation later.
     */
    internal var springAnimationPending = false
    internal lateinit var binding: MemoWriteBinding
    /**
     * Starts as a placeholder instance and is replaced by the built fragment in
     * showDetailFragment.
     */
    private var detailFragment: ReportDetailFragment = ReportDetailFragment()

    internal val bottomSheet = ReportBottomSheetController()

    private fun showDetailFragment(listener: DetailFragmentListener) {
        if (!enabled) return

        // Requires setReportItemsOptions to have been called with a non-null value before
        // initialize; otherwise the !! throws.
        detailFragment = ReportDetailFragment.ReportOptionBuilder()
            .setReportItemsOption(reportItemsOption!!)
            .setReportModel(model!!)
            .build()
        // commitNowAllowingStateLoss runs the replace synchronously and does not throw if the
        // activity state has already been saved.
        mActivity.supportFragmentManager
            .beginTransaction()
            .replace(ViewIdConstants.layoutDetail, detailFragment)
            .commitNowAllowingStateLoss()
        // Registered recursively with true, so nested fragments are also reported; the callback
        // only reacts to ReportDetailFragment instances.
        mActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            DetailFragmentCallbacks(listener, this), true
        )
        binding.backgroundForDetailFragment.setOnClickListener { onBackgroundClicked(binding, this, it) }
        // The dim background starts out not clickable; onBackgroundClicked returns it to this
        // state after use.
        binding.backgroundForDetailFragment.setClickable(false)
    }

    fun updateDetailFragment(reportModel: ReportModel?) {
        // Disabled managers and null models are ignored, and the stored model is left unchanged.
        if (!enabled || reportModel == null) return

        model = reportModel
        val reportParam = ReportDetailFragment.ReportOptionBuilder()
            .setReportItemsOption(reportItemsOption!!)
            .setReportModel(model!!)
            .param
        // Overwrites the existing "param" argument instead of replacing the fragment.
        // requireArguments throws if the fragment has no arguments bundle.
        detailFragment.requireArguments().putParcelable("param", reportParam)
        detailFragment.initializeData()
    }

    fun updateGatheringData(model: ReportModel?) {
        // Skips the update while the fragment has no view, for example before it is created or
        // after it is destroyed.
        if (!enabled || model == null ||
            detailFragment.view == null) return

        detailFragment.updateGatheringData(model)
    }

    fun setReportItemsOptions(reportItemsOption: ReportBuilderParam?) {
        this.reportItemsOption = reportItemsOption
    }

    /**
     * For example, a nursery-kind user whose model has no detail type still qualifies. In every
     * case the memoLifeRecord attribute must also be true.
     */
    private fun shouldShowDetail(model: ReportModel) =
        (model.hasReportDetailType() ||
                "nursery" == InfoManager.getMyNurseryKind()) &&
                InfoManager.getAttributesCenter().memoLifeRecord

    fun initialize(
        activity: ReportWriteActivity,
        binding: MemoWriteBinding,
        model: ReportModel,
        detailFragmentListener: DetailFragmentListener
    ) {
        enabled = shouldShowDetail(model)
        if (!enabled) return

        this.binding = binding
        binding.layoutBottomSheetTitle.setOnClickListener(this)
        binding.btnBottomSheetIcon.setOnClickListener(this)
        binding.imgBottomSheetScrollDown.setOnClickListener(this)
        // The scroll-down button starts hidden.
        binding.imgBottomSheetScrollDown.visibility =
            View.GONE
        this.mActivity = activity
        this.model = model
        showDetailFragment(detailFragmentListener)
    }

    override fun onClick(v: View) {
        // Tapping the title collapses an expanded sheet at once. A collapsed sheet is expanded 300
        // ms after the keyboard is hidden. Any other sheet state ignores the tap.
        if (v === binding.layoutBottomSheetTitle) {
            if (bottomSheet.isExpanded()) bottomSheet.setCollapsed()
            else if (bottomSheet.isCollapsed()) {
                mActivity.hideSoftInput()
                mActivity.delayOnLifecycle(300L) { bottomSheet.setExpanded() }
            }
        } else if (v === binding.btnBottomSheetIcon) {
            mActivity.hideSoftInput()
            // The icon always requests expansion, with a longer 600 ms delay after hiding the
            // keyboard.
            mActivity.delayOnLifecycle(600L) { bottomSheet.setExpanded() }
        } else if (v === binding.imgBottomSheetScrollDown) {
            binding.scrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    fun onGlobalLayout(i: Int) {
        if (enabled) bottomSheet.onGlobalLayout(i)
    }

    fun setBottomSheetBehaviorHeight() {
        if (enabled) bottomSheet.setBottomSheetBehaviorHeight()
    }

    /**
     * Returns false when disabled, without touching the controller.
     */
    fun setCollapsedIfExpandedNow(): Boolean =
        enabled && bottomSheet.setCollapsedIfExpandedNow()

    fun showSpringAnimation() {
        if (enabled) {
            // Before the controller is initiated, the request is only remembered and is replayed
            // by DetailFragmentCallbacks.
            if (bottomSheet.isInitiated())
                bottomSheet.showSpringAnimation()
            else
                springAnimationPending = true
        }
    }

    interface DetailFragmentListener {
        fun onDetailFragmentCreated()
    }

    private class DetailFragmentCallbacks(
        private val listener: DetailFragmentListener,
        private val manager: ReportDetailManager
    ) : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentActivityCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            super.onFragmentActivityCreated(fm, f, savedInstanceState)
            if (f is ReportDetailFragment) {
                listener.onDetailFragmentCreated()
                // The controller must be initialized before the height is set or the pending
                // animation is played.
                manager.bottomSheet.initialize(manager.mActivity, manager.binding)
                manager.bottomSheet.setBottomSheetBehaviorHeight()
                if (manager.springAnimationPending) manager.bottomSheet.showSpringAnimation()
            }
        }
    }

    companion object {
        /**
         * Clears the dim overlay's alpha and clickability, then collapses the sheet if it is
         * currently expanded.
         */
        private fun onBackgroundClicked(binding: MemoWriteBinding, manager: ReportDetailManager, v: View) {
            binding.backgroundForDetailFragment.setAlpha(0f)
            binding.backgroundForDetailFragment.setClickable(false)
            manager.bottomSheet.setCollapsedIfExpandedNow()
        }
    }
}
