// Stand-in for the support-chat plugin's bubble popup option (the plugin is not served): where a bubble popup
// stands and its margin from that edge.
package io.channel.plugin.android.open.option

import io.channel.plugin.android.enumerate.BubblePosition

class BubbleOption(val position: BubblePosition = BubblePosition.TOP, val pixelsYMargin: Float = 0f)
