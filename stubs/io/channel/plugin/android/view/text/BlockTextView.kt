// Stand-in for the support-chat plugin's rich-text view of message blocks (the plugin is not served): the
// stand-in blocks hold no text, so it shows the text it is given.
package io.channel.plugin.android.view.text

import android.content.Context
import android.util.AttributeSet
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.view.textview.ChTextView

class BlockTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ChTextView(context, attrs) {
    var blocks: List<Block> = emptyList()
        private set

    fun setBlocks(blocks: List<Block>) {
        this.blocks = blocks
    }

    fun setMaxNewLines(maxNewLines: Int) {
        maxLines = maxNewLines + 1
    }
}
