package com.dradalia.talsaro.datacall.call.teacher

import com.dradalia.talsaro.network.model.device.DeviceModel

/**
 * DeviceModel 디스플레이 순서 비교 함수
 */
internal val DeviceDisplayOrderComparator = { left: DeviceModel, right: DeviceModel -> left.display_order.compareTo(right.display_order) }
