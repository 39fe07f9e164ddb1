/*
 * Maps a grammar item to the text color, badge drawable and label string resources that show its
 * error type, chosen by its ignore flag and etype.
 */
package com.dradalia.talsaro.presentation.grammar

import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.grammar.Grammar

data class GrammarErrorRes(
        val resTextColor: Int,
        val badgeIcon: Int,
        val errorType: Int = 0) {

    companion object {
        /**
         * Passes false, so ignored items are styled by their etype like any other.
         */
        fun getErrorRes(grammar: Grammar) = getErrorRes(grammar, false)

        fun getErrorRes(grammar: Grammar, showIgnored: Boolean): GrammarErrorRes {
            with(grammar) {
                // Branches are checked top to bottom, so an ignored item shown with showIgnored
                // gets the gray style whatever its etype; any etype not listed falls back to the
                // same resources as "space".
                return when {
                    isIgnore && showIgnored -> GrammarErrorRes(ColorRes.gray_8, DrawableRes.button_badge_gray_7, StringRes.grammar_ignore)
                    etype == "space" -> GrammarErrorRes(ColorRes.grammar_space, DrawableRes.button_badge_6734ba, StringRes.grammar_error_type_spacing)
                    etype == "space_spell" -> GrammarErrorRes(ColorRes.grammar_space_spelling, DrawableRes.button_badge_317b9f, StringRes.grammar_error_type_spelling_spacing)
                    etype == "spell" -> GrammarErrorRes(ColorRes.grammar_spelling, DrawableRes.button_badge, StringRes.grammar_error_type_spelling)
                    etype == "doubt" -> GrammarErrorRes(ColorRes.grammar_doubt, DrawableRes.button_badge_ffb437, StringRes.grammar_error_type_spelling_doubt)
                    else -> GrammarErrorRes(ColorRes.grammar_space, DrawableRes.button_badge_6734ba, StringRes.grammar_error_type_spacing)
                }
            }
        }
    }
}
