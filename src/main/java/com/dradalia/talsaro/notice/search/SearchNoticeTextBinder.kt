/*
 * Sets search-notice TextView text from string resources, choosing one of two messages by a
 * nullable flag.
 */
package com.dradalia.talsaro.notice.search

import android.widget.TextView

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.util.getString

object SearchNoticeTextBinder {
    @JvmStatic
    fun emptyVisibleContents(textView: TextView, isEmpty: Boolean?){
        // Only an explicit true shows the empty message; false and null give the off-contents
        // text.
        if (isEmpty == true) {
            textView.text = getString(StringRes.search_notice_recent_empty)

        } else {
            textView.text = getString(StringRes.search_notice_recent_off_contents)
        }
    }

    @JvmStatic
    fun recentSaveContents(textView: TextView, isSaveOff: Boolean?) {
        // Null counts as not off, giving the save-on text.
        textView.text = if (isSaveOff == true) {
            getString(StringRes.search_notice_save_off_contents)

        } else {
            getString(StringRes.search_notice_save_on_contents)
        }
    }

}
