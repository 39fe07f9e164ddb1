/*
 * Orders Comparable values in descending order by swapping the operands, and reversing it returns
 * NaturalOrder.
 */
package minmax

internal object ReverseNaturalOrder : Comparator<Comparable<Any>> {
  override fun compare(a: Comparable<Any>, b: Comparable<Any>) = b.compareTo(a)
  override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
