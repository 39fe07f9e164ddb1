/*
 * Returns the greatest or least of two or more values, either generically through compareTo or
 * directly for each primitive type, and every many-value form scans left to right starting from a.
 */
package minmax

/**
 * Ties return a, and the three-argument forms below compare a against the winner of b and c.
 */
public fun <T : Comparable<T>> maxOf(a: T, b: T): T = if (a >= b) a else b

public fun <T : Comparable<T>> minOf(a: T, b: T): T = if (a <= b) a else b

public fun <T : Comparable<T>> maxOf(a: T, b: T, c: T): T = maxOf(a, maxOf(b, c))

public fun <T : Comparable<T>> minOf(a: T, b: T, c: T): T = minOf(a, minOf(b, c))

/**
 * An empty other returns a; for example, maxOf(3, 7, 5) keeps 3, then 7, then 7.
 */
public fun <T : Comparable<T>> maxOf(a: T, vararg other: T): T {
  var max = a
  for (e in other) max = maxOf(max, e)
  return max
}

public fun <T : Comparable<T>> minOf(a: T, vararg other: T): T {
  var min = a
  for (e in other) min = minOf(min, e)
  return min
}

public fun maxOf(a: Byte, vararg other: Byte): Byte {
  var max = a
  // Widening to Int for Math.max and narrowing back loses nothing, because the result is always
  // one of the two inputs.
  for (e in other) max = Math.max(max.toInt(), e.toInt()).toByte()
  return max
}

public fun minOf(a: Byte, vararg other: Byte): Byte {
  var min = a
  for (e in other) min = Math.min(min.toInt(), e.toInt()).toByte()
  return min
}

public fun maxOf(a: Short, vararg other: Short): Short {
  var max = a
  // This uses the same widening as the Byte form, and the narrowed result is one of the inputs.
  for (e in other) max = Math.max(max.toInt(), e.toInt()).toShort()
  return max
}

public fun minOf(a: Short, vararg other: Short): Short {
  var min = a
  for (e in other) min = Math.min(min.toInt(), e.toInt()).toShort()
  return min
}

public fun maxOf(a: Int, vararg other: Int): Int {
  var max = a
  for (e in other) max = Math.max(max, e)
  return max
}

public fun minOf(a: Int, vararg other: Int): Int {
  var min = a
  for (e in other) min = Math.min(min, e)
  return min
}

public fun maxOf(a: Long, vararg other: Long): Long {
  var max = a
  for (e in other) max = Math.max(max, e)
  return max
}

public fun minOf(a: Long, vararg other: Long): Long {
  var min = a
  for (e in other) min = Math.min(min, e)
  return min
}

public fun maxOf(a: Float, vararg other: Float): Float {
  var max = a
  // Math.max yields NaN if either argument is NaN, so a single NaN anywhere makes the result NaN.
  for (e in other) max = Math.max(max, e)
  return max
}

public fun minOf(a: Float, vararg other: Float): Float {
  var min = a
  for (e in other) min = Math.min(min, e)
  return min
}

public fun maxOf(a: Double, vararg other: Double): Double {
  var max = a
  // As with Float, any NaN among the inputs makes the result NaN.
  for (e in other) max = Math.max(max, e)
  return max
}

public fun minOf(a: Double, vararg other: Double): Double {
  var min = a
  for (e in other) min = Math.min(min, e)
  return min
}
