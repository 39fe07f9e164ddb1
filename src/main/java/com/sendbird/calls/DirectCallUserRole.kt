package com.sendbird.calls

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Enum class that represents the roles of users in a @[DirectCall]
 */
enum class DirectCallUserRole : Serializable {
    /**
     * Represents a caller that initiates a direct call
     */
    @SerializedName("dc_caller")
    CALLER,

    /**
     * Represents a callee that joins a direct call
     */
    @SerializedName("dc_callee")
    CALLEE;

    /**
     * Yields the same text as the serialized names, e.g. CALLER becomes "dc_caller", so toString()
     * can be used as the wire value.
     */
    override fun toString(): String {
        return "dc_" + super.toString().lowercase()
    }
}
