/*
 * A search field view that inflates its binding, passes each watched text change of the keyword
 * field to the replaceable onTextChangeListener, and, when XML attributes are given, applies a
 * hint key and resizes the leading compound drawable.
 */
package com.dordavel.channel.plugin.android.view.text_field

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.dordavel.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView

class ChSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChPluginViewSearchBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChPluginViewSearchBinding {
        return ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)
    }

    val text: String? get() = binding.chTextFieldViewSearchKeyword.text?.toString()

    /**
     * Defaults to a no-op. Reassigning it later still takes effect, because the watcher set up in
     * init reads this property on every change.
     */
    var onTextChangeListener: (String) -> Unit = {}

    init {
        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener {
            onTextChangeListener.invoke(it)
        }

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChSearchView)

            try {
                binding.chTextFieldViewSearchKeyword.setHintTextKey(
                    typedArray.getString(R.styleable.ChSearchView_ch_search_hintKey)
                )

                // Falls back to 20 dp, converted by Utils.dpToPx and truncated to Int, when the
                // attribute is absent.
                val size = typedArray.getDimensionPixelSize(
                    R.styleable.ChSearchView_ch_search_iconSize,
                    Utils.dpToPx(context, 20f).toInt()
                )
                binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                    binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative[0]?.apply {
                        // mutate() keeps the new bounds from affecting other drawables that share
                        // this drawable's state. A missing start drawable is passed on as null,
                        // and the top, end and bottom slots are cleared.
                        this.mutate().setBounds(0, 0, size, size)
                    },
                    null,
                    null,
                    null,
                )
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

}
