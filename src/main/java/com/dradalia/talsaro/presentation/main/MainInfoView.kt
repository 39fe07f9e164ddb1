/*
 * Fills four shortcut tiles from the button list in InfoManager's setting model. onBindView reads
 * that list, a case-insensitive check that the country code is "KR" and the parent flag, then
 * passes them to bindButtons. For each slot, bindButtons uses the button at that index if it
 * exists and its isUsed is true: it loads the icon, sets the title and optional colour, and makes
 * a click forward buttonType, link and scheme. Otherwise the tile keeps its layout content, gets
 * auto-sized text and a click that sends a fixed code plus analytics events.
 */
package com.dradalia.talsaro.presentation.main

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import app.databinding.MainInfoBinding
import app.date.ColorUtil
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.homeinfo.InfoButton
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.getString

class MainInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = MainInfoBinding.inflate(LayoutInflater.from(context), this, true)
  /**
   * Fallback tiles pass a fixed type with null link and scheme. While this is null, the safe call
   * makes every click do nothing.
   */
  var onInfoClick: ((Int?, String?, String?) -> Unit)? = null


  private fun bindButtons(
      helper: GlideHelper, buttons: ArrayList<InfoButton>?, isFirstTabVisible: Boolean,
      isAMParent: Boolean
  ) {
    // A slot falls back when the list is null, the index is past its end, or isUsed is false or
    // null. For example, a two-item list whose second entry is unused sends slots two to four to
    // their fallbacks.
    var first = buttons?.getOrNull(0)?.takeIf { it.isUsed == true }
    if (first != null) {
      binding.cvFirst.apply {
        // Only the first two tiles follow the country flag; the third and fourth never change
        // visibility here.
        visibility = if (isFirstTabVisible) VISIBLE else GONE
        setOnClickListener {
          onInfoClick?.invoke(
            first.buttonType, first.link, first.scheme
          )
        }
      }
      helper.safeGlide {
        it.load(first.icon?.bgToMatchesDevice).into(binding.ivFirst)
      }
      binding.tvFirst.text = first.title

      // Colour is set only when a value is present, so binding again with a null colour keeps the
      // earlier text colour.
      first.titleColor?.let {
        binding.tvFirst.setTextColor(ColorUtil.parseColor(it))
      }
    } else {
      binding.cvFirst.apply {
        visibility = if (isFirstTabVisible) VISIBLE else GONE
        setOnClickListener {
          // The fallback click sends code 8 with no link or scheme and logs two analytics events.
          onInfoClick?.invoke(8, null, null)
          AnalyticsTrackers.trackEvent("main", "click", "shortcutButton|guide")
          AnalyticsTrackers.logEvent("홈_이용안내", action = "click", projectName = "모션배너 타입 추가")
        }
      }
      // Only fallback titles get auto-sizing, because they keep the label text from the layout.
      binding.tvFirst.setAutoSize()
    }


    var second = buttons?.getOrNull(1)?.takeIf { it.isUsed == true }
    if (second != null) {
      binding.cvSecond.apply {
        visibility = if (isFirstTabVisible) VISIBLE else GONE
        setOnClickListener {
          onInfoClick?.invoke(
            second.buttonType, second.link, second.scheme
          )
        }
      }
      helper.safeGlide {
        it.load(second.icon?.bgToMatchesDevice).into(binding.ivSecond)
      }
      binding.tvSecond.text = second.title
      second.titleColor?.let {
        binding.tvSecond.setTextColor(ColorUtil.parseColor(it))
      }

    } else {
      binding.cvSecond.apply {
        visibility = if (isFirstTabVisible) VISIBLE else GONE
      }
      // For parents, the fallback tile swaps in the FAQ icon and label. Other users keep the
      // layout's image and text.
      if (InfoManager.amIParent()) {
        binding.ivSecond.setImageDrawable(
          ContextCompat.getDrawable(
            context, DrawableResources.vic_faq_n90
          )
        )
        binding.tvSecond.text = getString(StringResourceIds.faq)
      }
      binding.cvSecond.setOnClickListener {
        // The parent check runs again when the tile is tapped, so the code sent depends on the
        // state at tap time, not at bind time.
        if (InfoManager.amIParent()) {
          onInfoClick?.invoke(9, null, null)
          AnalyticsTrackers.trackEvent("sideMenu", "click", "faq")
          AnalyticsTrackers.trackEvent("main", "click", "shortcutButton|faq")
          AnalyticsTrackers.logEvent("홈_FAQ", action = "click", projectName = "모션배너 타입 추가")
        } else {
          onInfoClick?.invoke(2, null, null)
        }
      }
      binding.tvSecond.setAutoSize()
    }
    var third = buttons?.getOrNull(2)?.takeIf { it.isUsed == true }
    if (third != null) {
      binding.cvThird.apply {
        setOnClickListener {
          onInfoClick?.invoke(
            third.buttonType, third.link, third.scheme
          )
        }
      }
      helper.safeGlide {
        it.load(third.icon?.bgToMatchesDevice).into(binding.ivThird)
      }
      binding.tvThird.text = third.title
      third.titleColor?.let {
        binding.tvThird.setTextColor(ColorUtil.parseColor(it))
      }
    } else {

      binding.cvThird.apply {
        setOnClickListener {
          onInfoClick?.invoke(3, null, null)
          AnalyticsTrackers.trackEvent("main", "click", "shortcutButton|myInfo")
          AnalyticsTrackers.logEvent("홈_내정보", action = "click", projectName = "모션배너 타입 추가")
        }
      }
      binding.tvThird.setAutoSize()
    }
    var fourth = buttons?.getOrNull(3)?.takeIf { it.isUsed == true }
    if (fourth != null) {
      binding.cvFourth.apply {
        setOnClickListener {
          onInfoClick?.invoke(
            fourth.buttonType, fourth.link, fourth.scheme
          )
        }
      }
      helper.safeGlide {
        it.load(fourth.icon?.bgToMatchesDevice).into(binding.ivFourth)
      }
      binding.tvFourth.text = fourth.title
      fourth.titleColor?.let {
        binding.tvFourth.setTextColor(ColorUtil.parseColor(it))
      }

    } else {


      binding.cvFourth.apply {
        setOnClickListener {
          onInfoClick?.invoke(4, null, null)
          AnalyticsTrackers.trackEvent("main", "click", "shortcutButton|appSetting")
          AnalyticsTrackers.logEvent("홈_앱관리", action = "click", projectName = "모션배너 타입 추가")
        }
      }
      binding.tvFourth.setAutoSize()
    }
  }

  /**
   * Text scales uniformly between 9 and 14 dp in 1 dp steps to fit the view.
   */
  private fun TextView.setAutoSize() {
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
      this, 9, 14, 1, TypedValue.COMPLEX_UNIT_DIP // autoSize Min/Max Settings
    )
  }

  /**
   * The country test returns false for a null code, which hides the first two tiles. The buttons
   * are read fresh on every call.
   */
  fun onBindView(glide: GlideHelper) = bindButtons(
    glide,
    InfoManager.mSettingModel.buttons,
    "KR".equals(InfoManager.getMyCountryCode(), true),
    InfoManager.amIParent())
}
