/*
 * Adds no members of its own and only reuses the fields of CommonClass.
 */
package com.dradalia.talsaro.network.model.attendance;

import com.dradalia.talsaro.network.model.common.CommonClass;

public class AttendanceCheckModel extends CommonClass {
}
