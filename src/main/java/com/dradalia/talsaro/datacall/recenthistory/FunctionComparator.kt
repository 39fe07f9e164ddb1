/*
 * Adapts a two-argument function into a Comparator that delegates each comparison to it.
 */
package com.dradalia.talsaro.datacall.recenthistory

import java.util.Comparator

internal class FunctionComparator<T>(private val function: (T, T) -> Int) : Comparator<T> {
    override fun compare(o1: T, o2: T) = function(o1, o2)
}
