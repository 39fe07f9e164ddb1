/*
 * Lists the lounge tabs in display order. Each entry pairs an icon drawable with a translation key
 * for its label, and fromPosition maps a tab index back to its entry.
 */
package io.channel.plugin.android.feature.lounge.screens

import androidx.annotation.DrawableRes
import com.dradalia.talsaro.R

enum class LoungeScreenType(
    @DrawableRes val iconDrawableRes: Int,
    val descriptionTranslationKey: String
) {
    Home(R.drawable.ch_icon_home_selector, "ch.tab_title.lounge"),
    Chats(R.drawable.ch_icon_chat_progress_selector, "ch.tab_title.user_chats"),
    Settings(R.drawable.ch_icon_settings, "ch.tab_title.setting");

    companion object {
        fun fromPosition(position: Int): LoungeScreenType {
            val values = values()
            // Any index outside 0..lastIndex, negative or too large, falls back to Home; for
            // example, 5 gives Home.
            return when (position) {
                in 0..values.lastIndex -> values[position]
                else -> Home
            }
        }
    }
}
