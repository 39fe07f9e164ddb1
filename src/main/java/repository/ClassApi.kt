/*
 * Declares the suspend calls for a center's classes: listing, creating, editing, updating and
 * deleting them, and reading a class's written reports for a date and its invitations. These calls
 * resolve to an ApiResult, while the fetchClassList overloads complete with Unit.
 */
package repository

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.network.model.classes.ClassCreateRequest
import com.dradalia.talsaro.network.model.classes.ClassModel

import java.util.HashMap

interface ClassApi {
    /**
     * The query map takes Int values, unlike the String maps of the other APIs.
     */
    suspend fun classList(
            centerId: Long,
            queryMap: HashMap<String, Int>): ApiResult


    /**
     * Editing needs both the center id and the class pk, while classUpdate takes only the class id
     * and a ClassCreateRequest.
     */
    suspend fun classEdit(
            centerId: Long,
            pk: Long,
            classModel: ClassModel): ApiResult

    suspend fun classDelete(
            classId: Long): ApiResult

    suspend fun classCreate(
            centerId: Long,
            classModel: ClassModel): ApiResult

    /**
     * classCreate also has a form without a center id.
     */
    suspend fun classCreate(classModel: ClassModel): ApiResult

    suspend fun classWrittenReportList(
            classId: Long,
            date: String): ApiResult

    suspend fun classInvitationList(
            classId: Long): ApiResult

    suspend fun classUpdate(
            classId: Long,
            classCreateRequest: ClassCreateRequest): ApiResult

    /**
     * The three fetchClassList overloads complete with Unit, not ApiResult. They narrow
     * from an explicit center plus callback down to no arguments at all.
     */
    suspend fun fetchClassList(
            centerId: Long,
            beforeCallback: suspend (ArrayList<ClassModel>?) -> Boolean)

    suspend fun fetchClassList(
            beforeCallback: suspend (Boolean) -> Boolean)

    suspend fun fetchClassList()
}
