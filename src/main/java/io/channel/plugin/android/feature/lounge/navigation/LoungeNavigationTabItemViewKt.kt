/*
 * Builds a tab item view with default attributes and fills its icon and label from the screen
 * type. It shares the class's name, so call sites read like a constructor.
 */
@file:JvmName("LoungeNavigationTabItemViewKt")

package io.channel.plugin.android.feature.lounge.navigation

import android.content.Context
import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType

internal fun LoungeNavigationTabItemView(
    context: Context,
    screenType: LoungeScreenType
): LoungeNavigationTabItemView {
    return LoungeNavigationTabItemView(context).apply {
        setTabContent(screenType.iconDrawableRes, screenType.descriptionTranslationKey)
    }
}
