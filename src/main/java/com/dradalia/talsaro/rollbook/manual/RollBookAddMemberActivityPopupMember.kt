/*
 * Calls apiMemberAdd when classMembers is null or has no children, otherwise apiMemberUpdate.
 */
package com.dradalia.talsaro.rollbook.manual

suspend fun RollBookAddMemberActivity.addOrUpdateMember() {
    if (classMembers?.children.isNullOrEmpty()) {
        apiMemberAdd()
    } else {
        apiMemberUpdate()
    }
}
