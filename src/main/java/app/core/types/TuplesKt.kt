package app.core.types

/**
 * Creates a [Pair] from this value and [that].
 */
infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)

/**
 * Converts this pair into a list.
 */
fun <T> Pair<T, T>.toList(): List<T> = listOf(first, second)

/**
 * Converts this triple into a list.
 */
fun <T> Triple<T, T, T>.toList(): List<T> = listOf(first, second, third)
