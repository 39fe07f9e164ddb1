/*
 * Shows one page in a popup web view, loaded from the "url" extra and styled from the "title",
 * "titleColor" and "statusColor" extras. onCreate sets up the toolbar, then checks the URL's
 * domain on apiCoroutineScope. On the main thread it then either loads the page with the
 * JavaScript interface set up, or hands the URL to another browser and finishes.
 */
package com.dradalia.talsaro

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.webview.KWebView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WebviewPopupActivity : KWebView(), TemplateAppCompatActivity.FadeTransitionActivity {
    private fun getUrlFromIntent(): String? = intent.getStringExtra("url")

    private fun setupToolbar() {
        val title = intent.getStringExtra("title")
        setSupportActionBar(binding.includedToolbar.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(false)
            // A title that is null or only whitespace, such as "   ", trims to empty and falls
            // back to app_name; any other title goes through StringUtil.toCapWords.
            setTitle(
                if (!title?.trim { it <= ' ' }.isNullOrEmpty()) StringUtil.toCapWords(title!!)
                else getString(StringResourceIds.app_name)
            )
        }

        val titleColor = intent.getStringExtra("titleColor")
        val statusColor = intent.getStringExtra("statusColor")

        // This stays the default background unless titleColor parses.
        var initColor: Int = getCompatColor(ColorResources.tool_bar_background1)

        // Color.parseColor throws on an unparseable string, and the catch swallows it. A bad
        // statusColor still keeps a toolbar colour already taken from titleColor.
        try {
            if (!titleColor?.trim { it <= ' ' }.isNullOrEmpty()) {
                initColor = Color.parseColor(titleColor)
                binding.layoutWebview.setBackgroundColor(Color.parseColor(titleColor))
            }
            if (!statusColor?.trim { it <= ' ' }.isNullOrEmpty()) {
                // statusBarColor only shows when system bar backgrounds are drawn and translucent
                // status is off.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.statusBarColor = Color.parseColor(statusColor)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.includedToolbar.toolbar.setTitleTextColor(getCompatColor(ColorResources.tool_bar_font_common))
        binding.includedToolbar.toolbar.setBackgroundColor(initColor)
        binding.includedToolbar.divider.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If finish was already requested during super.onCreate, no further setup happens.
        if (isFinishing) return
        setupToolbar()

        val url = getUrlFromIntent()
        if (isUrlMissing(url)) {
            finish()
            return
        }

        // Talsaro pages load here; other domains open in an external browser
        apiCoroutineScope.launch {
            verifyTalsaroDomain(url!!) { isTalsaroDomain ->
                withContext(Dispatchers.Main) {
                    if (isTalsaroDomain) {
                        setupJavaScriptInterface(false)

                        loadPage(url)
                    } else {
                        openAnotherBrowser(url)
                        finish()
                    }

                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuIds.menu_webview_popup, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only menu_close is handled here, and it closes the popup; other items go to the superclass.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        when (item!!.itemId) {
            ViewIdConstants.menu_close -> {
                finish()
                return true
            }
        }

        return super.selectOptionsItem(item)
    }
}
