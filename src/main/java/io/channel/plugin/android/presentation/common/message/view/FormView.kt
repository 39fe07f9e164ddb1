package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.databinding.ChViewBubbleFormBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.selector.ColorSelector

/**
 * Chat bubble summarizing a form: the first question's label, a question-count line and an
 * optional badge.
 */
@Suppress("UNUSED")
class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewBubbleFormBinding>(context, attrs, defStyleAttr) {
    override fun initBinding(): ChViewBubbleFormBinding {
        return ChViewBubbleFormBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Binding is tied to the view, so the colour binding made on attach follows the view's
     * attachment rather than a wider scope.
     */
    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Submit-button colours are bound on every attach, so theme colour changes recolour the icon
     * tint and card background.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ColorSelector.bindFormSubmitButtonColorSet(context) {
            binding.chImageBubbleForm.setTint(it.textColor)
            binding.chCardBubbleForm.setCardBackgroundColor(it.backColor)
        }.bind(this, BindAction.BIND_COLOR)
    }

    fun setItem(form: Form, badgeItem: BadgeItem?) {
        // set question
        val question = form.inputs.getOrNull(0)
        binding.chTextBubbleFormTitle.text = question?.label
        // More than one input shows the count string, e.g. 3 inputs formats the count text with 3;
        // one or zero inputs show the singular text.
        val description = if (form.inputs.size > 1) {
            String.format(translate("ch.popup.question_count", context), form.inputs.size)
        } else {
            translate("ch.popup.question", context)
        }
        binding.chTextBubbleFormDescription.text = description
        // set badge
        with(binding.chLayoutBubbleFormBadge) {
            // The badge container is visible only when there is a badge; the when below then
            // chooses which indicator inside it shows.
            if (badgeItem != null) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        when (badgeItem) {
            is BadgeItem.Alert -> {
                binding.chBadgeBubbleFormUnread.visibility = View.GONE
                binding.chBadgeBubbleFormAlert.visibility = View.VISIBLE
                binding.chBadgeBubbleFormAlert.text = Utils.getCount(badgeItem.alert, true)
            }
            is BadgeItem.Unread -> {
                binding.chBadgeBubbleFormUnread.visibility = View.VISIBLE
                binding.chBadgeBubbleFormAlert.visibility = View.GONE
            }
            null -> {
                binding.chBadgeBubbleFormUnread.visibility = View.GONE
                binding.chBadgeBubbleFormAlert.visibility = View.GONE
            }
        }
    }
}
