/*
 * Hosts the sign-up flow screen. onCreate switches off the login check, sets a white status bar
 * and styles the toolbar with the capitalised join title. It also pins the toolbar so it stays in
 * place. onActivityResult closes the screen for two result codes of request 8, and in one of them
 * hands the result code back to the caller.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.dradalia.talsaro.ColorResources as ColorRes
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import app.databinding.JoinBinding

class JoinActivity : JoinActivityBase<JoinBinding>() {
    override val bindingInflater: (LayoutInflater) -> JoinBinding
        get() = JoinBinding::inflate

    val layoutCoordinator: CoordinatorLayout
        get() = binding.layoutCoordinator

    /*
     * ===============================================================================
     *
     * Overriding Methods
     *
     * ===============================================================================
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        ignoreLoginCheck = true
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorRes.white)
        updateUIToolbar(
            binding.includedToolbar.toolbar,
            toCapWords(StringRes.join),
            ColorRes.tool_bar_font3,
            ColorRes.tool_bar_background3, DrawableRes.vic_back_toolbar3
        )
        binding.includedToolbar.layoutToolbar.run {
            val layoutParams = (layoutParams as AppBarLayout.LayoutParams).apply {
                // Clearing all AppBarLayout scroll flags keeps the toolbar fixed instead of
                // letting it scroll away with the content.
                scrollFlags = 0
            }
            // The modified params are assigned back to the view so it picks up the change.
            this.layoutParams = layoutParams
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 8 is handled. For result 191 the screen just finishes. For 201 the
        // same code is forwarded through setResult before finishing. Any other result leaves the
        // screen open.
        when (requestCode) {
            8 -> when (resultCode) {
                191 -> {
                    finish()
                }
                201 -> {
                    setResult(resultCode)
                    finish()
                }
                else -> {
                }
            }
        }
    }
}
