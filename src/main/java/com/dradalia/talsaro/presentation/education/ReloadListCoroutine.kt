/*
 * Suspending entry point that delegates straight to apiActivityListAll on the activity.
 */
package com.dradalia.talsaro.presentation.education

internal suspend fun EducationListActivity.reloadListCoroutine() {
    apiActivityListAll()
}
