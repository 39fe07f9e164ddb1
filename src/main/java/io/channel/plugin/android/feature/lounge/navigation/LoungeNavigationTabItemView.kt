/*
 * Draws one tab of the lounge navigation bar: an icon, a label given by a translation key, an
 * unread dot and an alert count badge. setTabContent fills the icon and label.
 * setSelectedIconColor gives both a shared color state list. showBadge decides which of the two
 * badges is visible.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabItemBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.text.TextSpec

internal class LoungeNavigationTabItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabItemBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewLoungeNavigationTabItemBinding =
        ChViewLoungeNavigationTabItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTabContent(
        @DrawableRes drawableRes: Int,
        descriptionKey: String
    ) {
        binding.chImageTabItem.setImageResource(drawableRes)
        binding.chTextTabItem.setTextSpec(TextSpec.Translate(descriptionKey))
    }

    fun setSelectedIconColor(selectedIconColor: ColorSpec) {
        // A ColorStateList uses the first spec that matches. So a pressed tab takes the selected
        // color even when it is unselected, and an idle unselected tab falls through to the second
        // entry.
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_pressed), // pressed
            intArrayOf(-android.R.attr.state_selected), // normal
            intArrayOf(android.R.attr.state_selected) // selected
        )
        // Index i must follow the order of colorStates: entries 0 (pressed) and 2 (selected) use
        // the given color, and entry 1 (unselected) uses the ch_txt_black_dark semantic color.
        val tabColors = colorStates.mapIndexed { i, state ->
            when (i) {
                0 -> getThemedColor(this, selectedIconColor)
                1 -> getThemedColor(this, ColorSpec.Semantic(R.color.ch_txt_black_dark))
                else -> getThemedColor(this, selectedIconColor)
            }
        }
        val colorStateList = ColorStateList(colorStates, tabColors.toIntArray())
        // The icon tint and the label text share one list, so both follow the same state rules.
        binding.chImageTabItem.imageTintList = colorStateList
        binding.chTextTabItem.setTextColor(colorStateList)
    }

    fun showBadge(alertCount: Int, unreadCount: Int) {
        val chImageUnread = binding.chImageUnread
        val chTextAlert = binding.chTextAlert

        // An alert count outranks the unread dot. For example, alertCount 2 with unreadCount 5
        // hides the dot and shows the count. alertCount 0 with unreadCount 5 shows only the dot.
        // Zero or negative values for both hide everything.
        if (alertCount > 0) {
            chImageUnread.visibility = View.GONE
        } else if (unreadCount > 0) {
            chImageUnread.visibility = View.VISIBLE
        } else {
            chImageUnread.visibility = View.GONE
        }

        if (alertCount > 0) {
            chTextAlert.visibility = View.VISIBLE
            chTextAlert.text = Utils.getCount(alertCount, true)
        } else {
            chTextAlert.visibility = View.GONE
        }
    }
}
