// Stand-in for the support-chat plugin's screen base (the plugin is not served): inflates the screen's view
// binding (the type it names), keeps its bindings until it is destroyed, and opens and closes with a transition.
package io.channel.plugin.android.base.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.bind.Binder
import com.dordavel.channel.plugin.android.bind.BinderOwner
import com.dordavel.channel.plugin.android.enumerate.Transition
import com.dradalia.talsaro.R
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), BinderOwner {
    private val binders = ArrayList<Binder>()
    private var outTransition = Transition.NONE

    lateinit var binding: B
        private set

    val context: Context get() = this

    /** Builds the screen; false closes it. */
    abstract fun onActivityCreate(savedInstanceState: Bundle?): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<B>
        @Suppress("UNCHECKED_CAST")
        binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as B
        setContentView(binding.root)
        if (!onActivityCreate(savedInstanceState)) finish()
    }

    /** A string extra of the intent that opened the screen, or "". */
    fun getString(key: String): String = intent.getStringExtra(key) ?: ""

    fun setOutTransition(transition: Transition) {
        outTransition = transition
    }

    fun setThemedStatusBarColor(isChat: Boolean) {
        window.statusBarColor = ContextCompat.getColor(this, if (isChat) R.color.ch_bg_white_high else R.color.ch_bgtxt_absolute_black_lighter)
    }

    override fun addBinder(binder: Binder, action: BindAction?) {
        binders.add(binder)
    }

    override fun finish() {
        super.finish()
        if (outTransition != Transition.NONE) overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        binders.forEach { it.unbind() }
        binders.clear()
        super.onDestroy()
    }
}
