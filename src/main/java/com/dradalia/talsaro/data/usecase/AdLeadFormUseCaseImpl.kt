/*
 * Persists an ad's id and lead-form link in the preference store and reads them back as strings,
 * logging each value; saveAdInfoForWebBridge writes both, and the two getters then return them.
 */
package com.dradalia.talsaro.data.usecase

import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import app.network.api.AdInfoStore
import logging.AppLog
import app.preferences.PreferenceStore

class AdLeadFormUseCaseImpl(
    private val appPreference: PreferenceStore) : AdInfoStore {
    companion object {
        const val TAG = "AdLeadFormUseCaseImpl"
    }

    private fun saveAdId(adId: String) {
        AppLog.i(TAG, "saveAdId adId: $adId")

        appPreference.putString("ad_id", adId)

        // Each save commits on its own, so the id and the link are persisted in two separate
        // commits.
        appPreference.commit()
    }

    private fun saveLeadFormMoreLink(link: String) {
        AppLog.i(TAG, "saveLeadFormMoreLink link: $link")

        appPreference.putString("leadform_more_link", link)

        appPreference.commit()
    }

    override fun getAdId(): String {
        val adId: String = appPreference.getString(
            "ad_id",
            "null"
        ) ?: "null"

        AppLog.i(TAG, "getAdId : $adId")

        return adId
    }

    override fun getLeadFormMoreLink(): String {
        val leadFormMoreLink: String = appPreference.getString(
            "leadform_more_link",
            "null"
        ) ?: "null"

        AppLog.i(TAG, "getLeadFormMoreLink : $leadFormMoreLink")

        return leadFormMoreLink
    }


    override fun saveAdInfoForWebBridge(adModel: BaseAdModel) {
        saveAdId(adModel.id.toString())
        saveLeadFormMoreLink(adModel.leadFormMoreLink)
    }
}
