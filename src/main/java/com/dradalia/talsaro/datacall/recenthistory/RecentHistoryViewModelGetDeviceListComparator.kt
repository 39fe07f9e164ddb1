/*
 * Function object ordering devices ascending by display_order.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.network.model.device.DeviceModel

internal object RecentHistoryViewModelGetDeviceListComparator : (DeviceModel, DeviceModel) -> Int {

    override fun invoke(left: DeviceModel, right: DeviceModel): Int {
        // For orders 1 and 3 the result is negative, so left sorts first.
        return left.display_order.compareTo(right.display_order)
    }
}
