/*
 * Hosts a class list screen: on creation it binds the view model and puts a lazily created
 * fragment into the container with fade animations. The options menu's write item appears, titled
 * finish, only when the list has items and the screen was reached before main; choosing it opens
 * the login model's target activity with a beforeMain extra and closes this screen. Back
 * navigation in that same before-main state returns to the login screen.
 */
package com.dradalia.talsaro.presentation.admin.classlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import app.databinding.ActivityTalvaRiaBinding
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.login.LoginActivity

class TalvaRiaActivity : TalvaRiaActivityBase() {

    private val viewModelDelegate = viewModels<TalvaRiaViewModel>()
    /**
     * Being lazy, one fragment instance exists per activity instance, created on first access in
     * onCreate.
     */
    private val classListFragmentDelegate = lazy{TalvaRiaFragment()}

    override val viewModel: TalvaRiaViewModel
        get() = viewModelDelegate.value

    private fun replaceFragment(fragment:Fragment) {
        // Replaces the container's content without adding a back stack entry; the four fades cover
        // enter, exit, pop-enter and pop-exit.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                AnimRes.fade_in,
                AnimRes.fade_out,
                AnimRes.fade_in,
                AnimRes.fade_out)
            .replace(ViewIdConstants.container, fragment)
            .commit()
    }

    private val fragmentClassList: TalvaRiaFragment by classListFragmentDelegate

    override val bindingInflater: (LayoutInflater) -> ActivityTalvaRiaBinding
        get() = ActivityTalvaRiaBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel

        replaceFragment(fragmentClassList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.menu_write, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val writeMenuItem = menu.findItem(ViewIdConstants.menu_write)
        // Hidden on every prepare, so it stays hidden when either condition fails, for example
        // when itemCount is zero.
        writeMenuItem.isVisible = false

        if (viewModel.itemCount > 0 && viewModel.isBeforeMain.value) {
            writeMenuItem.isVisible = true
            writeMenuItem.setTitle(StringResourceIds.finish)
        }

        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.getItemId()) {
            ViewIdConstants.menu_write -> {
                val intent = LoginModel.processingTargetActivity(this)
                intent.putExtra("beforeMain", true)
                startActivity(intent)
                finish()
            }
        }
        return super.selectOptionsItem(item)
    }

    override fun onBackPressed() {
        if (viewModel.isBeforeMain.value) {
            val intent = Intent(this@TalvaRiaActivity, LoginActivity::class.java)
            // CLEAR_TOP brings an existing LoginActivity forward and finishes activities above it;
            // super still runs in both cases.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    companion object{
        fun newIntent(packageContext: Context): Intent {
            return Intent(packageContext, TalvaRiaActivity::class.java)
        }
    }
}
