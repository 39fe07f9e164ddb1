/*
 * Inflates a view binding made by the subclass in onCreateView, links it to data binding when it
 * is a ViewDataBinding, and releases it in onDestroyView. onViewCreated then calls
 * initializeViews, initializeListener and observeViewModel in that order. onCreate registers a
 * back-press callback and starts uiEventCollect through repeatOnStarted. A menu provider bound to
 * viewLifecycleOwner passes menu creation, preparation and item clicks to hooks that subclasses
 * can override. Back navigation goes through onBackPressed, which tries the Navigation component
 * first and falls back to the activity's fragment manager.
 */
package com.dradalia.talsaro.presentation.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.fragment.BaseFragment
import com.dradalia.talsaro.util.throttleFirstOptionsItem
import logging.AppLog

abstract class BaseFragmentB<VB : ViewBinding> : BaseFragment() {

    /**
     * Called with attachToParent false, so the container only supplies layout params and the
     * fragment framework adds the returned root itself.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
    private var _binding: VB? = null

    private val backPressedCallback by lazy {
        // Enabled from creation. It is added with this fragment as lifecycle owner, so it receives
        // back presses only while the fragment is started, and it routes them to
        // handleOnBackPressed, which subclasses can override.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@BaseFragmentB.handleOnBackPressed()
            }
        }
    }

    // Menu item clicks are throttled so repeated taps are handled only once.
    private val menuItemListener = throttleFirstOptionsItem(2000L, mainCoroutineScope) {
        menuItemSelected(it)
    }
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            createMenu(menu, menuInflater)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                // Toolbar home goes straight to onBackPressed and skips the throttle, while every
                // other item goes through menuItemListener.
                android.R.id.home -> {
                    onBackPressed()
                    true
                }

                else -> menuItemListener(menuItem)
            }
        }

        override fun onPrepareMenu(menu: Menu) {
            this@BaseFragmentB.prepareMenu(menu)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeListener()
        observeViewModel()
    }

    @CallSuper
    open fun initializeViews() {

    }

    @CallSuper
    open fun initializeListener() {

    }

    @CallSuper
    open fun observeViewModel() {
    }

    private fun registerMenuProvider() {
        // Bound to viewLifecycleOwner at RESUMED, so these menu items take part only while the
        // view is resumed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    open fun handleOnBackPressed() {
        onBackPressed()
    }

    open fun menuItemSelected(menuItem: MenuItem): Boolean {
        return false
    }

    open fun createMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    open fun prepareMenu(menu: Menu) {
    }

    fun invalidateMenu() {
        requireActivity().invalidateMenu()
    }


    /**
     * A back stack count of 0 finishes the activity, and otherwise the fragment navigates up. If
     * findNavController throws because no NavHostFragment hosts this fragment, the catch makes the
     * same choice with the activity's supportFragmentManager. With a count of 2, for example, it
     * pops one entry.
     */
    fun onBackPressed() {
        val navController: NavController
        try {
            AppLog.debug(
                "handleOnBackPressed",
                "parentFragmentManager.backStackEntryCount : ${parentFragmentManager.backStackEntryCount}"
            )
            navController = NavHostFragment.findNavController(this@BaseFragmentB)
            if (parentFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                navController.navigateUp()
            }
        } catch (e: Exception) {
            AppLog.debug(
                "handleOnBackPressed",
                "supportFragmentManager.backStackEntryCount : ${requireActivity().supportFragmentManager.backStackEntryCount}"
            )
            if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                requireActivity().finish()
            } else {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    @CallSuper
    open suspend fun uiEventCollect() {

    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        repeatOnStarted {
            uiEventCollect()
        }
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        (_binding as? ViewDataBinding)?.lifecycleOwner = this
        // Runs after the binding exists and before the view is returned, so the hooks in
        // onViewCreated can use the arguments it reads.
        initializeNavArgs()
        registerMenuProvider()
        return binding.root
    }

    open fun initializeNavArgs() {

    }

    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window.
     */
    val binding: VB
        get() = _binding as VB

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        // The callback was added in onCreate against the fragment's own lifecycle, so it is
        // removed here and not in onDestroyView.
        backPressedCallback.remove()
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().removeMenuProvider(menuProvider)
        closeProgress()
        (_binding as? ViewDataBinding)?.unbind()
        // The binding is dropped after unbinding, so the destroyed view tree is not held while the
        // fragment instance lives on, for example on the back stack.
        _binding = null
    }

    @CallSuper
    override fun onStop() {
        AppLog.debug(TAG, "onStop")
        super.onStop()
        clearToast()
    }
}
