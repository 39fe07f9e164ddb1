/*
 * Shows the app version and contact screen and checks for a newer build. initializeViews fills the
 * toolbar and labels, wires the click and long-press listeners, then asks CdnGlobalManager for the
 * latest version and passes its build number to showVersionStatus. onClick opens the store
 * listing, a map, a web page with a remote-config URL, or log mailing. onClick and onLongClick
 * share clickCount, so any ordinary click interrupts the long-press sequence that starts a direct
 * APK download.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.MyMapActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.WebviewActivity
import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.manager.KDownloadManager
import com.dradalia.talsaro.manager.RemoteConfigManager
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeStartActivity
import app.databinding.FragmentAppVersionCheckBinding
import kotlinx.coroutines.launch
import logging.AppLog
import java.util.Locale

class AppVersionCheckFragment : AppVersionCheckFragmentBase<FragmentAppVersionCheckBinding>(), View.OnClickListener, View.OnLongClickListener {

    /**
     * Counts long presses on the update button. Every click resets it to 0, and it is reset again
     * after a download starts.
     */
    private var clickCount: Int = 0
    /**
     * Shared with the hosting activity through activityViewModels. Here it is used only to set the
     * toolbar title.
     */
    private val viewModel: MiscSubViewModel by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAppVersionCheckBinding
        get() = FragmentAppVersionCheckBinding::inflate

    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords(R.string.app_version_info))
        val nc = binding
        // Starts a remote config refresh before onClick later reads the terms links from
        // RemoteConfigManager.
        RemoteConfigManager.refreshRemoteConfig()
        nc.lblVersion.text = getString(R.string.current_version) + " " + MyApp.mVersionName
        // Stays empty until showVersionStatus sets a description from the version check.
        nc.lblUpdateDesc.text = ""
        nc.lblEmail.text = InfoManager.getTalsaroInfo("email")
        Linkify.addLinks(nc.lblEmail, Linkify.EMAIL_ADDRESSES)
        // The phone line is shown only outside the "jp" country code. Otherwise it keeps the
        // layout's own visibility.
        if (!InfoManager.isEqualCountryCode("jp")) {
            val tel: String = InfoManager.getTalsaroInfo("tel")
            nc.lblPhoneNumber.visibility = View.VISIBLE
            nc.lblPhoneNumber.text = getString(R.string.product_info_contact, tel)
            Linkify.addLinks(nc.lblPhoneNumber, Linkify.PHONE_NUMBERS)
        }
        nc.btnUpdate.setOnClickListener(this)
        nc.imgLogo.setOnClickListener(this)
        nc.layoutTermsOfService.setOnClickListener(this)
        nc.layoutPrivacyPolicy.setOnClickListener(this)
        nc.layoutLocationTermsOfService.setOnClickListener(this)
        nc.layoutSendLog.setOnClickListener(this)
        nc.btnUpdate.setOnLongClickListener(this)
        // The success lambda reaches showVersionStatus only when the model, its latest entry and
        // the fragment's view are all non-null, so binding is not touched after the view is gone.
        lifecycleScope.launch {
            CdnGlobalManager.getInstance().updateVersionInfo({ model ->
                model?.latest?.takeIf { view != null }?.let { latest ->
                    showVersionStatus(latest.build)
                }
            }) {
                // No toast is shown if the failure arrives after the fragment is detached.
                activity?.let { ToastPopup.showLong(it, R.string.internet_connection_unstable) }
                true
            }
        }

        // The country code is upper-cased before comparing, so "jp" and "JP" both hide the
        // location group.
        if (InfoManager.getCountryCode().uppercase(Locale.getDefault()) == "JP") nc.layoutGroupLocation.visibility = View.GONE
        nc.layoutGroupSendLog.visibility = View.GONE
    }

    override fun onClick(view: View?) {
        // Any click, even on another view, clears the long-press count, so the three long presses
        // must come without a click between them.
        clickCount = 0
        val id = view?.id
        if (id == R.id.btnUpdate) {
            activity?.safeStartActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + MyApp.get().packageName)
            )) { (requireActivity() as MiscSubActivity).showAlertToast(R.string.playstore_not_installed_or_error) }
            // The event label joins the action name with the InfoManager.whoAmI value.
            reportGaEvent("appVersion", "click", "update|mb_1:" + InfoManager.whoAmI(), 0)
        } else if (id == R.id.imgLogo) {
            // The map opens centred on the stored coordinates, with a single marker bundle
            // carrying the same LatLng, a title and a snippet.
            val latitude = MyMapActivity.getLocationTalsaroLat(requireContext())
            val longitude = MyMapActivity.getLocationTalsaroLng(requireContext())
            val markerList = ArrayList<Bundle>()
            val bundleMarker1 = Bundle()
            bundleMarker1.putParcelable("latlng", LatLng(latitude, longitude))
            bundleMarker1.putString("title", getString(R.string.app_name))
            bundleMarker1.putString("snippet", getString(R.string.talsaro_desc))
            bundleMarker1.putString("title", getString(R.string.app_name))
            markerList.add(bundleMarker1)
            val myMapIntent = Intent(requireActivity(), MyMapActivity::class.java)
            myMapIntent.putExtra("mode", 0)
            myMapIntent.putExtra("latlng", LatLng(latitude, longitude))
            myMapIntent.putExtra("markerList", markerList)
            startActivity(myMapIntent)
        } else if (id == R.id.layoutTermsOfService) {
            val webviewIntent = Intent(requireActivity(), WebviewActivity::class.java)
            // All three terms entries use the same WebviewActivity mode and differ only in title
            // and URL.
            webviewIntent.putExtra("mode", 7)
            webviewIntent.putExtra("title", StringUtil.toCapWords(R.string.terms_of_service))
            webviewIntent.putExtra("url", RemoteConfigManager.getInstance().termsLinkTermsOfService)
            startActivity(webviewIntent)
            reportGaEvent("appVersion", "click", "termOfService|mb_1:" + InfoManager.whoAmI(), 0)
        } else if (id == R.id.layoutPrivacyPolicy) {
            val webviewIntent = Intent(requireActivity(), WebviewActivity::class.java)
            webviewIntent.putExtra("mode", 7)
            webviewIntent.putExtra("title", StringUtil.toCapWords(R.string.privacy_policy))
            webviewIntent.putExtra("url", RemoteConfigManager.getInstance().termsLinkPrivacyPolicy)
            startActivity(webviewIntent)
            reportGaEvent("appVersion", "click", "privacyAgreement|mb_1:" + InfoManager.whoAmI(), 0)
        } else if (id == R.id.layoutLocationTermsOfService) {
            val webviewIntent = Intent(requireActivity(), WebviewActivity::class.java)
            webviewIntent.putExtra("mode", 7)
            webviewIntent.putExtra("title", StringUtil.toCapWords(R.string.location_terms_of_service))
            // Unlike the other two terms entries, this one reports no GA event.
            webviewIntent.putExtra("url", RemoteConfigManager.getInstance().termsLinkLocationTermsOfService)
            startActivity(webviewIntent)
        } else if (id == R.id.layoutSendLog) {
                AppLog.sendMailWithLog(requireContext(), "")
        }
    }


    /**
     * A negative code shows a toast and leaves the screen as it was. Otherwise the UI is first set
     * to the "latest installed" state, with the button hidden and disabled, and switches to the
     * update state only for a strictly newer build. For example, latest 512 with installed 510
     * shows "update now", while 510 or 0 keeps the button hidden.
     */
    internal fun showVersionStatus(latestVersionCode: Long) {
        if (latestVersionCode < 0) {
            showToast(R.string.failed_to_check_version, 3)
            return
        }
        val nc = binding
        nc.btnUpdate.visibility = View.GONE
        nc.btnUpdate.isEnabled = false
        nc.btnUpdate.setText(R.string.latest_version_installed)
        nc.lblUpdateDesc.setText(R.string.latest_talsaro_version_installed)
        if (latestVersionCode > MyApp.mVersionCode) {
            nc.btnUpdate.visibility = View.VISIBLE
            nc.btnUpdate.isEnabled = true
            nc.btnUpdate.setText(R.string.update_now)
            nc.lblUpdateDesc.setText(R.string.update_plz_for_good_use)
        }
        nc.btnUpdate.setPadding(nc.btnUpdate.paddingLeft, nc.btnUpdate.paddingTop, nc.btnUpdate.paddingRight, nc.btnUpdate.paddingBottom)
    }

    // Long-pressing the update button three times downloads the latest APK directly.
    override fun onLongClick(v: View): Boolean {
        // Only the update button consumes the long press. Other views return false so their
        // default handling still runs.
        if (v === binding.btnUpdate) {
            // The pre-increment means the third long press makes the count reach 3.
            if (++clickCount >= 3) {
                val versionCode = CdnGlobalManager.getInstance().latestVersionCode
                // When the version code is 0 or less, nothing is downloaded and the count is not
                // reset, so each later long press tries again.
                if (versionCode > 0) {
                    // The build number is embedded in the file name, e.g. version code 512 gives
                    // "Talsaro_3.0_build_512_google.apk".
                    val apkName = "Talsaro_3.0_build_${versionCode}_google.apk"
                    KDownloadManager.download(
                        requireActivity(),
                        "https://downloads.example/download/" + apkName,
                        apkName,
                        ".download",
                        0
                    )
                    clickCount = 0
                }
            }
            // Returns true even when no download starts, so the long press is still consumed.
            return true
        }
        return false
    }
}
