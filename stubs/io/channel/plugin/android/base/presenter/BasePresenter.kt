// Stand-in for the support-chat plugin's presenter base (the plugin is not served): keeps its bindings until
// released.
package io.channel.plugin.android.base.presenter

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.BinderOwner
import io.channel.plugin.android.base.contract.BasePresenterContract

abstract class BasePresenter : BasePresenterContract, BinderOwner {
    private val binders = ArrayList<Binder>()
    private val named = HashMap<BindAction, Binder>()

    override fun addBinder(binder: Binder, action: BindAction?) {
        if (action == null) binders.add(binder) else named.put(action, binder)?.unbind()
    }

    /** Whether a binding under [action] still runs. */
    fun isRunning(action: BindAction): Boolean = named[action]?.isActive == true

    fun unbindAll() {
        binders.forEach { it.unbind() }
        binders.clear()
        named.values.forEach { it.unbind() }
        named.clear()
    }

    override fun release() = unbindAll()
}
