// Stand-in for the support-chat plugin's base view (the plugin is not served): a themed frame that inflates its
// view binding once, when it is made.
package io.channel.plugin.android.base.view

import android.content.Context
import android.util.AttributeSet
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

    protected val binding: T = initBinding()

    protected abstract fun initBinding(): T

    /** Runs [block] on the binding: `binding { ... }`. */
    protected operator fun <R> T.invoke(block: T.() -> R): R = block()
}
