/*
 * Mutable counter whose += operator adds the given value to count.
 */
package app.counter

data class DeltaCounter(var count: Int = 0)
{
    operator fun plusAssign(value: Int)
    {
        count += value
    }
}
