/*
 * Adapts a two-argument lambda into a Comparator by passing each compare call to it.
 */
package com.dradalia.talsaro.datacall.call.child

class FunctionComparator<T>(private val function: (T, T) -> Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return this.function(o1, o2)
    }
}
