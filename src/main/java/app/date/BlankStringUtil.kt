/*
 * Null-or-blank checks on text. The String overloads trim first, so "  " counts as null. The
 * CharSequence overloads test raw length only, so "  " counts as not null.
 */
package app.date

object BlankStringUtil {
    @JvmStatic
    fun isNotNull(str: String?): Boolean {
        return str != null && str.trim().isNotEmpty()
    }

    @JvmStatic
    fun isNull(str: String?): Boolean {
        return str == null || str.trim().isEmpty()
    }

    /**
     * An empty array returns true, because the loop never finds a non-blank entry.
     */
    fun Array<String>.isAllEmpty(): Boolean {
        for (str in this) {
            if (str.trim().isNotEmpty()) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isNotNull(str: CharSequence?): Boolean {
        return str != null && str.isNotEmpty()
    }

    @JvmStatic
    fun isNull(str: CharSequence?): Boolean {
        return str == null || str.isEmpty()
    }
}
