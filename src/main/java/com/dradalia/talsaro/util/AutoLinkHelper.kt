/*
 * Adds clickable links to a TextView's text from a link mask. When InfoManager reports a Korea
 * center, phone numbers get their own pattern-based rule.
 */
package com.dradalia.talsaro.util

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import com.dradalia.talsaro.manager.InfoManager
import java.util.regex.Pattern

object AutoLinkHelper {
    // 한국 센터에서는 전화번호 링크를 별도 패턴으로 처리
    @JvmStatic
    fun TextView.setAutoLinkMaskOnContent(integer: Int?) {
        // A null mask, or one for which isNullOrZero holds, returns early and leaves the text and
        // movement method untouched.
        if (integer == null || integer.isNullOrZero()) {
            return
        }
        // In this branch, the other link kinds come from the clearBitFour mask. Phone links come
        // only from digit runs joined by single hyphens, such as "010-1234-5678", that
        // isValidContentPhoneNumberPattern accepts.
        if (InfoManager.isKoreaCenter() && integer.hasBitFour()) {
            val maskWithoutPhoneNumberLink = integer.clearBitFour()
            LinkifyCompat.addLinks(this, maskWithoutPhoneNumberLink)
            LinkifyCompat.addLinks(
                this, Pattern.compile("(\\d(-\\d)?)+"), // matches Korean phone numbers which contain only numbers and "-"
                "tel:", { s, start, end ->
                    StringUtil.isValidContentPhoneNumberPattern(s.substring(start..<end))
                }, Linkify.sPhoneNumberTransformFilter
            )
        } else {
            LinkifyCompat.addLinks(this, integer)
        }
        // Without this movement method, the added spans do not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }
}
