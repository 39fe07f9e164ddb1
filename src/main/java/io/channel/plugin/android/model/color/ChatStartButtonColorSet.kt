package io.channel.plugin.android.model.color

/** Colors for the "start chat" button — background, gradient, and text. */
internal data class ChatStartButtonColorSet(
    val backColor: ColorSpec,
    val gradientColor: ColorSpec,
    val textColor: ColorSpec
)
