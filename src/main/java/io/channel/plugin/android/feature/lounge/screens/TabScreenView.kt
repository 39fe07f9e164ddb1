/*
 * Base class for tab screens whose binding follows the view lifecycle and whose presenter must be
 * released once the view leaves its window.
 */
package io.channel.plugin.android.feature.lounge.screens

import android.annotation.SuppressLint
import android.content.Context

import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle

import androidx.viewbinding.ViewBinding

@SuppressLint("ViewConstructor")
internal abstract class TabScreenView<T : ViewBinding>(
    context: Context
) : BaseView<T>(context) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    abstract val presenter: BasePresenterContract

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This runs on every detach, after the base class handling, so the presenter is released
        // whenever the view leaves the window.
        presenter.release()
    }
}
