/*
 * Replaces records with the fetched list and ends loading. It then either toasts that no requests
 * exist or passes confirmAttendancePopup a callback that fires RequestListSuccess. It returns
 * false when the list is empty and true otherwise.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.network.model.attendance.AttendanceRecord
import com.dradalia.talsaro.util.getString

internal suspend fun RollBookDetailViewModel.apiRequestListResult(list: java.util.ArrayList<AttendanceRecord>, type: Int): Boolean {
        records.clear()
        
        records.addAll(list)
        loadingCompleted(true)
        // Type 1 picks the alarm message, and any other type picks the sign message.
        return if (records.isNullOrEmpty()) {
                showAlertToast(
                        if (type == 1)
                        getString(StringRes.rollbook_there_is_no_request_alarm)
                else
                        getString(StringRes.rollbook_there_is_no_request_sign)
                )
                false
       } else {
                
                confirmAttendancePopup(type) {
                    fireEvent(RollBookDetailViewModel.RequestListSuccess(type, records, selectedClass, mCalendar))
                }
                true
        }
    }
