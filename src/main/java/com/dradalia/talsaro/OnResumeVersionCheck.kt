/*
 * Shows an update dialog on resume based on CdnGlobalManager's version flags, skipping finishing
 * activities, EntryActivity and SchemeActivity.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.manager.CdnGlobalManager
import com.dradalia.talsaro.network.model.version.VersionsModel
import com.dradalia.talsaro.presentation.entry.EntryActivity

suspend fun TemplateAppCompatActivity.checkVersionOnResume(
    cdnGlobalManager: CdnGlobalManager,
    model: VersionsModel,
) {
    if (!isFinishing) {
        if (this !is EntryActivity &&
            this !is SchemeActivity
        ) {
            // Below the minimum version the dialog is mandatory; otherwise an optional dialog
            // appears only when the recommended version is neither met nor already checked.
            if (!cdnGlobalManager.isOverMinimumVersion) {
                showAppUpdateDialog(
                    mandatory = true,
                )
            } else if (!cdnGlobalManager.checkedRecommendedVersion && !cdnGlobalManager.isRecommendedVersion) {
                showAppUpdateDialog(
                    mandatory = false,
                )
            }
        }
    }
}
