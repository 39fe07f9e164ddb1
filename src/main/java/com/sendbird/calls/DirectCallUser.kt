/*
 * Copies a User's fields into the superclass and adds the caller or callee role, serialized under
 * the name "role".
 */
package com.sendbird.calls

import com.google.gson.annotations.SerializedName

/**
 * Represents a user of a direct call
 */
class DirectCallUser(
    user: User,
    @field:SerializedName("role") private val role: DirectCallUserRole
) :
    User(user.userId, user.nickname, user.profileUrl, user.metaData, user.isActive) {
    fun getRole(): DirectCallUserRole {
        return role
    }
}
