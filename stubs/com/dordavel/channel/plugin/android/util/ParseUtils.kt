// Stand-in for the support-chat plugin's parse helper (the plugin is not served): a phone number in the device's
// format.
package com.dordavel.channel.plugin.android.util

import android.content.Context
import android.telephony.PhoneNumberUtils
import java.util.Locale

object ParseUtils {
    @JvmStatic
    fun formatPhoneNumber(context: Context, number: String): String =
        PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number
}
