/*
 * Click span that hands its grammar item to a callback and paints the linked text in a fixed color
 * without an underline.
 */
package com.dradalia.talsaro.presentation.grammar

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.dradalia.talsaro.network.model.grammar.Grammar

class GrammarClickSpan(private val grammar: Grammar?, private val color: Int, val selected: (Grammar) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        grammar?.let {
            selected(it)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The default styling runs first, so the underline and color set below replace what it
        // applied.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = color
    }
}
