package com.dradalia.talsaro.network.model.attendance.adjustform;

import java.util.HashMap;

/**
 * Maps a day key to the adjust request check of that day.
 */
public final class AttendanceAdjustRequestDayListMap extends HashMap<String, AttendanceAdjustRequestCheck> {
}
