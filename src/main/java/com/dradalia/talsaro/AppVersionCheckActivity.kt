/*
 * Shows the app's about screen: the installed version name, a contact email and phone number as
 * tappable links, and rows that open terms pages in WebviewActivity or a map in MyMapActivity. On
 * creation it asks CdnGlobalManager for version info asynchronously, and the success callback
 * passes the latest build number to applyVersionStatus, which decides whether the store update
 * button appears. One click listener and one long-click listener serve all views by switching on
 * view id. They share clickCount, so any ordinary click restarts the long-press count. Launching
 * the map shows a progress dialog, which onActivityResult closes when the request code matches.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.manager.RemoteConfigManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

import com.google.android.gms.maps.model.LatLng
import com.dradalia.talsaro.network.model.version.OnVersionListener
import com.dradalia.talsaro.network.model.version.VersionsModel
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.popup.PopupHelper
import logging.AppLog
import com.dradalia.talsaro.util.StringUtil

import java.util.Locale

class AppVersionCheckActivity : BaseActivity(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Each view property calls findViewById on every access instead of caching, so none of them
     * can be used before setContentView runs in onCreate.
     */
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)
    private val btnUpdate: Button get() = findViewById(R.id.btnUpdate)
    private val imgLogo: View get() = findViewById(R.id.imgLogo)
    private val lblVersion: TextView get() = findViewById(R.id.lblVersion)
    private val lblUpdateDesc: TextView get() = findViewById(R.id.lblUpdateDesc)
    private val lblEmail: TextView get() = findViewById(R.id.lblEmail)
    private val lblPhoneNumber: TextView get() = findViewById(R.id.lblPhoneNumber)
    private val layoutTermsOfService: View get() = findViewById(R.id.layoutTermsOfService)
    private val layoutPrivacyAgreement: View get() = findViewById(R.id.layoutPrivacyAgreement)
    private val layoutLocationTermsOfService: View get() = findViewById(R.id.layoutLocationTermsOfService)
    private val layoutSendLog: View get() = findViewById(R.id.layoutSendLog)
    private val layout_group_location: View get() = findViewById(R.id.layout_group_location)
    private val layout_group_send_log: View get() = findViewById(R.id.layout_group_send_log)

    /**
     * Counts consecutive long presses on btnUpdate; every onClick resets it, and so does a started
     * download.
     */
    private var clickCount = 0
    /**
     * Never reassigned in this class, so the map is started and matched with request code 0.
     */
    private var mapRequestCode = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Closes the progress dialog opened right after the map was launched, whatever resultCode
        // the map returns.
        if (requestCode == mapRequestCode) {
            PopupHelper.closeProgress(mProgress)
        }
    }

    /**
     * @param latestVersion 최신 버전 코드
     */
    private fun applyVersionStatus(latestVersion: Long) {

        // A negative build number counts as a failed check: only a toast appears, and the button
        // and description keep the state onCreate gave them.
        if (latestVersion < 0) {
            PopupHelper.showToast(this, R.string.msg_error_check_version, 3)
            return
        }

        // 기본값으로 버전 표시를 합니다.
        btnUpdate.visibility = View.GONE
        btnUpdate.isEnabled = false
        btnUpdate.setText(R.string.last_version)
        lblUpdateDesc.setText(R.string.last_version_desc)

        // 업데이트를 해야하는 버전일 때는 선택적 업데이트 상태로 변경합니다.
        if (latestVersion > MyApp.mVersionCode) {
            // Example: a latest build of 120 against an installed mVersionCode of 118 shows and
            // enables the button; 118 or lower keeps the hidden, disabled latest-version state set
            // just above.
            btnUpdate.visibility = View.VISIBLE
            btnUpdate.isEnabled = true
            btnUpdate.setText(R.string.optional_update)
            lblUpdateDesc.setText(R.string.optional_update_desc)
        }

        btnUpdate.setPadding(
            btnUpdate.paddingLeft,
            btnUpdate.paddingTop,
            btnUpdate.paddingRight,
            btnUpdate.paddingBottom
        )
    }

    // region >> onClick(View v)
    override fun onClick(v: View?) {
        // Any normal click, including one on btnUpdate, breaks a long-press sequence by resetting
        // the counter that onLongClick checks.
        clickCount = 0

        if (v != null) {
            when (v.id) {
                R.id.layoutSendLog -> {
                    AppLog.sendMailWithLog(this, "")
                }
                R.id.btnUpdate -> {
                    try {
                        val appPackageName = MyApp.get().packageName
                        // Opens the store page for this package through a market URI. If no
                        // activity can handle it, the exception is caught and a toast shown
                        // instead, and the analytics event below is still sent.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                    } catch (anfe: java.lang.Exception) {
                        PopupHelper.showToast(this, R.string.msg_error_store_exception, 2)
                    }

                    // The event label joins an action name with the InfoManager.whoAmI value, the
                    // same pattern used by the privacy and terms rows.
                    reportGaEvent("appVersion", "click", "update|mb_1:" + InfoManager.whoAmI(), 0)
                }

                R.id.layoutPrivacyAgreement -> {
                    // The three terms rows differ only in the title string and the
                    // RemoteConfigManager link passed to WebviewActivity; the location row sends
                    // no analytics event.
                    startActivity(Intent(this@AppVersionCheckActivity, WebviewActivity::class.java).apply {
                        putExtra("mode", 7)
                        putExtra("title", StringUtil.toCapWords(R.string.btnPrivateAgreement))
                        putExtra("url", RemoteConfigManager.getInstance().getTermsLinkPrivacyAgreement())
                    })
                    reportGaEvent("appVersion", "click", "privacyAgreement|mb_1:" + InfoManager.whoAmI(), 0)
                }

                R.id.layoutTermsOfService -> {
                    startActivity(Intent(this@AppVersionCheckActivity, WebviewActivity::class.java).apply {
                        putExtra("mode", 7)
                        putExtra("title", StringUtil.toCapWords(R.string.btnTermOfService))
                        putExtra("url", RemoteConfigManager.getInstance().getTermsLinkTermsOfService())
                    })
                    reportGaEvent("appVersion", "click", "termOfService|mb_1:" + InfoManager.whoAmI(), 0)
                }

                R.id.layoutLocationTermsOfService -> {
                    startActivity(Intent(this@AppVersionCheckActivity, WebviewActivity::class.java).apply {
                        putExtra("mode", 7)
                        putExtra("title", StringUtil.toCapWords(R.string.btnLocationTermService))
                        putExtra("url", RemoteConfigManager.getInstance().getTermsLinkLocationTermsOfService())
                    })
                }

                R.id.imgLogo -> {
                    // open MyMapActivity

                    val lat = MyMapActivity.getLocationTalsaroLat(this@AppVersionCheckActivity)
                    val lng = MyMapActivity.getLocationTalsaroLng(this@AppVersionCheckActivity)
                    // Builds a single marker at the same coordinates used as the map centre,
                    // labelled with the app name and an address snippet, and sends it as an
                    // ArrayList of Bundles.
                    val markerList = ArrayList<Bundle>()
                    markerList.add(Bundle().apply {
                        putParcelable("latlng", LatLng(lat, lng))
                        putString("title", getString(R.string.app_name))
                        putString("snippet", getString(R.string.msg_from_novice_talsaro_addr))
                        putString("title", getString(R.string.app_name))
                    })

                    val intent = Intent(this@AppVersionCheckActivity, MyMapActivity::class.java).apply {
                        putExtra("mode", 0)
                        putExtra("latlng", LatLng(lat, lng))
                        putExtra("markerList", markerList)
                    }
                    // The progress dialog is shown after the map starts and kept in mProgress so
                    // onActivityResult can close it.
                    startActivityForResult(intent, mapRequestCode)
                    mProgress = PopupHelper.showProgress(this@AppVersionCheckActivity, -1, false)
                }
            }
        }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_version_info)

        setStatusBarColor(R.color.statusbar_background)
        updateUI_toolbar(toolbar, R.string.about, R.color.white, R.color.toolbar_text)

        lblVersion.text = "${getString(R.string.str_version)} ${MyApp.mVersionName}"
        lblUpdateDesc.text = ""
        lblEmail.text = InfoManager.getTalsaroInfo("email")
        Linkify.addLinks(lblEmail, Linkify.EMAIL_ADDRESSES)

        val tel = InfoManager.getTalsaroInfo("tel")

        lblPhoneNumber.visibility = View.VISIBLE
        lblPhoneNumber.text = getString(R.string.info_tell_number_with_space, tel)
        Linkify.addLinks(lblPhoneNumber, Linkify.PHONE_NUMBERS)

        // 리스너를 설정합니다.
        btnUpdate.setOnClickListener(this)
        imgLogo.setOnClickListener(this)
        layoutTermsOfService.setOnClickListener(this)
        layoutPrivacyAgreement.setOnClickListener(this)
        layoutLocationTermsOfService.setOnClickListener(this)
        layoutSendLog.setOnClickListener(this)

        btnUpdate.setOnLongClickListener(this) // 버튼을 길게 누르면 테스트 버전을 다시 받을 수 있도록 합니다.

        // 버전 정보를 업데이트 합니다.
        CdnGlobalManager.getInstance().updateVersionInfo(object : OnVersionListener {
            override fun onFail(errorMessage: String?) {
                PopupHelper.showToast(this@AppVersionCheckActivity, R.string.network_fail, 2)
            }

            // Only a non-null latest entry reaches applyVersionStatus; a null model or entry
            // leaves the screen unchanged, and a failure only shows a network toast.
            override fun onSuccess(additionalModel: VersionsModel?) {
                additionalModel?.latest?.let {
                    applyVersionStatus(it.build)
                }
            }
        })

        // The country code is upper-cased before the comparison, so a lowercase code also hides
        // the location terms group for JP. The send-log group is hidden for every country.
        val country = InfoManager.getCountryCode().uppercase(Locale.getDefault())
        if (country == "JP") {
            layout_group_location.visibility = View.GONE
        }
        layout_group_send_log.visibility = View.GONE
    }

    /**
     * Returns true for btnUpdate so the long press is consumed, and false for any other view.
     */
    override fun onLongClick(v: View): Boolean {
        if (v == btnUpdate) {
            clickCount++

            if (clickCount >= 3) {

                // On the third or later long press, reads the latest version code held by
                // CdnGlobalManager. If that code is not positive, the counter is not reset, so
                // each further long press tries again.
                val vm = CdnGlobalManager.getInstance()
                val version = vm.latestVersionCode

                if (version > 0) {
                    // Example: a latest code of 120 gives App_3.0_build_120_google.apk, which is
                    // appended to the download base path and handed to KDownloadManager.
                    val fileName = "App_3.0_build_${version}_google.apk"
                    val f = "https://downloads.example/app/download/$fileName"
                    KDownloadManager.download(this@AppVersionCheckActivity, f, fileName, ".download", 0)
                    clickCount = 0
                }
            }

            return true
        }

        return false
    }

}
