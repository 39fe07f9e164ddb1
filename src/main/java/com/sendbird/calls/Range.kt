package com.sendbird.calls

/**
 * Range of numbers with an optional lower and upper bound.
 */
class Range {
    /**
     * A null bound means that side is open; the factories below ensure at least one bound is set.
     */
    internal val lowerBound: Long?
    internal val upperBound: Long?

    private constructor(lowerBound: Long?, upperBound: Long?) {
        this.lowerBound = lowerBound
        this.upperBound = upperBound
    }

    companion object {
        /**
         * Creates a range with `>=` (greater than or equal to).
         */
        @JvmStatic
        fun greaterThanOrEqualTo(lowerBound: Long): Range {
            return Range(lowerBound, null)
        }

        /**
         * Creates a range with `<=` (less than or equal to).
         */
        @JvmStatic
        fun lessThanOrEqualTo(upperBound: Long): Range {
            return Range(null, upperBound)
        }

        /**
         * Creates a range with both a lower and an upper bound.
         */
        @JvmStatic
        fun range(lowerBound: Long, upperBound: Long): Range {
            // The order of the bounds is not checked, so range(10, 5) builds a range that no value
            // can satisfy.
            return Range(lowerBound, upperBound)
        }
    }
}
