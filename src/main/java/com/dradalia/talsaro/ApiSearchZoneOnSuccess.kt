/*
 * Loads a zone search result into the zone lists: each state name goes into the first list, with
 * its cities mapped by that name, then the second list is rebuilt for the current selection.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.join.AddressList
import com.dradalia.talsaro.presentation.popup.ConfirmDialog

fun JoinAdminDetailActivity.apiSearchZoneOnSuccess(success: ApiResult.Success) {
    (success.body as AddressList?)?.let { addressList ->
        closeProgress()

        // A null or empty results list counts as size zero, so the no-results dialog shows.
        if (addressList.results?.size ?: 0 < 1) {
            ConfirmDialog.show(this@apiSearchZoneOnSuccess, StringRes.no_search_results)
        } else {
            for (addressModel in addressList.results!!) {
                mZone1List.add(addressModel.state.name)
                zone2ListByZone1[addressModel.state.name] = addressModel.state.cities
            }

            mZone2List.clear()
            // A null, blank or whitespace-only selection leaves the second list empty.
            if (selectedZone1?.trim { it <= ' ' }?.isNotEmpty() == true) {
                if (zone2ListByZone1[selectedZone1] != null) mZone2List.addAll(zone2ListByZone1[selectedZone1]!!)
            }
        }
    }
}
