/*
 * Keeps the PollItem stored for one choice in step with that choice's edit field; only
 * afterTextChanged does any work.
 */
package com.dradalia.talsaro.poll

import android.text.Editable
import android.text.TextWatcher
import com.dradalia.talsaro.network.model.survey.PollItem

/**
 * Writes each edit of a choice's text back into mContentAdapter.
 */
internal class ItemTextWatcher(
    private val activity: PollWriteActivity,
    private val holder: PollWriteActivity.MultiChooseHolder
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // The stored item is never edited in place: the item at the holder's layoutPosition is
        // cloned, given the new text and put back with replace; the !! and the PollItem cast throw
        // if that slot is empty or holds another type.
        activity.mContentAdapter.replace(
            holder.layoutPosition,
            activity.mContentAdapter[holder.layoutPosition]!!.clone().let {
                it as PollItem
                it.text = s.toString()
                it
            }
        )
    }
}
