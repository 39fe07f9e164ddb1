/*
 * Draws a brand cover: a remote image loaded into one child view, with a vertical gradient in the
 * cover colour layered in a separate child view.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewBrandCoverImageBinding
import com.dordavel.channel.plugin.android.manager.GlideManager
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec

class BrandCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewBrandCoverImageBinding>(context, attrs, defStyleAttr) {

    /**
     * The image is center-cropped to fill its view, and the gradient is rebuilt on each call.
     */
    fun setBrandCover(coverImageUrl: String, coverColorSpec: ColorSpec.Argb) {
        GlideManager.with(context)
            .load(coverImageUrl)
            .centerCrop()
            .into(binding.chImageBrandCoverImage)

        // Five stops run top to bottom with alpha 0.0, 0.6, full, 0.8 and 0.0, so the colour is
        // strongest in the middle and fades out at both edges.
        binding.chBackgroundBrandCoverGradient.background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                coverColorSpec.withAlpha(0.0).colorInt,
                coverColorSpec.withAlpha(0.6).colorInt,
                coverColorSpec.colorInt,
                coverColorSpec.withAlpha(0.8).colorInt,
                coverColorSpec.withAlpha(0.0).colorInt
            )
        )
    }

    /**
     * Inflates with attachToParent true, so the layout becomes this view's own child.
     */
    override fun initBinding(): ChViewBrandCoverImageBinding {
        return ChViewBrandCoverImageBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
