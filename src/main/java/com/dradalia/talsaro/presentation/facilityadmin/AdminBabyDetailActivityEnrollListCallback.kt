/*
 * Handles the getEnrollmentsGroupBy result for AdminBabyDetailActivity. It always closes the
 * progress. On success it replaces members with the first list and waitList with the second, or
 * leaves both empty when data is null, then refreshes the header and rows. On failure the old
 * lists stay.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel

class AdminBabyDetailActivityEnrollListCallback(private val activity: AdminBabyDetailActivity): Function2<Boolean, List<ArrayList<EnrollmentModel>>?, Unit> {
    override operator fun invoke(isSuccess: Boolean, data: List<ArrayList<EnrollmentModel>>?) {
        activity.closeProgress()
        if (isSuccess) {
            activity.members.clear()
            activity.waitList.clear()

            if (data != null) {
                activity.members.addAll(data[0])
                activity.waitList.addAll(data[1])
            }

            // Update UI
            activity.updateUI()
            activity.updateUIList()
        }
    }
}
