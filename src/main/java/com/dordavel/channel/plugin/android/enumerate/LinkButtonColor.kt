/*
 * Maps a color name to one of a fixed set of link-button color choices, each pairing a text color
 * spec with a popup background selector resource. Callers go through fromString, which compares
 * the lowercased name with each entry's variant and falls back to Unknown.
 */
package com.dordavel.channel.plugin.android.enumerate

import com.dradalia.talsaro.R

import io.channel.plugin.android.extension.orElse
import io.channel.plugin.android.model.color.ColorSpec

import java.util.Locale

/**
 * colorVariant is the lowercase name matched by fromString; it is private, so lookup by name goes
 * only through that method.
 */
enum class LinkButtonColor(
    private val colorVariant: String?,
    val textColorSpec: ColorSpec,
    val popupBackgroundRes: Int,
) {
    Cobalt(
        colorVariant = "cobalt",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_cobalt_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_cobalt_background_selector,
    ),
    Green(
        colorVariant = "green",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_green_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_green_background_selector,
    ),
    Orange(
        colorVariant = "orange",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_orange_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_orange_background_selector,
    ),
    Red(
        colorVariant = "red",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_red_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_red_background_selector,
    ),
    Pink(
        colorVariant = "pink",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_pink_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_pink_background_selector,
    ),
    Purple(
        colorVariant = "purple",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal),
        popupBackgroundRes = R.color.ch_link_button_popup_purple_background_selector,
    ),
    Black(
        colorVariant = "black",
        textColorSpec = ColorSpec.Semantic(R.color.ch_bgtxt_absolute_black_dark),
        popupBackgroundRes = R.color.ch_link_button_popup_black_background_selector,
    ),
    /**
     * A null variant lets a null input match here directly: value?.lowercase gives null, and null
     * == null selects Unknown before the orElse fallback is reached.
     */
    Unknown(
        colorVariant = null,
        textColorSpec = ColorSpec.Semantic(R.color.ch_txt_black_darker),
        popupBackgroundRes = R.color.ch_link_button_popup_grey_background_selector,
    );
    
    companion object {
        @JvmStatic
        fun fromString(value: String?): LinkButtonColor {
            // Entries are tried in declaration order against the input lowercased in the default
            // locale, so "GREEN" becomes "green" and returns Green, while "teal" matches nothing
            // and yields Unknown.
            return values().firstOrNull { it.colorVariant == value?.lowercase(Locale.getDefault()) }
                .orElse(Unknown)
        }
    }
}
