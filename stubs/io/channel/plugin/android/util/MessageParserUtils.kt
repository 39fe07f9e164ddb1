// Stand-in for the support-chat plugin's message parser (the plugin is not served): the stand-in blocks hold no
// text, so parsed blocks give no text; a text is given as it is.
package io.channel.plugin.android.util

import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.model.rest.Marketing

object MessageParserUtils {
    class Parsed(val plainText: String?)

    @JvmStatic
    fun parseBlocks(blocks: List<Block>, marketing: Marketing?, channelId: String): Parsed? = null

    @JvmStatic
    fun parseText(text: String?, channelId: String): String? = text
}
