/*
 * Shows the centre's existing homepage address and usage period from InfoManager, and opens the
 * homepage in AdminHomePageActivity when tapped. onCreate reads the homepage once into homepage,
 * and onClick builds the mobile start page URL from that copy. When the screen was opened with the
 * beforeMain extra, back leads to LoginActivity.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivityB
import app.databinding.HomepageSettingBinding
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.center.CenterHomePage
import com.dradalia.talsaro.presentation.login.LoginActivity

/**
 * 이미 생성해놓은 홈페이지를 확인할 수 있음 [homepage]
 */
class AdminHomepageSettingActivity : TemplateAppCompatActivityB<HomepageSettingBinding>(),
    View.OnClickListener{
    override val bindingInflater: (LayoutInflater) -> HomepageSettingBinding
        get() = AdminHomepageSettingBindingInflater

    private var homepage: CenterHomePage? = null

    override fun onBackPressed() {
        // When started before the main screen, back opens LoginActivity, clearing the activities
        // above it, and then finishes this screen as usual.
        if (intent.getBooleanExtra("beforeMain", false)) { //Launched before the main screen
            val intent = Intent(this, LoginActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(toolbar, toCapWords(R.string.admin_setting_homepage), R.color.tool_bar_font_common,
            R.color.tool_bar_background1, R.drawable.btn_title_back_xml)

        binding.layoutHomePage.setOnClickListener(this)

        homepage = InfoManager.getCenterHomePage()
        // The period row stays hidden unless both dates are filled in.
        binding.layoutHomePeriod.visibility = GONE
        if(homepage != null) {
            binding.lblHomepageAddr.text = homepage?.url
            if (!homepage?.start_date?.trim().isNullOrEmpty() && !homepage?.end_date?.trim().isNullOrEmpty()) {
                binding.lblUsagePriod.text = "${homepage?.start_date} ~ ${homepage?.end_date}"
                binding.layoutHomePeriod.visibility = View.VISIBLE
            }
        } else {
            binding.lblHomepageAddr.setText(R.string.no_created_homepage)
            binding.layoutHomePeriod.visibility = GONE
        }
    }

    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) return
        when (v) {
            binding.layoutHomePage -> {
                reportGaEvent("homepageSetting", "click", "checkHomepage", 0L)
                // A missing or blank address shows a not-allowed toast instead of opening the
                // page.
                if (!homepage?.url?.trim().isNullOrEmpty()) {
                    val intent = Intent(this, AdminHomePageActivity::class.java)
                    var url: String = homepage?.url!!
                    // Strips trailing slashes but always keeps at least one character. For
                    // example, abc// becomes abc, and the extra becomes abc/home/mobile/main.
                    while (url.endsWith("/") && url.length > 1) {
                        url = url.substring(0, url.length - 1)
                    }
                    intent.putExtra("url", "$url/home/mobile/main")
                    startActivity(intent)
                } else showToast(R.string.menu_not_allowed)
            }
        }
    }

    companion object {
        /**
         * The intent carries no extras, so beforeMain reads as false.
         */
        fun newIntent(packageContext: Context): Intent {
            val intent = Intent(packageContext, AdminHomepageSettingActivity::class.java)

            return intent
        }
    }
}
