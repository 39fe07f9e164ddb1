/*
 * Banner that shows a description which toggles between collapsed and expanded, with a button
 * whose label and visibility follow the text. Tapping the button calls expand or collapse. Each
 * sets the button's label key and passes resolveExpandButton as the text view's callback.
 * resolveExpandButton posts its check to the text view so it reads lineCount and layout after
 * layout has run. setDescription replaces the text and then repeats that check.
 */
package io.channel.plugin.android.feature.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewExpandableTextBannerBinding
import com.dordavel.channel.plugin.android.view.textview.ChTextView
import io.channel.plugin.android.base.view.BaseView

internal class ExpandableTextBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewExpandableTextBannerBinding>(context, attrs, defStyleAttr) {

    init {
        // Runs the visibility check once at creation, before any description is set.
        resolveExpandButton()
        binding.chButtonExpandableTextBanner.setOnClickListener {
            when {
                // Both cases of isExpanded are covered, so every tap calls either collapse or
                // expand.
                binding.chTextExpandableTextBanner.isExpanded -> collapse()
                !binding.chTextExpandableTextBanner.isExpanded -> expand()
            }
        }
    }

    override fun initBinding(): ChViewExpandableTextBannerBinding {
        return ChViewExpandableTextBannerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * 펼치기
     */
    private fun expand() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.messenger.fold")
        binding.chTextExpandableTextBanner.expand { resolveExpandButton() }
    }

    /**
     * 닫기
     */
    private fun collapse() {
        binding.chButtonExpandableTextBanner.setTextKey("ch.chat_list_card.button.more")
        binding.chTextExpandableTextBanner.collapse { resolveExpandButton() }
    }

    /**
     * 줄임 여부 확인하기
     */
    private fun ChTextView.isEllipsized(): Boolean {
        // Looks only at the last line's ellipsis count. With no layout yet, the count falls back
        // to 0 and the result is false. For example, if 12 characters are cut from the last line,
        // the result is true.
        return (layout?.getEllipsisCount(this.lineCount - 1) ?: 0) > 0
    }

    /**
     * 펼치기, 닫기 버튼 - 표시/미표시 반영
     */
    private fun resolveExpandButton() {
        with(binding.chTextExpandableTextBanner) {
            // Posted so the check runs after the text view has measured the new text. Before that,
            // lineCount and layout can be stale or null.
            post {
                when {
                    isExpanded -> {
                        // When expanded, the button stays only for text longer than two lines. For
                        // example, 3 lines keep the button and 2 lines hide it.
                        if (lineCount > 2) {
                            binding.chButtonExpandableTextBanner.visibility = View.VISIBLE
                        } else {
                            binding.chButtonExpandableTextBanner.visibility = View.GONE
                        }
                    }
                    !isExpanded -> {
                        // When collapsed, the button is shown only if the text was actually cut
                        // off.
                        if (isEllipsized()) {
                            binding.chButtonExpandableTextBanner.visibility = View.VISIBLE
                        } else {
                            binding.chButtonExpandableTextBanner.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    // Interface
    fun setDescription(description: String) {
        // The text changes first, so the posted check sees the new content.
        binding.chTextExpandableTextBanner.text = description
        resolveExpandButton()
    }
}
