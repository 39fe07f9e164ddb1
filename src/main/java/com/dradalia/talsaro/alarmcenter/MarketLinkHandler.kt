/*
 * On invoke, opens the store details page through an ACTION_VIEW market URI from the fragment's
 * activity and shows a toast through onError when starting fails. Nothing happens once the
 * fragment has no activity.
 */
package com.dradalia.talsaro.alarmcenter

import android.content.Intent
import android.net.Uri
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.safeStartActivity

internal class MarketLinkHandler(
    private val fragment: AlarmCenterFragment,
) : (String) -> Unit {
    override fun invoke(pkg: String) {
        fragment.activity?.let { act ->
            act.safeStartActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dradalia.talsaro")),
                onError = {
                    fragment.showToast(StringResourceIds.playstore_not_installed_or_error, 2)
                }
            )
        }
    }
}
