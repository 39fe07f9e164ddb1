package app.core.types

/**
 * A value representing an unsigned 8-bit integer.
 */
@JvmInline
value class UByte(private val data: Byte) : Comparable<UByte> {
    /**
     * Masking with 0xff reads each byte as 0..255, so raw -1 (255) compares above raw 127.
     */
    override fun compareTo(other: UByte): Int = (data.toInt() and 0xff).compareTo(other.data.toInt() and 0xff)

    override fun toString(): String = (data.toInt() and 0xff).toString()

    companion object {
        /** The smallest value of [UByte], as its raw byte. */
        const val MIN_VALUE: Byte = 0

        /** The largest value of [UByte], as its raw byte. */
        const val MAX_VALUE: Byte = -1

        /** The number of bytes used to represent an instance of [UByte] in a binary form. */
        const val SIZE_BYTES: Int = 1

        /** The number of bits used to represent an instance of [UByte] in a binary form. */
        const val SIZE_BITS: Int = 8
    }
}
