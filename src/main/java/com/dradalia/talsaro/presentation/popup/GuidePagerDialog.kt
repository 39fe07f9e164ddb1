/*
 * Shows a paged guide in a modal dialog and reports to one completion listener when the user
 * closes it, cancels it, or steps past the last page. The constructor builds a list of page rows
 * from the guide type and passes it to an inner pager adapter, which inflates one page view per
 * position. It also wires a page indicator whose page-change callback swaps the right button's
 * label and logs the one-based page for analytics. Callers go through the companion show, which
 * sets the listener before showing, so every completion path reaches it.
 */
package com.dradalia.talsaro.presentation.popup

import android.app.Dialog
import android.content.Context
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.viewpagerindicator.IconPagerAdapter
import app.databinding.FragmentGuidePopupBinding
import app.databinding.PagerGuideBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import java.util.Locale

/**
 * The constructor is private, so instances come only from the companion show.
 */
class GuidePagerDialog private constructor(private val context: Context, guideType: Int) {

    private val dialog: Dialog = TouchTrackingDialog(context)
    private val binding = PagerGuideBinding.inflate(LayoutInflater.from(context))
    private val pagerAdapter: GuidePagerAdapter
    /**
     * Assigned after construction; while it is null, finishing or closing the guide reports to
     * nobody.
     */
    private var listener: CompletionListener? = null

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Touches outside the dialog are ignored, but a back press cancels it, and cancelling
        // reports completion just as the close button does.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { listener?.onCompleted() }

        pagerAdapter = GuidePagerAdapter(createPageList(guideType))
        binding.pager.adapter = pagerAdapter
        binding.bottomButton.indicator.setViewPager(binding.pager)
        binding.bottomButton.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
            // The label is reset to next and then switched to start on the final page; with three
            // pages, only position 2 equals count - 1 and shows start.
            override fun onPageSelected(position: Int) {
                binding.bottomButton.btnRight.setText(StringResourceIds.next)
                if (binding.pager.currentItem == pagerAdapter.count - 1) {
                    binding.bottomButton.btnRight.setText(StringResourceIds.start)
                }
                trackGuideView(context, position + 1)
            }
        })

        binding.bottomButton.btnLeft.setText(StringResourceIds.close)
        binding.bottomButton.btnRight.setText(StringResourceIds.next)
        // The same check runs at startup, where currentItem is 0, because no page-change callback
        // fires for the first page; a one-page guide shows start at once, while an empty list
        // gives -1 and keeps next.
        if (binding.pager.currentItem == pagerAdapter.count - 1) {
            binding.bottomButton.btnRight.setText(StringResourceIds.start)
        }
        binding.bottomButton.btnLeft.setOnClickListener { onCloseClick(it) }
        binding.bottomButton.btnRight.setOnClickListener { onNextClick(binding, it) }
    }

    companion object {
        const val GUIDE_TYPE_ALBUM = 2
        const val GUIDE_TYPE_NOTICE = 1
        const val GUIDE_TYPE_OPEN_BOARD = 3
        const val GUIDE_TYPE_REPORT = 0

        /**
         * Shows the guide when enabled; otherwise reports completion right away.
         */
        fun show(context: Context, guideMode: Int, enabled: Boolean, listener: CompletionListener?) {
            if (!enabled) {
                listener?.onCompleted()
                return
            }

            // The listener is assigned before show, so a cancel right after the dialog appears
            // still reaches it.
            GuidePagerDialog(context, guideMode).also {
                it.listener = listener
                it.show()
            }
        }
    }

    /**
     * Each row holds four Int ids in a fixed order: image drawable, title string (or -1 for none),
     * heading, body. A guideType outside the four constants yields an empty list and an empty
     * pager.
     */
    private fun createPageList(guideType: Int) = arrayListOf<Array<Int>>().apply {
        when (guideType) {
            GUIDE_TYPE_OPEN_BOARD -> {
                add(arrayOf(
                    DrawableResources.img_open_board_guide_1,
                    StringResourceIds.open_board_new_guide_text_title,
                    StringResourceIds.open_board_new_guide_title1,
                    StringResourceIds.open_board_new_guide_sub1,
                ))
                add(arrayOf(
                    DrawableResources.img_open_board_guide_2,
                    StringResourceIds.open_board_new_guide_text_title,
                    StringResourceIds.open_board_new_guide_title2,
                    StringResourceIds.open_board_new_guide_sub2,
                ))
                // The -1 title matches the adapter's noTitleResId, so this page hides its title
                // view.
                add(arrayOf(
                    DrawableResources.img_open_board_guide_3,
                    -1,
                    StringResourceIds.open_board_new_guide_title3,
                    StringResourceIds.open_board_new_guide_sub3,
                ))
            }
            // Report, notice and album guides share the same three pages.
            GUIDE_TYPE_REPORT,
            GUIDE_TYPE_NOTICE,
            GUIDE_TYPE_ALBUM,
            -> {
                add(arrayOf(
                    DrawableResources.img_schedule_1,
                    StringResourceIds.new_post_guide_text_title,
                    StringResourceIds.new_post_guide_text1_1,
                    StringResourceIds.new_post_guide_text1_2,
                ))
                add(arrayOf(
                    DrawableResources.img_schedule_2,
                    StringResourceIds.new_post_guide_text_title,
                    StringResourceIds.new_post_guide_text2_1,
                    StringResourceIds.new_post_guide_text2_2,
                ))
                add(arrayOf(
                    DrawableResources.img_newreport_1,
                    StringResourceIds.new_post_guide_text_title,
                    StringResourceIds.new_post_guide_text3_1,
                    StringResourceIds.new_post_guide_text3_2,
                ))
            }
        }
    }

    /**
     * It is an inner class so it can inflate pages with the outer dialog's context.
     */
    inner class GuidePagerAdapter(
        private val pageList: ArrayList<Array<Int>>,
    ) : PagerAdapter(), IconPagerAdapter {
        private val pageHeights = SparseIntArray()
        private val noTitleResId = -1

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // The object is the root view returned by instantiateItem, so the cast holds.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int = pageList.size
        override fun getIconResId(index: Int): Int = DrawableResources.guide_popup_indicator
        fun getPageHeight(position: Int): Int = pageHeights.get(position)

        /**
         * A fresh binding is inflated per position. Its root is added to the container and also
         * returned as the page key, which isViewFromObject matches by identity.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding = FragmentGuidePopupBinding.inflate(LayoutInflater.from(context))
            binding.imgGuide.setImageResource(pageList[position][0])
            if (pageList[position][1] == noTitleResId) {
                binding.lblText1.visibility = View.GONE
            } else {
                // The title string is formatted with the one-based position, so position 0 fills
                // in 1.
                binding.lblText1.text = MyApp.get().getString(pageList[position][1], position + 1)
            }
            binding.lblText2.setText(pageList[position][2])
            binding.lblText3.setText(pageList[position][3])
            container.addView(binding.root)
            return binding.root
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
    }

    /**
     * Tracks onboarding progression with a one-based page index for analytics.
     */
    private fun trackGuideView(context: Context, page: Int) {
        // The label carries the page number; for example, page 2 gives "savebox2 | guide",
        // formatted with the default locale.
        AnalyticsTrackers.trackEvent(
            "popup",
            "view",
            String.format(Locale.getDefault(), "savebox%d | guide", page),
        )
    }

    /**
     * Dismiss does not fire the cancel listener, so closing reports completion once.
     */
    private fun onCloseClick(view: View) {
        listener?.onCompleted()
        dialog.dismiss()
    }

    private fun onNextClick(binding: PagerGuideBinding, view: View) {
        val nextIndex = binding.pager.currentItem + 1
        // Before the last page, this advances with animation; on the last page, it reports
        // completion and dismisses instead.
        if (nextIndex < pagerAdapter.count) {
            binding.pager.setCurrentItem(nextIndex, true)
            return
        }
        listener?.onCompleted()
        dialog.dismiss()
    }

    fun show() {
        dialog.show()
        // The first page never triggers onPageSelected, so its view is logged here as page 1.
        trackGuideView(context, 1)
    }
}
