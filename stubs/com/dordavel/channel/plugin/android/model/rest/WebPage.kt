// Stand-in for the support-chat plugin's message web page model (the plugin and its chat service are not served): a
// linked page that a message carries, by its address, preview, title, publisher and preview size.
package com.dordavel.channel.plugin.android.model.rest

import com.dordavel.channel.plugin.android.model.entity.Previewable

class WebPage(
    override val url: String? = null,
    val previewUrl: String? = null,
    val title: String? = null,
    val publisher: String? = null,
    override val width: Int? = null,
    override val height: Int? = null,
) : Previewable
