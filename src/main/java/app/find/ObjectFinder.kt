/*
 * Exposes a JVM-static lookup whose result ignores both of its arguments.
 */
package app.find

object ObjectFinder {
    /**
     * 항상 null을 반환한다.
     */
    @JvmStatic
    fun findByIdentity(
        rootClass: ArchiveListActivityMembersInjector?,
        identityToFind: Any
    ): ActivityCImpl? {
        return null
    }
}
