/*
 * Base activity that inflates a view binding of type VB with the subclass-supplied
 * bindingInflater, makes it the content view and releases it in onDestroy. After super.onCreate,
 * unless the activity is already finishing, it calls the open hooks in a fixed order (data, views,
 * listeners, ViewModel observation) and then hands uiEventCollect to repeatOnStarted.
 * updateToolbar works on the toolbar stored by setToolbar.
 */
package com.dradalia.talsaro

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.extension.repeatOnStarted

abstract class TemplateAppCompatActivityB<VB : ViewBinding> : TemplateAppCompatActivity() {

    abstract val bindingInflater: (LayoutInflater) -> VB

    private var _binding: VB? = null

    override fun bindContentView() {
        super.bindContentView()

        // A data binding gets this activity as its lifecycle owner so the binding can observe
        // lifecycle-aware data; a plain ViewBinding skips this step.
        _binding = bindingInflater(layoutInflater).also { binding ->
            if (binding is ViewDataBinding) {
                binding.setLifecycleOwner(this)
            }
        }
        setContentView(requireNotNull(_binding).root)
    }

    /**
     * Holds a value only between bindContentView and onDestroy; outside that window _binding is
     * null.
     */
    val binding: VB
        get() = _binding as VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skips every hook when the activity is already closing, so no views, listeners or
        // observers are set up for it.
        if (isFinishing) {
            return
        }

        with(this) {
            initializeData()
            initializeViews()
            initializeListener()
            observeViewModel()

            repeatOnStarted { uiEventCollect() }
        }
    }

    /** Initializes variables for 'Android Views' */
    open fun initializeViews() {}

    /** Initializes variables for 'Android Listeners' */
    open fun initializeListener() {}

    /** Initializes variables for 'Data Bindings' */
    open fun initializeData() {}

    /** Initializes observing 'ViewModel's */
    open fun observeViewModel() {}

    open suspend fun uiEventCollect() {}

    override fun onDestroy() {
        super.onDestroy()

        (_binding as? ViewDataBinding)?.unbind()
        _binding = null
    }

    private var toolbar: Toolbar? = null
    open fun setToolbar(toolbar: Toolbar) {
        this.toolbar = toolbar
    }

    fun updateToolbar(
        title: CharSequence,
        @ColorRes colorId: Int?,
        @DrawableRes toolbarIconResId: Int?,
        @MenuRes menuResId: Int?,
    ) {
        // Does nothing until setToolbar has been called. Null colour and icon ids reach
        // updateUIToolbar as 0, while menuResId is passed on still nullable.
        val toolbar = toolbar ?: return
        updateUIToolbar(toolbar, title, colorId ?: 0, toolbarIconResId ?: 0, menuResId)
    }
}
