/*
 * Hosts one registration fragment, binding the view model to the layout and showing the fragment
 * with fade animations when the activity is created. The finish menu item checks the view model's
 * item count and either shows a toast or starts the view model's join request.
 */
package com.dradalia.talsaro.presentation.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.dradalia.talsaro.R
import app.databinding.JoinRegisterClassNewBinding

class JoinRegisterClassNewActivity : JoinRegisterClassNewActivityBase() {
    override val viewModel: JoinRegisterClassNewViewModel by viewModels()

    override val bindingInflater: (LayoutInflater) -> JoinRegisterClassNewBinding
        get() = JoinRegisterClassNewBinding::inflate

    /**
     * Created on first access, which is the showFragment call in onCreate.
     */
    private val fragmentRegisterClass: JoinRegisterClassNewFragment by lazy { JoinRegisterClassNewFragment() }
    override fun initializeViews() {

    }

    override fun initializeListener() {

    }

    override fun initializeData() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (binding as JoinRegisterClassNewBinding).viewModel = viewModel
        showFragment(fragmentRegisterClass)
    }

    private fun showFragment(fragment: Fragment) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The four animations cover enter, exit and their back-stack pop counterparts. replace
        // removes whatever fragment R.id.container already holds.
        ft.setCustomAnimations(
            R.anim.fade_in,
            R.anim.fade_out,
            R.anim.fade_in,
            R.anim.fade_out
        ).replace(R.id.container, fragment).commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater?.inflate(R.menu.menu_finish, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_finish) {
            // At least two classes are required before finishing
            if (viewModel.itemCount < 2) {
                showToast(getString(R.string.join_regist_class_least_1_toast), 2)
            } else {
                viewModel.apiJoinCenter()
            }
        }
        // Runs for every item, so the base class still handles finish after the check.
        return super.selectOptionsItem(item)
    }
}
