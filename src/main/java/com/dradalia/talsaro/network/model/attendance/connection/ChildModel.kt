/*
 * Holds one child entry of an attendance connection, with every field nullable.
 */
package com.dradalia.talsaro.network.model.attendance.connection

data class ChildModel(

    var id: Long?
    // 자식 번호
    , var key: String?
    // 학생 Code
    , var name: String?
    // 아이이름
    , var child: com.dradalia.talsaro.network.model.child.ChildModel?
    , var absent_alarm_time: String?

    // 결석 알림 시간
) {
    /**
     * copy() alone is shallow; here child is replaced by its clone(), or by null if clone()
     * returns another type.
     */
    fun deepCopy(): ChildModel = this.copy(child = child?.clone() as? com.dradalia.talsaro.network.model.child.ChildModel)
}
