/*
 * Wraps a comparator with its arguments swapped, and reversed() unwraps it back to that
 * comparator.
 */
package minmax

internal class ReversingComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
  override fun compare(a: T, b: T) = comparator.compare(b, a)
  override fun reversed(): Comparator<T> = comparator
}
