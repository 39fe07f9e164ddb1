/*
 * Keeps four page indicator views in step with the selected ViewPager page. The selected page's
 * indicator gets the white drawable and the other three get the black one. Only the final
 * selection matters; scroll progress and scroll state changes leave the indicators unchanged.
 */
package com.dradalia.talsaro

import androidx.viewpager.widget.ViewPager
import app.databinding.PhotoEditorBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources

/**
 * The binding must expose pageIndicatorPg1 through pageIndicatorPg4, which are the only views this
 * listener changes.
 */
class PageIndicatorListener(
    private val binding: PhotoEditorBinding
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Positions 1 to 3 highlight indicators 2 to 4. For example, position 2 makes pageIndicatorPg3
     * white and the rest black.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            1 -> {
                binding.pageIndicatorPg1.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg2.setBackgroundResource(DrawableResources.sticker_page_indi_white)
                binding.pageIndicatorPg3.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg4.setBackgroundResource(DrawableResources.sticker_page_indi_black)
            }
            2 -> {
                binding.pageIndicatorPg1.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg2.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg3.setBackgroundResource(DrawableResources.sticker_page_indi_white)
                binding.pageIndicatorPg4.setBackgroundResource(DrawableResources.sticker_page_indi_black)
            }
            3 -> {
                binding.pageIndicatorPg1.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg2.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg3.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg4.setBackgroundResource(DrawableResources.sticker_page_indi_white)
            }
            else -> {
                // This branch covers position 0 and any position outside 1 to 3, such as 4 or -1.
                // Exactly one indicator is white after every selection.
                binding.pageIndicatorPg1.setBackgroundResource(DrawableResources.sticker_page_indi_white)
                binding.pageIndicatorPg2.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg3.setBackgroundResource(DrawableResources.sticker_page_indi_black)
                binding.pageIndicatorPg4.setBackgroundResource(DrawableResources.sticker_page_indi_black)
            }
        }

    }
}
