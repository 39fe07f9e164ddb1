/*
 * Suspending entry point that delegates straight to apiActivityList on the activity.
 */
package com.dradalia.talsaro.presentation.education

internal suspend fun EducationListActivity.getActivityListCoroutine() {
    apiActivityList()
}
