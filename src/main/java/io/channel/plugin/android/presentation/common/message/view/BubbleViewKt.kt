/*
 * True only when blocks, files, web page and buttons are all null; empty lists still count as
 * contents.
 */
@file:JvmName("BubbleViewKt")

package io.channel.plugin.android.presentation.common.message.view

import io.channel.plugin.android.presentation.common.message.model.BaseMessageContentItem

internal val BaseMessageContentItem.hasNoPopUpContents: Boolean
    get() = blocks == null && files == null && webPage == null && buttons == null
