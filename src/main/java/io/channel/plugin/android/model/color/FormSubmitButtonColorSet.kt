package io.channel.plugin.android.model.color

/** Colors for the form submit button. */
internal data class FormSubmitButtonColorSet(
    val textColor: ColorSpec,
    val backColor: ColorSpec
)
