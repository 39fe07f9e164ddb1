/*
 * Top-level wrapper that passes a possibly null subtitle on to SettingWidget.setSubTitle.
 */
@file:JvmName("SettingWidgetKt")

package com.dradalia.talsaro.widget.button

fun setSubTitle(settingWidget: SettingWidget, sequence: CharSequence?) {
    settingWidget.setSubTitle(sequence)
}
