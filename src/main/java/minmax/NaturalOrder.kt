/*
 * Compares Comparable values by their own compareTo, and reversing it yields ReverseNaturalOrder.
 */
package minmax

internal object NaturalOrder : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
  override fun reversed(): Comparator<Comparable<Any>> = ReverseNaturalOrder
}
