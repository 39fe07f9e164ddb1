/*
 * Removes every element the TargetMatcher flags, in one pass through the list's own iterator so
 * removal during traversal is allowed.
 */
package com.dradalia.talsaro.util

object ListRemover {
    @JvmStatic
    fun <T> removeItem(
        list: MutableList<T>,
        comparator: TargetMatcher,
    ) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (comparator.isTarget(item)) {
                iterator.remove()
            }
        }
    }

    interface TargetMatcher {
        fun isTarget(item: Any?): Boolean
    }
}
