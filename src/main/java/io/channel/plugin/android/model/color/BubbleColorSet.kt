package io.channel.plugin.android.model.color

/** Text and background colors of a message bubble. */
internal data class BubbleColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
