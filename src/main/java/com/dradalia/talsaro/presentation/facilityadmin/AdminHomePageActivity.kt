/*
 * Shows the centre homepage in the KWebView base. onCreate sets up the toolbar and the script
 * bridge, then loads the url extra, or a default address when the extra is missing. A close menu
 * item finishes the screen.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View.GONE
import com.dradalia.talsaro.R
import com.dradalia.talsaro.webview.KWebView

/**
 * Displays the homepage from HP
 */
class AdminHomePageActivity : KWebView() {
    private fun getStartUrl(): String {
        return intent.getStringExtra("url") ?: "www.preschool-portal.example"
    }

    private fun setupToolbar() {
        // A missing or blank title extra falls back to the capitalised homepage button label, so
        // title is never null at the !! below.
        var title: CharSequence? = intent.getStringExtra("title")
        val toolbar = binding.includedToolbar.toolbar
        title = if(title != null) {
            if(title.trim().isEmpty()) toCapWords(R.string.add_btn_homepage) else title
        } else {
            toCapWords(R.string.add_btn_homepage)
        }
        val toolbarTextColor = R.color.tool_bar_font_common
        val toolbarBgColor = R.color.tool_bar_background1
        val iconLeftId = R.drawable.btn_title_back_xml
        updateUIToolbar(toolbar, title!!, toolbarTextColor, toolbarBgColor, iconLeftId)
        binding.includedToolbar.divider.visibility = GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the base started finishing in its own onCreate, no page is loaded.
        if (isFinishing) return

        setupToolbar()
        setupJavaScriptInterface(false)
            // When loadPage returns false there is nothing to show, so the activity finishes at
            // once.
            if (!loadPage(getStartUrl())) {
                finish()
                return
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        inflater.inflate(R.menu.menu_admin_homepage, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_close -> {
                finish()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }
}
