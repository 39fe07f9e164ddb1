/*
 * A debug fragment whose layout holds edit fields for each service host. It hides its root view on
 * setup. updateCustomDomainInfo fills those fields from a DomainInfo, adding an https scheme to
 * each host.
 */
package com.dradalia.talsaro.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.debug.HiltEtcFragmentBase
import app.databinding.FragmentDebugEtcBinding
import com.dradalia.talsaro.network.model.mobile.DomainInfo
import com.dradalia.talsaro.util.SchemeUtil
import repository.DomainConfig

class DebugEtcFragment : HiltEtcFragmentBase<FragmentDebugEtcBinding>() {

    /**
     * lateinit, so reading it before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var domainRepository: DomainConfig

    companion object {
        /**
         * Stores the position under "position" in the fragment arguments so it survives fragment
         * re-creation.
         */
        fun newInstance(position: Int): DebugEtcFragment {
            val f = DebugEtcFragment()
            val args = Bundle()
            args.putInt("position", position)
            f.setArguments(args)
            return f
        }
    }

    /**
     * Each field gets its host with the scheme added by SchemeUtil.addSchemeHttps, called through
     * with so that the extension is in scope.
     */
    private fun updateCustomDomainInfo(domainInfo: DomainInfo) {
        binding.apply {
            edtIPAddress.setText(with(SchemeUtil) { domainInfo.serviceApi.addSchemeHttps() })
            edtWebHost.setText(with(SchemeUtil) { domainInfo.serviceWeb.addSchemeHttps() })
            edtAdsHost.setText(with(SchemeUtil) { domainInfo.adsApi.addSchemeHttps() })
            edtSilverBulletApiHost.setText(with(SchemeUtil) { domainInfo.silverBulletApi.addSchemeHttps() })
            edtEventWebHost.setText(with(SchemeUtil) { domainInfo.eventWeb.addSchemeHttps() })
            edtPointWebHost.setText(with(SchemeUtil) { domainInfo.pointWeb.addSchemeHttps() })
            edtPointApiHost.setText(with(SchemeUtil) { domainInfo.pointApi.addSchemeHttps() })
            edtPartnerWebHost.setText(with(SchemeUtil) { domainInfo.partnerWeb.addSchemeHttps() })
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDebugEtcBinding
        get() {
        return FragmentDebugEtcBinding::inflate
    }

    override fun initializeViews() {
        // The whole inflated layout is hidden, so none of these fields is visible on screen.
        binding.root.visibility = View.GONE
    }
}
