/*
 * Takes a class id; the optional completed callback gets a flag and returns a Boolean.
 */
package app.network.api

interface ClassDeleteService {
    suspend fun classDelete(classId: Long, completed: ((Boolean) -> Boolean)?)
}
