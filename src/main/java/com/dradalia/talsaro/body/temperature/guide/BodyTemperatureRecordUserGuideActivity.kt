/*
 * Shows a three-page body temperature guide in a ViewPager2 with swiping turned off, so pages
 * change only through each page's buttons and the back key. The adapter maps every Pages entry to
 * its own view holder by ordinal, and each holder moves the activity's pager or finishes the
 * activity. A page-change callback keeps currentPage in step with the pager, which is what lets
 * onBackPressed step back one page before leaving. The third page can open a web guide whose URL
 * is built from the injected domain config and the nursery country.
 */
package com.dradalia.talsaro.body.temperature.guide

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import app.databinding.BodyTemperatureUserGuideBinding
import app.databinding.BodyTemperatureGuideStep1Binding
import app.databinding.ThermometerPagerBindingBase
import app.databinding.ViewBodyTemperatureRecordUserGuideStep2Binding

import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.drawRoundBackground

import dagger.hilt.android.AndroidEntryPoint


import repository.DomainConfig

import javax.inject.Inject

@AndroidEntryPoint
class BodyTemperatureRecordUserGuideActivity : BodyTemperatureRecordUserGuideActivityHiltBase() {

    /**
     * Injected by Hilt and read only when building the thermometer guide URL.
     */
    @Inject lateinit var domainRepository: DomainConfig

    /**
     * Mirrors the pager's selected position. It starts at FIRST's ordinal (0) and changes only
     * through the callback registered in onCreate.
     */
    private var currentPage = Pages.FIRST.ordinal
    
    /**
     * Appends the guide path and a country query parameter to serviceInApp, inserting the country
     * exactly as returned, with no URL encoding.
     */
    private fun getThermometerGuideUrl(): String {
        return domainRepository.serviceInApp + "/erp/temperature/guide/thermometers?country=${InfoManager.getMyNurseryCountry()}"
    }
    
    private fun openThermometerGuide() {
        // Sends the title and URL as string extras under the keys title and url.
        val intent = Intent(this, BodyTemperatureGuideWebViewActivity::class.java)
        intent.putExtra("title", getString(StringResourceIds.connectable_thermometer))
        intent.putExtra("url", getThermometerGuideUrl())
        startActivity(intent)
    }

    override val bindingInflater: (LayoutInflater) -> BodyTemperatureUserGuideBinding
        get() {
        return BodyTemperatureUserGuideBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before any navigation, so every exit (close, back from the first page, or finishing
        // the last page) returns RESULT_OK.
        setResult(RESULT_OK)

        binding.userGuideViewPager.let {
            it.adapter = PagerAdapter()
            // With swiping disabled, only setCurrentItem calls move the pager, and each one is
            // reported to onPageSelected.
            it.isUserInputEnabled = false
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPage = position
                }
            })
        }
    }

    override fun onBackPressed() {
        // On the third page, back goes to the second; on the second, back goes to the first. On
        // the first page, the default handling runs and leaves the activity.
        when (currentPage) {
            Pages.SECOND.ordinal -> {
                binding.userGuideViewPager.setCurrentItem(Pages.FIRST.ordinal, true)
            }
            Pages.THIRD.ordinal -> {
                binding.userGuideViewPager.setCurrentItem(Pages.SECOND.ordinal, true)
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Requested on every start, not only on the first one.
        overridePendingTransition(AnimRes.slide_in_from_bottom, 0)
    }

    override fun finish() {
        super.finish()
        // Called after super.finish, which pairs the exit slide-down with the entry slide-up.
        overridePendingTransition(0, AnimRes.slide_out_to_bottom)
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            // The incoming value is ignored and portrait is always requested. An
            // IllegalStateException from the platform is swallowed, so this override never throws
            // it.
            super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        } catch (exception: IllegalStateException) {}
    }

    inner class PagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            // Three pages, one per Pages entry.
            return Pages.values().size
        }

        override fun getItemViewType(position: Int): Int {
            // Each position's view type is its own ordinal, so position 2 maps to THIRD and view
            // type 2, and every page gets a distinct holder type.
            return Pages.values()[position].ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Uses viewType as an index into Pages, which only works because getItemViewType
            // returns ordinals.
            return when (Pages.values()[viewType]) {
                Pages.FIRST -> {
                    FirstStepViewHolder(LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.view_body_temperature_record_user_guide_step1, parent, false))
                }

                Pages.SECOND -> {
                    SecondStepViewHolder(LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.view_body_temperature_record_user_guide_step2, parent, false))
                }

                Pages.THIRD -> {
                    ThirdStepViewHolder(LayoutInflater.from(parent.context)
                            .inflate(LayoutIds.view_body_temperature_record_user_guide_step3, parent, false))
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Each page is static, so nothing is bound here.
        }
    }

    inner class FirstStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = BodyTemperatureGuideStep1Binding.bind(itemView)

        init {
            // The corner radius is 4 dp converted to pixels with the button's context.
            binding.nextButton.drawRoundBackground(ColorResources.kidsnotered, SizeUtil.convertDpToPx(binding.nextButton.context, 4.0))

            binding.closeTextView.setOnClickListener(::onCloseClick)
            // Moves to the second page with animation; currentPage is then updated by the pager
            // callback, not here.
            binding.nextButton.setOnClickListener(::onNextClick)
        }

        private fun onCloseClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.finish()
        }

        private fun onNextClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.binding.userGuideViewPager.setCurrentItem(Pages.SECOND.ordinal, true)
        }
    }

    inner class SecondStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ViewBodyTemperatureRecordUserGuideStep2Binding.bind(itemView)

        init {
            binding.closeTextView.setOnClickListener(::onCloseClick)

            // Takes the radius context from nextButton; both buttons sit in the same inflated
            // view.
            binding.prevButton.drawRoundBackground(ColorResources.gray_1, SizeUtil.convertDpToPx(binding.nextButton.context, 4.0))
            binding.prevButton.setOnClickListener(::onPrevClick)

            binding.nextButton.drawRoundBackground(ColorResources.kidsnotered, SizeUtil.convertDpToPx(binding.nextButton.context, 4.0))
            binding.nextButton.setOnClickListener(::onNextClick)
        }

        private fun onCloseClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.finish()
        }

        private fun onPrevClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.binding.userGuideViewPager.setCurrentItem(Pages.FIRST.ordinal, true)
        }

        private fun onNextClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.binding.userGuideViewPager.setCurrentItem(Pages.THIRD.ordinal, true)
        }
    }

    inner class ThirdStepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ThermometerPagerBindingBase.bind(itemView)

        init {
            binding.closeTextView.setOnClickListener(::onCloseClick)

            binding.connectableThermometerTextView.text = SpannableString(getString(StringResourceIds.connectable_thermometer)).apply {
                setSpan(UnderlineSpan(), 0, binding.connectableThermometerTextView.text.length, 0)
            }
            // Hidden when InfoManager.isJapanCenter() is true, although its click listener is
            // still set on the next line.
            binding.connectableThermometerTextView.isVisible = !InfoManager.isJapanCenter()
            binding.connectableThermometerTextView.setOnClickListener(::onConnectableThermometerClick)

            binding.prevButton.drawRoundBackground(ColorResources.gray_1, SizeUtil.convertDpToPx(binding.nextButton.context, 4.0))
            binding.prevButton.setOnClickListener(::onPrevClick)

            binding.nextButton.drawRoundBackground(ColorResources.kidsnotered, SizeUtil.convertDpToPx(binding.nextButton.context, 4.0))
            binding.nextButton.setOnClickListener(::onNextClick)
        }

        private fun onCloseClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.finish()
        }
        
        private fun onConnectableThermometerClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.openThermometerGuide()
        }

        private fun onPrevClick(view: View) {
            this@BodyTemperatureRecordUserGuideActivity.binding.userGuideViewPager.setCurrentItem(Pages.SECOND.ordinal, true)
        }

        private fun onNextClick(view: View) {
            // Finishing from the last page ends the guide, returning the OK result set in
            // onCreate.
            this@BodyTemperatureRecordUserGuideActivity.finish()
        }
    }

    companion object {
    }

    /**
     * Declaration order matters: ordinals serve as pager positions, view types and back-navigation
     * targets. Adding or reordering entries changes all three, and a new entry also needs its own
     * branch in onCreateViewHolder.
     */
    private enum class Pages {
        FIRST,
        SECOND,
        THIRD
    }
}
