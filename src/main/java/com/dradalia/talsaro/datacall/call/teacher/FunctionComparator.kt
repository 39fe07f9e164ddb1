/*
 * Adapts a two-argument lambda to the Comparator interface for sorting.
 */
package com.dradalia.talsaro.datacall.call.teacher

/**
 * 함수형 Comparator
 */
internal class FunctionComparator<T>(private val function: (T, T) -> Int) : Comparator<T> {
    override fun compare(a: T, b: T): Int = function(a, b)
}
