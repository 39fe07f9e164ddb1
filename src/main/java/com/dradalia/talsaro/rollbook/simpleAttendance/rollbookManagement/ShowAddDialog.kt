/*
 * View event asking the screen to open an add dialog listing these enrollments.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement

import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import java.util.ArrayList

data class ShowAddDialog(
    val enrollmentList: ArrayList<EnrollmentModel>
): BaseViewModel.ViewEvent()
