// Stand-in for the blur view that the support-chat plugin bundles (the plugin is not served): a plain frame; no
// blur engine runs, so it draws its children over its own background and its blur settings change nothing.
package io.channel.libs.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurAlgorithm

class RenderScriptBlur(context: Context) : BlurAlgorithm

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    fun setupWith(rootView: ViewGroup?): BlurView = this

    fun setBlurAlgorithm(algorithm: BlurAlgorithm): BlurView = this

    fun setBlurRadius(radius: Float): BlurView = this

    fun setBlurAutoUpdate(enabled: Boolean): BlurView = this

    fun setHasFixedTransformationMatrix(fixed: Boolean): BlurView = this
}
