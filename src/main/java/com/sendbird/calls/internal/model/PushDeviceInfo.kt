/*
 * Defaults both fields from Build: model and manufacturer joined by a hyphen, and the SDK level
 * prefixed with android.
 */
package com.sendbird.calls.internal.model

import android.os.Build

internal data class PushDeviceInfo(

    val deviceManufacturer: String = "${Build.MODEL}-${Build.MANUFACTURER}",

    val deviceOs: String = "android-${Build.VERSION.SDK_INT}",

    )
