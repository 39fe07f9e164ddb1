/*
 * Calls apiMemberDelete when classMembers has exactly one child, otherwise apiMemberUpdate; a null
 * classMembers throws NullPointerException.
 */
package com.dradalia.talsaro.rollbook.manual

suspend fun RollBookAddMemberActivity.deleteOrUpdateMember() {
    if (classMembers!!.children.size == 1) {
        apiMemberDelete()
    } else {
        apiMemberUpdate()
    }
}
