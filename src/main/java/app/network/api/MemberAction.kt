/*
 * Operator-invoked for a child id; success gets a nullable class list, failure nothing.
 */
package app.network.api

import com.dradalia.talsaro.network.model.classes.ClassModel

interface MemberAction {
    suspend operator fun invoke(
        childId: Long,
        onSuccess: suspend (filteredClassList: List<ClassModel>?) -> Unit,
        onFailure: suspend () -> Unit
    )
}
