/*
 * Holds a Gson-mapped monthly usage record whose helpers turn total_capacity and total_usage into
 * a remaining percentage and into whole multiples of 60, returning 0 when the inputs are null or
 * out of range.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Statistic (
    @Expose @SerializedName("id")                           var id                  : Long?         = null,
    @Expose @SerializedName("year_month")                   var yearMonth           : Int?          = null,
    @Expose @SerializedName("total_usage")                  var totalUsage          : Int?          = 0,
    @Expose @SerializedName("total_capacity")               var totalCapacity       : Int?          = 0,
){

    // Remaining share of the capacity in percent, rounded up
    fun getRemainData(): Double {
        return totalCapacity?.let { capacity ->
            if (capacity > 0 && (totalUsage ?: 0) >= 0) {
                // With capacity 300 and usage 100 this gives ceil(200 * 100 / 300) = 67.0; usage
                // above capacity gives a negative result.
                kotlin.math.ceil((capacity - (totalUsage ?: 0)).toDouble() * 100 / capacity)
            } else null
        } ?: 0.0
    }

    fun getTotalRemainTime(): Int {
        return totalCapacity?.let { capacity ->
            if (capacity > 0 && (totalUsage ?: 0) >= 0){
                val miniutenow = capacity - (totalUsage ?: 0)
                if (miniutenow > 0) miniutenow else null
            } else null
        }?.let { myminute ->
            kotlin.math.floor((myminute / 60).toDouble()).toInt()
        } ?: 0
    }

    fun getTotalCapacityTime(): Int {
        // Division by 60 truncates as an Int: null gives 0, 90 gives 1 and -90 gives -1.
        return totalCapacity?.let { capacity ->
            kotlin.math.floor((capacity / 60).toDouble()).toInt()
        } ?: 0
    }
}
