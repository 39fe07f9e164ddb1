/*
 * Picks the greatest or least value under a given comparator, and the three-argument and
 * many-argument forms fold pairwise through the two-argument ones.
 */
package minmax

public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
  return maxOf(a, maxOf(b, c, comparator), comparator)
}

public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
  return minOf(a, minOf(b, c, comparator), comparator)
}

public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
  // On a tie this returns a, so the earlier argument wins.
  return if (comparator.compare(a, b) >= 0) a else b
}

public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
  return if (comparator.compare(a, b) <= 0) a else b
}

/**
 * With no extra values this returns a.
 */
public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
  var max = a
  for (e in other) max = maxOf(max, e, comparator)
  return max
}

public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
  var min = a
  for (e in other) min = minOf(min, e, comparator)
  return min
}
