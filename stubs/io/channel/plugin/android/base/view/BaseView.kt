// Stand-in for the support-chat plugin's base view (the plugin is not served): a themed frame that inflates its
// view binding once, when it is made; children added later (a layout's children of the view) go through
// onChildViewAdd, which a view may route into its binding.
package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.view.base.ChFrameLayout

abstract class BaseView<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChFrameLayout(context, attrs, defStyleAttr) {
    open val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    private var bound = false

    protected val binding: T = initBinding().also { bound = true }

    /** Adds a child given after the binding was made. */
    protected open fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) = super.addView(child, -1, params)

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (bound && index == -1) onChildViewAdd(child, params) else super.addView(child, index, params)
    }

    protected abstract fun initBinding(): T

    /** Runs [block] on the binding: `binding { ... }`. */
    protected operator fun <R> T.invoke(block: T.() -> R): R = block()
}
