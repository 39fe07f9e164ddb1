/*
 * Shows a three-page swipeable guide, each page an image with text, and finishes with a result
 * code for the caller. buildGuidePages supplies the page data to GuidePagerAdapter, which inflates
 * each page when the pager asks for it. The pager is bound to an indicator, and the indicator's
 * page-change callback relabels the bottom button. A click on that button advances one page, or on
 * the last page finishes with RESULT_OK; the close image finishes with RESULT_CANCELED.
 */
package com.dradalia.talsaro.presentation.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivityB
import app.databinding.ActivityPhotoPurchaseNcutBinding
import app.databinding.PhotoPurchaseNcutBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.util.StringUtil
import com.viewpagerindicator.IconPagerAdapter

class PhotoPurchaseNCutActivity : TemplateAppCompatActivityB<ActivityPhotoPurchaseNcutBinding>(), View.OnClickListener {
    /**
     * Built as the activity is constructed, before onCreate; this works because buildGuidePages
     * only reads resource ids. Its count decides both the button label and whether a click
     * finishes.
     */
    private val pagerAdapter = GuidePagerAdapter(buildGuidePages())

    override val bindingInflater: (LayoutInflater) -> ActivityPhotoPurchaseNcutBinding
        get() = ActivityPhotoPurchaseNcutBinding::inflate

    override fun onClick(v: View) {
        if (v === binding.imgClose) {
            finishWithResult(Activity.RESULT_CANCELED)
        } else if (v === binding.lblStart) {
            // Advance to the next page, or finish with OK on the last one
            val currentItem = binding.pager.getCurrentItem()
            // With three pages, count - 1 is 2, so clicks on pages 0 and 1 advance and a click on
            // page 2 finishes with OK.
            if (currentItem < pagerAdapter.count - 1) {
                binding.pager.setCurrentItem(currentItem + 1, true)
            } else {
                finishWithResult(Activity.RESULT_OK)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        UIExtension.hideStatusBar(this)

        binding.lblStart.setOnClickListener(this)
        // The pager starts on page 0, so the label starts as "next"; the listener below only
        // reacts to later page changes.
        binding.lblStart.setText(StringResourceIds.next)
        binding.imgClose.setOnClickListener(this)
        binding.pager.setAdapter(pagerAdapter)
        // The adapter is set first because the indicator reads it from the pager, which is why
        // GuidePagerAdapter also implements IconPagerAdapter.
        binding.indicator.setViewPager(binding.pager)
        // The listener goes on the indicator, not the pager, because the indicator takes the
        // pager's listener slot and forwards page events.
        binding.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Uses the same last-page test as onClick, so the label reads "start" exactly when
                // a click would finish.
                if (position < pagerAdapter.getCount() - 1) {
                    binding.lblStart.setText(StringResourceIds.next)
                } else {
                    binding.lblStart.setText(StringResourceIds.start)
                }
            }
        })
    }

    private fun finishWithResult(resultCode: Int) {
        // The result is set before finish so the caller receives it.
        setResult(resultCode)
        finish()
    }

    /**
     * Each pageList entry is an array of a drawable id at index 0 and a string id at index 1.
     */
    private inner class GuidePagerAdapter(private val pageList: ArrayList<Array<Int>>) : PagerAdapter(), IconPagerAdapter {
        override fun getCount(): Int {
            return pageList.size
        }

        /**
         * instantiateItem returns the page's root view as its key, so an identity comparison is
         * enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated without a parent; the view is attached to the container below.
            val binding = PhotoPurchaseNcutBinding.inflate(this@PhotoPurchaseNCutActivity.getLayoutInflater())
            val context = this@PhotoPurchaseNCutActivity

            binding.imgNCut.setImageResource(pageList.get(position)[0])

            val strId = pageList.get(position)[1]
            binding.lblNCut.setText(strId)
            // This branches on the page's string id rather than its position; pages matching
            // neither id keep the extra labels as the layout defines them.
            when (strId) {
                StringResourceIds.purchase_ncut_guide2 -> {
                    binding.lblExtMessageBottom.setText(StringResourceIds.purchase_ncut_guide2_detail)
                    binding.lblExtMessageBottom.setVisibility(View.VISIBLE)
                }
                StringResourceIds.purchase_ncut_guide3 -> {
                    val stringSpam = context.getString(StringResourceIds.purchase_ncut_guide3_detail)
                    val spannableString = StringUtil.makeSpannableString(
                        stringSpam, 1,
                        context.getString(StringResourceIds.purchase_ncut_guide3_detail_accent1),
                        context.getString(StringResourceIds.purchase_ncut_guide3_detail_accent2))
                    binding.lblExtMessage.setText(spannableString)
                    binding.lblExtMessage.setVisibility(View.VISIBLE)
                }
            }

            // The same root view is attached, returned as the key, and later removed in
            // destroyItem.
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getIconResId(position: Int): Int {
            // Every position gets the same icon.
            return DrawableResources.ncut_navi_gray_xml
        }
    }

    // Each page holds a drawable id and a string id
    private fun buildGuidePages(): ArrayList<Array<Int>> {
        // The order of these adds sets the page order, and the last entry is the one whose button
        // finishes the guide.
        val pages = ArrayList<Array<Int>>()
        pages.add(arrayOf(DrawableResources.img_guide_1, StringResourceIds.purchase_ncut_guide1))
        pages.add(arrayOf(DrawableResources.img_guide_2, StringResourceIds.purchase_ncut_guide2))
        pages.add(arrayOf(DrawableResources.img_guide_3, StringResourceIds.purchase_ncut_guide3))
        return pages
    }
}
